package c.w;

import android.content.Context;

/** Stand-in for the multi-dex installer: this runtime has nothing to install. */
public class a {
    public static void l(Context context) {
    }
}
