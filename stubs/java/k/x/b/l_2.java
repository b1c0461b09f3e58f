package k.x.b;

/** Stand-in for a language runtime's one-argument function. */
public interface l_2<P, R> {
    R invoke(P p);
}
