package e.k.a.a;

/** Stand-in for the device-fingerprint library's result: a hex hash. */
public class b_2 {
    final String hash;

    b_2(String hash) {
        this.hash = hash;
    }

    public String a() {
        return hash;
    }
}
