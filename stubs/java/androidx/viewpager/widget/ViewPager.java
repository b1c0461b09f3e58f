package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the pager library's ViewPager: shows its adapter's current page. */
public class ViewPager extends FrameLayout {
    /** Page-change listener. */
    public interface i_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void c(int state);

        void d(int position);
    }

    final List<i_2> listeners = new ArrayList<>();
    c.g0.a.a adapter;
    Object page;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(c.g0.a.a adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.j(this, 0);
    }

    /**
     * Swaps pages at once and reports only selection, even of the unchanged item; the library also
     * reports scrolls and states.
     */
    public void setCurrentItem(int item) {
        adapter.b(this, current, page);
        page = adapter.j(this, item);
        current = item;
        for (i_2 listener : listeners) listener.d(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void c(i_2 listener) {
        listeners.add(listener);
    }
}
