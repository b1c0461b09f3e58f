package e.k.a.a;

/** Stand-in for the device-fingerprint library's configuration (its version); nothing to configure here. */
public class a {
    public a(int version) {
    }
}
