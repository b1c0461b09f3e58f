package e.c.c;

/** Stand-in for the HTTP client's request priority. */
public enum e_2 {
    HIGH
}
