package c.s;

/** Stand-in for the lifecycle library's observer marker. */
public interface n_2 {
}
