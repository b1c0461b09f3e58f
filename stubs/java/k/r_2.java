package k;

/** Stand-in for a language runtime's unit type. */
public final class r_2 {
    private r_2() {
    }
}
