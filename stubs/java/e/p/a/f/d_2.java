package e.p.a.f;

import android.net.Uri;

/** Stand-in for the crop library's save callback. */
public interface d_2 {
    void b(Uri outputUri);

    void a(Throwable e);
}
