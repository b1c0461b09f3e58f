package e.r;

import org.json.JSONObject;

/** Stand-in for the push service's notification: its text and additional data. */
public class h1 {
    final String body;
    final JSONObject data;

    public h1(String body, JSONObject data) {
        this.body = body;
        this.data = data;
    }

    public String i() {
        return body;
    }

    public JSONObject b() {
        return data;
    }
}
