package e.b.a.a;

/** Stand-in for the billing library's connection listener. */
public interface d_2 {
    /** Set-up finished with a result. */
    void a(f_2 result);

    /** The service disconnected. */
    void b();
}
