package e.b.a.a;

/** Stand-in for the billing library's result: its response code (0 OK, 1 user cancelled). */
public class f_2 {
    final int responseCode;

    public f_2(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
