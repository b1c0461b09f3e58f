package e.c.e;

/** Stand-in for the HTTP client's error: the failure behind a request. */
public class a extends Exception {
    public a(Throwable cause) {
        super(cause);
    }
}
