package androidx.appcompat.app;

/** Stand-in for the support library's action bar: hands on to Android's. */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void s(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void t(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
