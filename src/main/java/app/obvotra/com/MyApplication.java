/*
 * Sets up the whole app and reacts to process lifecycle events. onCreate initialises MobileAds,
 * AudienceNetworkAds and several other SDKs, stores itself in static context fields, registers for
 * lifecycle events, installs a notification-open handler and starts onlineRunnable. The ON_STOP
 * and ON_START handlers set inForeground. On start, when e_2.b is false and the lock screen is
 * enabled, d_2.a decides from the stored last-active time whether to open LockscreenActivity.
 */
package app.obvotra.com;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import app.obvotra.com.AppClass.Constant;

import c.s.h_2;
import c.s.n_2;
import c.s.v;
import c.s.w;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import d.a.a.k.d_2;

import e.c.c.e_2;
import e.c.g.p_2;
import e.h.g_2;
import e.r.i1;
import e.r.k2;
import e.t.a.a.a;

import org.json.JSONObject;

public class MyApplication extends Application implements n_2 {
    public final static String oneSignalAppId = Constant.ONESIGNALAPPID();
    public static Context applicationInstance;
    public static Context appContext;
    public static MyApplication instance;
    /**
     * Passed to postDelayed, so it is in milliseconds: onlineRunnable runs about every 30 seconds
     * while the process lives.
     */
    public int refreshIntervalMs = 30000;
    public static boolean inForeground;
    public Handler handler = new Handler();

    public static Context applicationRef;
    /**
     * Sends a request only when the stored "user_id" is neither "null" nor empty, inForeground is
     * true, and Constant.baseUrl contains "messenger". It builds the request with
     * e.c.a.e(Constant.keeponline()), passing user_id and pk. The response or error is only
     * logged.
     */
    public Runnable onlineRunnable = new Runnable() {
        public void run() {
            try {
                final String user_id = a.e("user_id", "null");
                Log.d("online", user_id);
                if (!user_id.equals("null") && !user_id.isEmpty()) {
                    if (inForeground) {
                        Log.d("online", "post");
                        if (Constant.baseUrl.contains("messenger")) {
                            e.c.a.e(Constant.keeponline())
                                    .s("user_id", user_id)
                                    .s("pk", Constant.pk())
                                    .u(e_2.HIGH)
                                    .t()
                                    .s(new p_2() {
                                        @Override
                                        public void a(e.c.e.a anError) {
                                            Log.d("online", "onError");
                                        }

                                        @Override
                                        public void b(final String respond) {
                                            try {
                                                Log.d("online", respond);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    });
                        } else {
                            Log.d("online", "not url messenger");
                        }
                    } else {
                        Log.d("online", "app in backround");
                    }
                } else {
                    Log.d("online", "emty user id");
                }
                // Reposting sits at the end of the try, so it happens on every branch. An
                // exception thrown before it ends the loop, because the catch does not repost.
                handler.postDelayed(onlineRunnable, refreshIntervalMs);
            } catch (Exception ignored) {
            }
        }
    };

    public static Context getAppContext() {
        return MyApplication.appContext;
    }

    public MyApplication() {
        // Set in the constructor so it exists before onCreate runs; onCreate assigns it again.
        instance = this;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c.w.a.l(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        applicationInstance = this;

        k2.x1(k2.z.VERBOSE, k2.z.NONE);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // Registers this object with the lifecycle returned by w.h().getLifecycle(). The
        // @v-annotated methods below receive its ON_STOP and ON_START events.
        w.h().getLifecycle().a(this);


        new a.a_2()
                .b(this)
                .c(0)
                .d(getPackageName())
                .e(true)
                .a();

        AudienceNetworkAds.initialize(this);
        g_2.c(this.getApplicationContext());
        MyApplication.instance = this;
        // getAppContext() returns this field, so it is null until this line. The notification
        // handler and onMoveToForeground both start activities through it.
        appContext = getApplicationContext();
        MyApplication.applicationRef = this;

        e.c.a.c(this.getApplicationContext());
        k2.H0(this);
        k2.u1(oneSignalAppId);
        // Callback gets fired on a notification open
        k2.y1(new k2.d0() {
            @Override
            public void a(i1 result) {
                result.d().i();
                JSONObject data = result.d().b();
                if (data != null) {
                    String customKey;
                    String UrlToLunch = null;
                    customKey = data.optString("activityToBeOpened", null);
                    UrlToLunch = data.optString("UrlToLunch", null);

                    if (customKey != null) {
                        Intent mIntent = new Intent(getAppContext(), WebViewTwo.class);
                        // NEW_TASK is required because startActivity is called on the application
                        // context, not on an activity.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("mainurl", customKey);
                        getAppContext().startActivity(mIntent);
                    } else {
                        if (UrlToLunch != null) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlToLunch));
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                            getAppContext().startActivity(browserIntent);
                        }
                    }

                } else {
                    Intent mIntent = new Intent(getAppContext(), splish.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getAppContext().startActivity(mIntent);
                }
            }
        });

        // The first run waits a full refreshIntervalMs, so no request goes out during the first 30
        // seconds.
        handler.postDelayed(onlineRunnable, refreshIntervalMs);
    }

    @v(h_2.b_2.ON_STOP)
    public void onMoveToBackground() {
        inForeground = false;
        // lastActive is written only while e_2.a is true, which LockscreenActivity sets after a
        // successful unlock and clears in its onCreate.
        if (d.a.a.k.e_2.a)
            a.h("lastActive", System.currentTimeMillis());
    }


    @v(h_2.b_2.ON_START)
    public void onMoveToForeground() {


        // The whole check is skipped while e_2.b is true, and it also needs "setLockscreen" to be
        // exactly "true". d_2.a gets the current time, lastActive (default 0) and
        // setLockscreenAfter (default 0). When it returns true, LockscreenActivity starts in a
        // cleared new task.
        if (!d.a.a.k.e_2.b) {
            if(a.e("setLockscreen","null").equals("true")) {
                final long lastActive = a.c("lastActive", 0);
                final int lockAfter = a.b("setLockscreenAfter", 0);

                if (d_2.a(System.currentTimeMillis(), lastActive, lockAfter)) {
                    Intent intent = new Intent(MyApplication.getAppContext(), LockscreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getAppContext().startActivity(intent);
                } else {
                    Log.e("timerHandler", "more less 5  ");
                }
            }

        }
        // Set only after the lock check, so onlineRunnable treats the app as in the background
        // until this point.
        inForeground = true;
    }
}
