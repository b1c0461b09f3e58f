package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for the support library's activity: Android's Activity with its action bar. */
public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
