package e.r;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for a push-notification service: it gives this device a push id at init and keeps the
 * handler that an opened notification is handed to.
 */
public class k2 {
    public enum z { VERBOSE, NONE }

    /** Called when the user opens a notification. */
    public interface d0 {
        void a(i1 result);
    }

    /** The handler an opened notification reaches. */
    public static d0 openedHandler;
    static g0 device;

    public static void x1(z logLevel, z visualLevel) {
    }

    public static void H0(Context context) {
        if (device == null) device = new g0(UUID.randomUUID().toString());
    }

    public static void u1(String appId) {
    }

    public static void y1(d0 handler) {
        openedHandler = handler;
    }

    public static g0 X() {
        return device;
    }
}
