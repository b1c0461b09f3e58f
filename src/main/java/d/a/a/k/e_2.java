package d.a.a.k;

import android.os.Build;

/** Lock state shared by the screens, and the device's name. */
public class e_2 {
    /** True once the lock screen has let the user in. */
    public static boolean a;
    /** True from the splash until the lock screen lets the user in. */
    public static boolean b;

    public static String c() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
