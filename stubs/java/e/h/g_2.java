package e.h;

import android.content.Context;

/** Stand-in for an SDK's start-up call: nothing to start here. */
public class g_2 {
    public static void c(Context context) {
    }
}
