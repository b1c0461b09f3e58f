package e.r;

/** Stand-in for the push service's device state: this device's push id. */
public class g0 {
    final String pushId;

    g0(String pushId) {
        this.pushId = pushId;
    }

    public String a() {
        return pushId;
    }
}
