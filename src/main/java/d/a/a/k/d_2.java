package d.a.a.k;

/** The lock-due rule. */
public class d_2 {
    /** Whether at least {@code minutes} minutes have passed since {@code lastActive}. */
    public static boolean a(long now, long lastActive, int minutes) {
        return now - lastActive >= minutes * 60000L;
    }
}
