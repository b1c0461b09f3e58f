package c.c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the architecture library's task executor: runs on the main thread. */
public class a {
    public static Executor f() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
