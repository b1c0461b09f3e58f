package e.b.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the billing service's client. No purchase can be made here: every purchase answers
 * "user cancelled" with nothing bought.
 */
public class b_2 {
    protected final h_2 listener;
    boolean ready;

    protected b_2(h_2 listener) {
        this.listener = listener;
    }

    public static a d(Context context) {
        return new a();
    }

    public boolean b() {
        return ready;
    }

    public void g(d_2 connection) {
        ready = true;
        connection.a(new f_2(0));
    }

    /** Starts the purchase of a product. */
    public void f(Activity activity, String productId) {
        listener.a(new f_2(1), Collections.emptyList());
    }

    /** Builder: pending purchases, the purchase listener. */
    public static class a {
        h_2 listener;

        public a b() {
            return this;
        }

        public a c(h_2 listener) {
            this.listener = listener;
            return this;
        }

        public b_2 a() {
            return new b_2(listener);
        }
    }
}
