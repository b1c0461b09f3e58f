package e.k.a.a.i;

/** Stand-in for the device-fingerprint library's stability levels. */
public enum g_2 {
    STABLE, UNIQUE
}
