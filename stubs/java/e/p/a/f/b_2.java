package e.p.a.f;

import android.graphics.Bitmap;

/** Stand-in for the crop library's crop callback. */
public interface b_2 {
    void c(Bitmap cropped);

    void a(Throwable e);
}
