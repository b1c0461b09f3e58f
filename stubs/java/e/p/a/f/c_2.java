package e.p.a.f;

/** Stand-in for the crop library's load callback. */
public interface c_2 {
    void onSuccess();

    void a(Throwable e);
}
