package e.k.a.a;

import android.content.Context;

/** Stand-in for the device-fingerprint library's factory. */
public class d_2 {
    public static c_2 v(Context context, a configuration) {
        return new c_2(context);
    }
}
