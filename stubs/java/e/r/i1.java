package e.r;

/** Stand-in for the push service's opened-notification result. */
public class i1 {
    final h1 notification;

    public i1(h1 notification) {
        this.notification = notification;
    }

    public h1 d() {
        return notification;
    }
}
