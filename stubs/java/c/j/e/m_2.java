package c.j.e;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for the support library's notification manager: hands on to Android's. */
public class m_2 {
    final NotificationManager manager;

    m_2(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static m_2 e(Context context) {
        return new m_2(context);
    }

    public void d() {
        manager.cancelAll();
    }
}
