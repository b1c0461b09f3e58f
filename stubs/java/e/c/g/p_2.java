package e.c.g;

/** Stand-in for the HTTP client's string-answer listener. */
public interface p_2 {
    void b(String response);

    void a(e.c.e.a error);
}
