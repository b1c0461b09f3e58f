package app.obvotra.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.obvotra.com.AppClass.Constant;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Test helpers: the backend stand-in in this process, and waits on the main looper. */
final class Env {
    static Backend backend;

    /** Starts the backend once and points the app at it. */
    static Backend backend() throws IOException {
        if (backend == null) backend = new Backend(0);
        backend.log.clear();
        Constant.baseUrl = "http://127.0.0.1:" + backend.port() + "/messenger/";
        return backend;
    }

    /** Runs the main looper until the condition holds; fails after 10 s of real time. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
