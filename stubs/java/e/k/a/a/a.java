package e.k.a.a;

/** Stand-in for the device-fingerprint library's configuration: its version. */
public class a {
    final int version;

    public a(int version) {
        this.version = version;
    }
}
