package e.w.b;

import android.widget.ImageView;

/** Stand-in for an image-loading library: shows a drawable resource in an ImageView. */
public class t {
    int resId;

    public static t i() {
        return new t();
    }

    public t k(int resId) {
        this.resId = resId;
        return this;
    }

    public void e(ImageView target) {
        target.setImageResource(resId);
    }
}
