/*
 * Shows a three-slide intro pager with dot indicators and Skip/Next buttons, then hands over to
 * WebViewMain. On creation it reads versionCode and calls finish() when the package name is not
 * Constant.pk(). It also starts a background task that gathers device identifiers and writes them
 * as cookies for Constant.MainUrl() and a fixed messenger host. When the stored "fingerprinter"
 * flag is "true", it requests a stable and a unique hash, and stores each one with e.t.a.a.a.i and
 * as a cookie on the same hosts. The page listener keeps the dots and button labels in step with
 * the current slide.
 */
package app.obvotra.com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.obvotra.com.AppClass.Constant;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import e.k.a.a.b_2;
import e.k.a.a.i.g_2;
import e.r.g0;
import e.r.k2;

import java.util.UUID;

import k.r_2;
import k.x.b.l_2;

public class IntroActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public SlidePagerAdapter adapter;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] layouts;
    public Button skipButton, nextButton;
    /**
     * Stays 0 if the package lookup in onCreate fails. That 0 then goes out as the app_version
     * cookie, because saveDeviceCookies is called after the lookup.
     */
    public int versionCode = 0;


    /**
     * d() runs on each page selection. The last slide shows the start label and hides Skip, and
     * any earlier slide restores the next label and Skip. The other two callbacks are empty.
     */
    public ViewPager.i_2 pageChangeListener = new ViewPager.i_2() {

        @Override
        public void d(int position) {
            updateDots(position);

            // With the three layouts set in onCreate, only position 2 matches.
            if (position == layouts.length - 1) {
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void c(int state) {
        }
    };

    /**
     * Next moves one slide forward. On slide 2, getNextPosition(1) gives 3, which equals
     * layouts.length, so that tap opens the main screen instead of paging.
     */
    public void btnNextClick(View v) {
        int current = getNextPosition(1);
        if (current < layouts.length) {
            // move to next screen
            viewPager.setCurrentItem(current);
        } else {
            openMain();
        }
    }

    public void btnSkipClick(View v) {
        openMain();
    }

    /**
     * Rebuilds every dot on each call rather than recolouring, so the dot count always matches
     * layouts.length. currentPosition must be a valid index whenever layouts is non-empty.
     */
    public final void updateDots(int currentPosition) {
        dots = new TextView[layouts.length];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.dot_inactive));
            dotsLayout.addView(dots[i]);
        }

        // This guard stops dots[currentPosition] from being read when layouts has no entries.
        if (dots.length > 0)
            dots[currentPosition].setTextColor(getResources().getColor(R.color.dot_active));
    }

    /**
     * Pager adapter that inflates layouts[position] when a page is needed and removes that view
     * when the pager discards it. k() compares by identity because j() returns the inflated view
     * itself as the page's key object.
     */
    public class SlidePagerAdapter extends c.g0.a.a {

        public LayoutInflater inflater;

        @Override
        public Object j(ViewGroup container, int position) {
            // The inflater is fetched again for every page. The field only holds the latest one.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int e() {
            return layouts.length;
        }

        @Override
        public boolean k(View v, Object obj) {
            return v == obj;
        }


        @Override
        public void b(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

    public final int getNextPosition(int pos) {
        return viewPager.getCurrentItem() + pos;
    }

    /**
     * finish() takes the intro off the back stack, so Back from WebViewMain does not return here.
     */
    public final void openMain() {
        startActivity(new Intent(this, WebViewMain.class));
        finish();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        try {
            versionCode = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
            // Passes the value read above to e.t.a.a.a.g under the key "versionCode".
            e.t.a.a.a.g("versionCode", versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Any package name other than Constant.pk() makes the activity finish.
        if (!getPackageName().equals(Constant.pk())) {
            finish();
        }
        // Started before the layout is set; the work runs on AsyncTask's shared executor, so it
        // never delays the pager from appearing.
        saveDeviceCookies();


        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro);


        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        // The count of these layouts drives the dot count, the adapter's e(), and the last-slide
        // checks in the listener and in btnNextClick.
        layouts = new int[]{
                R.layout.slide1,
                R.layout.slide2,
                R.layout.slide3};

        // Must run after layouts is assigned, because updateDots reads layouts.length.
        updateDots(0);

        adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.c(pageChangeListener);


        setupFingerprints();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads "fingerprinter" with a default of "null", and only the exact text "true" starts the
     * two requests. Each callback takes result.a() as the hash, stores it under its own key, and
     * sets it as a cookie on Constant.MainUrl(). It then persists the cookie store.
     */
    public final void setupFingerprints() {
        String fingerprinterFlag = e.t.a.a.a.e("fingerprinter", "null");

        if (fingerprinterFlag.equals("true")) {

            e.k.a.a.c_2 fingerprinter = e.k.a.a.d_2.v(getApplicationContext(),
                    new e.k.a.a.a(1));

            fingerprinter.a(
                    g_2.STABLE,
                    new l_2<b_2, r_2>() {
                        @NonNull
                        @Override
                        public r_2 invoke(@NonNull b_2 result) {
                            String stableHash = result.a();
                            e.t.a.a.a.i("stableFingerprint", stableHash);
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(Constant.MainUrl(), "stableFingerprint=" + stableHash + ";");
                            // Skips the second write when MainUrl already contains the messenger
                            // host, so the same cookie is not set twice on one host.
                            if (!Constant.MainUrl().contains("messenger.example"))
                                cookieManager.setCookie("https://messenger.example", "stableFingerprint=" + stableHash + ";");

                            // CookieManager.flush() exists from API 21 on; older versions need
                            // CookieSyncManager.sync() to write the cookies to storage.
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().flush();
                            } else {
                                CookieSyncManager.getInstance().sync();
                            }
                            return null;
                        }
                    });

            // Same steps as the stable request, using the "uniqueFingerprint" preference key and
            // cookie name.
            fingerprinter.a(
                    g_2.UNIQUE,
                    new l_2<b_2, r_2>() {
                        @NonNull
                        @Override
                        public r_2 invoke(@NonNull b_2 result) {
                            String uniqueHash = result.a();
                            e.t.a.a.a.i("uniqueFingerprint", uniqueHash);
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(Constant.MainUrl(), "uniqueFingerprint=" + uniqueHash + ";");
                            if (!Constant.MainUrl().contains("messenger.example"))
                                cookieManager.setCookie("https://messenger.example", "uniqueFingerprint=" + uniqueHash + ";");

                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().flush();
                            } else {
                                CookieSyncManager.getInstance().sync();
                            }
                            return null;
                        }
                    });
        }
    }


    /**
     * Runs off the main thread because AdvertisingIdClient.getAdvertisingIdInfo must not be called
     * on the main thread. Any exception in the whole task is swallowed by the outer catch.
     */
    public void saveDeviceCookies() {
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                try {

                    // A failed lookup leaves idInfo null. phone_id is then sent as the text
                    // "null", through string concatenation.
                    AdvertisingIdClient.Info idInfo = null;
                    try {
                        idInfo = AdvertisingIdClient.getAdvertisingIdInfo(IntroActivity.this);
                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                    }
                    String DeviceUidGoogle = null;
                    if (idInfo != null)
                        DeviceUidGoogle = idInfo.getId();
                    // token keeps the text "null" when k2.X() returns null or when a() throws.
                    String token = "null";
                    g0 PhoneToken = k2.X();
                    if (PhoneToken != null) {
                        try {
                            token = PhoneToken.a();
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                        }
                    } else {
                        token = "null";
                    }

                    // Builds a 14-character string: "35" followed by one digit per Build field,
                    // each being that field's length modulo 10. For example, a MODEL of "Pixel 5"
                    // (7 characters) adds 7, and a 12-character BRAND adds 2.
                    String m_szDevIDShort = "35" +
                            (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                            (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) +
                            (Build.HOST.length() % 10) + (Build.ID.length() % 10) +
                            (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                            (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) +
                            (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
                    // getRadioVersion() can return null. serial.hashCode() below then throws, and
                    // the catch leaves DeviceUidAndroid as "null".
                    String serial = Build.getRadioVersion();

                    String DeviceUidAndroid = "null";

                    try {
                        // The UUID's high 64 bits are the int hash of the 14-digit string and its
                        // low 64 bits the hash of the radio version, each sign-extended from int.
                        // The same device build therefore yields the same uuid on every run.
                        DeviceUidAndroid = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                    }

                    String FilePath = getFilesDir().toString();

                    String installer = getPackageManager().getInstallerPackageName(getPackageName());

                    String device_name = d.a.a.k.e_2.c();

                    // All values are joined into one "name=value;name=value" string. Any null
                    // value, such as a missing installer, becomes the text "null".
                    String Cookies = "phone_id=" + DeviceUidGoogle +
                            ";app_version=" + versionCode +
                            ";pk=" + Constant.pk() +
                            ";installer=" + installer +
                            ";uuid=" + DeviceUidAndroid +
                            ";dir=" + FilePath +
                            ";token=" + token +
                            ";device_name=" + device_name;
                    // Splitting on ";" gives eight separate "name=value" strings, because
                    // CookieManager.setCookie takes one cookie per call. A value that itself
                    // contained ";" would be split as well.
                    String[] separated = Cookies.split(";");

                    CookieManager cm = CookieManager.getInstance();
                    cm.setAcceptCookie(true);

                    for (String aSeparated : separated)
                        cm.setCookie(Constant.MainUrl(), aSeparated);

                    // The same eight cookies are written to the fixed messenger host as well,
                    // without the MainUrl check used for the fingerprints.
                    for (String aSeparated : separated)
                        cm.setCookie("https://messenger.example", aSeparated);

                    if (Build.VERSION.SDK_INT >= 21) {
                        CookieManager.getInstance().flush();
                    } else {
                        CookieSyncManager.getInstance().sync();
                    }
                    e.t.a.a.a.i("phone_id", DeviceUidGoogle);
                    Log.i("UIDMY", DeviceUidGoogle);

                } catch (Exception ignored) {
                }
            }
        });

    }

}
