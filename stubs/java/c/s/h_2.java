package c.s;

/** Stand-in for the lifecycle library's lifecycle: observers and events. */
public abstract class h_2 {
    public enum b_2 { ON_START, ON_STOP }

    public abstract void a(n_2 observer);
}
