package e.t.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for a key-value settings library: static reads and writes over SharedPreferences. */
public class a {
    /**
     * Null until a_2.a() runs, so any read or write before then throws NullPointerException; the
     * library throws a RuntimeException naming the missing set-up.
     */
    static SharedPreferences prefs;

    public static int b(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long c(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static String e(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void g(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void h(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void i(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Builder: context, mode, file name, or the default file. */
    public static class a_2 {
        Context context;
        int mode;
        String name;
        boolean useDefault;

        public a_2 b(Context context) {
            this.context = context;
            return this;
        }

        public a_2 c(int mode) {
            this.mode = mode;
            return this;
        }

        public a_2 d(String name) {
            this.name = name;
            return this;
        }

        public a_2 e(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void a() {
            prefs = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
