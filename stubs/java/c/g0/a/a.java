package c.g0.a;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the pager library's adapter. */
public abstract class a {
    /** Makes the page at a position inside the container. */
    public abstract Object j(ViewGroup container, int position);

    /** The number of pages. */
    public abstract int e();

    public abstract boolean k(View view, Object object);

    /** Removes a page from the container. */
    public abstract void b(ViewGroup container, int position, Object object);
}
