package e.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import e.c.c.e_2;
import e.c.g.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an HTTP networking library: form POSTs over HttpURLConnection, sent off the main
 * thread, answered on it.
 */
public class a {
    static final ExecutorService pool = Executors.newCachedThreadPool();
    static boolean logging;

    public static void c(Context context) {
    }

    public static void a() {
        logging = true;
    }

    public static b_2 e(String url) {
        return new b_2(url);
    }

    /** A form POST being built, then sent. */
    public static class b_2 {
        final String url;
        final StringBuilder form = new StringBuilder();

        b_2(String url) {
            this.url = url;
        }

        public b_2 s(String name, String value) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
            return this;
        }

        /**
         * Priority is ignored: every request goes straight to an unbounded cached thread pool.
         */
        public b_2 u(e_2 priority) {
            return this;
        }

        public b_2 t() {
            return this;
        }

        public void s(p_2 listener) {
            Handler main = new Handler(Looper.getMainLooper());
            pool.execute(() -> {
                try {
                    String body = post();
                    main.post(() -> listener.b(body));
                } catch (Exception ex) {
                    // The error only wraps the exception, so no response code or body reaches the
                    // listener, unlike the library's error.
                    main.post(() -> listener.a(new e.c.e.a(ex)));
                }
            });
        }

        String post() throws IOException {
            if (logging) Log.d("e.c.a", "POST " + url + " " + form);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (conn.getResponseCode() >= 400) throw new IOException("HTTP " + conn.getResponseCode());
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    in.transferTo(body);
                    return body.toString(StandardCharsets.UTF_8);
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}
