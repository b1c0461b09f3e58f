package r.a.a;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for a toast library: error, warning and success messages as Android toasts. */
public class d_2 {
    public static void c(Context context, String message, int durationMs) {
        Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void b(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void e(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
