package c.s;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's process owner: ON_START when the app's first activity
 * starts, ON_STOP when its last one stops, to each observer's methods annotated with that event.
 */
public class w extends h_2 implements Application.ActivityLifecycleCallbacks {
    static w owner;
    final Application app = ActivityThread.currentApplication();
    final List<n_2> observers = new ArrayList<>();
    int started;

    public static w h() {
        if (owner == null || owner.app != ActivityThread.currentApplication()) {
            owner = new w();
            owner.app.registerActivityLifecycleCallbacks(owner);
        }
        return owner;
    }

    public h_2 getLifecycle() {
        return this;
    }

    @Override
    public void a(n_2 observer) {
        // No catch-up: the library replays ON_START to an observer added while started, and this
        // does not.
        observers.add(observer);
    }

    void dispatch(b_2 event) {
        for (n_2 observer : observers) {
            for (Method m : observer.getClass().getMethods()) {
                v on = m.getAnnotation(v.class);
                if (on == null || on.value() != event) continue;
                try {
                    m.invoke(observer);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) dispatch(b_2.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP comes at once; the library delays it briefly so a configuration change does not
        // stop the process.
        if (--started == 0) dispatch(b_2.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
