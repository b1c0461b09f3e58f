/*
 * Launch screen that shows a full-screen image, gathers device identifiers into WebView cookies,
 * requests remote configuration and then picks the next activity. onCreate calls fetchConfig,
 * which queues collectDeviceInfo on a background thread and sends the config request. A successful
 * response writes seven AppConfig values, cancels the 5000 ms delayed run and calls routeNext.
 * Otherwise that delayed run calls initTracking and then routeNext. routeNext picks IntroActivity,
 * LockscreenActivity or WebViewMain from the stored version code and the lock keys written by
 * setLockscreen. The handler is shared state, and the response path, onBackPressed and onDestroy
 * all clear it.
 */
package app.obvotra.com;

import static app.obvotra.com.AppClass.Constant.MainUrl;
import static app.obvotra.com.AppClass.Constant.pk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.obvotra.com.AppClass.Constant;

import c.j.e.m_2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import d.a.a.k.e_2;

import e.c.g.p_2;
import e.k.a.a.b_2;
import e.k.a.a.i.g_2;
import e.r.g0;
import e.r.k2;
import e.w.b.t;

import java.util.Locale;
import java.util.UUID;

import k.r_2;
import k.x.b.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public class splish extends AppCompatActivity {
    public Handler handler;
    /**
     * Stays 0 if the package lookup in onCreate fails. routeNext compares the stored "versionCode"
     * value against it.
     */
    public int versionCode=0;
    public final void initTracking() {
        // Any exception here is swallowed, so the delayed run still goes on to routeNext.
        try {
            e.c.a.a();
        }catch (Exception e){}
    }

    public void collectDeviceInfo() {

        // Runs on AsyncTask's shared background executor, so onCreate doesn't wait for the
        // advertising ID lookup. Any exception part-way through is swallowed and skips every later
        // step, including the "phone_id" write.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = null;
                    String adId=null;
                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(splish.this);
                    }catch (Exception ignored){
                        ignored.fillInStackTrace();
                    }
                    // adId stays null when the lookup fails or no info comes back, and then the
                    // cookie holds the text "null".
                    if (adInfo !=null){
                        adId = adInfo.getId();
                    }
                    String uid   = "null";
                    // uid keeps the text "null" when k2.X() returns null or the a() call throws.
                    g0 tokenState = k2.X();
                    if (tokenState != null) {
                        try {
                            uid  = tokenState.a();
                            Log.d("Token",uid);
                        }catch (Exception ignored){
                            ignored.fillInStackTrace();
                        }
                    }
                    // SERIAL is "35" followed by one digit per Build field, each being that
                    // field's length mod 10. For example, an 8-character BOARD adds "8" and a
                    // 12-character MODEL adds "2". With twelve fields the result is always 14
                    // characters.
                    String SERIAL         = "35" +Build.BOARD.length()%10+ Build.BRAND.length()%10+Build.DEVICE.length()%10+
                            Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                            Build.MODEL.length()%10 + Build.PRODUCT.length()%10+Build.TAGS.length()%10 + Build.TYPE.length()%10 + Build.USER.length()%10 ;
                    // getRadioVersion can return null. The hashCode call below then throws, and
                    // the catch leaves uuid as "null".
                    String SERIAL2 = Build.getRadioVersion();
                    String uuid       = "null";
                    try {
                        // The two int hash codes widen to the UUID's high and low 64 bits, so
                        // identical Build values give the same uuid on every run.
                        UUID deviceUuid = new UUID(SERIAL.hashCode(), SERIAL2.hashCode());
                        uuid       = deviceUuid.toString();
                    }catch (Exception ignored){
                        ignored.fillInStackTrace();
                    }
                    String dir = getFilesDir().toString();
                    // getInstallerPackageName returns null when no installer is recorded, and the
                    // cookie then holds "null".
                    final String installer = getPackageManager().getInstallerPackageName(getPackageName());
                    String deviceName = e_2.c();
                    String lang= Locale.getDefault().getLanguage();
                    // A language written under "user_change_lang" overrides the system locale, and
                    // the chosen value is written back under "device_lang".
                    String userLang= e.t.a.a.a.e("user_change_lang","null");
                    if (!userLang.equals("null")){
                        lang=userLang;
                    }
                    e.t.a.a.a.i("device_lang",lang);
                    // Every entry is in name=value form. Splitting on ";" gives one cookie string
                    // per setCookie call.
                    String CookieValue ="phone_id="+adId+";app_version="+versionCode+";pk="+pk()+";installer="+installer+";uuid="+uuid+";dir="+dir+";token="+uid+";device_name="+deviceName+";lang="+lang+";last="+true+"";
                    String[] cookies=CookieValue.split(";");
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    for ( String cookie:cookies){
                        cookieManager.setCookie(MainUrl(), cookie);
                    }
                    // The cookies also go to the second service host, unless MainUrl() already
                    // contains it, so that host doesn't get them twice.
                    if (!MainUrl().contains("service.example")) {
                        for (String cookie:cookies)
                            cookieManager.setCookie("https://service.example", cookie);
                    }
                    // From API 21, CookieManager.flush writes cookies to storage; older versions
                    // use CookieSyncManager.sync instead.
                    if (Build.VERSION.SDK_INT >= 21) { CookieManager.getInstance().flush(); }
                    else { CookieSyncManager.getInstance().sync(); }

                    e.t.a.a.a.i("phone_id",adId);
                }catch (Exception e){
                }
            }
        });
    }

    public final void fetchConfig() {
        // collectDeviceInfo only queues its work, so the "phone_id" read below is whatever was
        // written before this call. That is a value from an earlier launch, or else the "not_set"
        // argument.
        collectDeviceInfo();
        e.c.a.e(Constant.confiq())
                .s("phone_id", e.t.a.a.a.e("phone_id", "not_set"))
                .s("user_id", e.t.a.a.a.e("user_id", "null"))
                .s("sarhne_user_id", e.t.a.a.a.e("sarhne_user_id", "null"))
                .s("pk", pk())

                .u(e.c.c.e_2.HIGH)
                .t()
                .s(new p_2() {
                    @Override
                    public void b(String response) {
                        try {
                            // All seven reads come before any write. So if any one field is
                            // missing from AppConfig, getString throws and none of the seven keys
                            // is written.
                            JSONObject obj=new JSONObject(response);
                            JSONObject appConfig=obj.getJSONObject("AppConfig");
                            String ads=appConfig.getString("ads");
                            String fbid=appConfig.getString("fbid");
                            String youtube=appConfig.getString("youtube");
                            String screenshot=appConfig.getString("screenshot");
                            String InAppUpdate=appConfig.getString("InAppUpdate");
                            String new_token=appConfig.getString("onnewtoken");
                            String fingerprinter=appConfig.getString("fingerprinter");
                            e.t.a.a.a.i("ads",ads);
                            e.t.a.a.a.i("fbid",fbid);
                            e.t.a.a.a.i("yt",youtube);
                            e.t.a.a.a.i("screenshot",screenshot);
                            e.t.a.a.a.i("InAppUpdate",InAppUpdate);
                            e.t.a.a.a.i("on_new_token",new_token);
                            e.t.a.a.a.i("fingerprinter",fingerprinter);
                        } catch (JSONException e) { } // json error

                        // The pending 5000 ms run is cancelled so that routing starts from here.
                        // This also happens when the JSON could not be read.
                        handler.removeCallbacksAndMessages(null);
                        routeNext();
                    }
                    @Override
                    public void a(final e.c.e.a e) { // api error
                    }
                });
    }

    public final void routeNext() {
        // A stored "versionCode" lower than the running one sends the user to IntroActivity. For
        // example, stored 3 with running 4 goes there, while stored 4 skips it.
        if (e.t.a.a.a.b("versionCode",0)<versionCode){
            startActivity(new Intent(splish.this,IntroActivity.class));
            finish();
        }else {
            if (e.t.a.a.a.e("setLockscreen", "null").equals("true")) {
                long lastActive = e.t.a.a.a.c("lastActive", 0);
                int lock_after = e.t.a.a.a.b("setLockscreenAfter", 0);
                // With the lock on, d.a.a.k.d_2.a receives the current time, the "lastActive"
                // value and the 0, 1, 5 or 30 written by setLockscreen. Its boolean result picks
                // LockscreenActivity or WebViewMain.
                if (d.a.a.k.d_2.a(System.currentTimeMillis(), lastActive, lock_after)) {
                    // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
                    // Adding CLEAR_TASK clears the existing task, this screen included, before the
                    // lock screen opens.
                    Intent intent = new Intent(MyApplication.getAppContext(), LockscreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MyApplication.getAppContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(splish.this, WebViewMain.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                startActivity(new Intent(splish.this, WebViewMain.class));
                finish();
            }
        }
    }
    public final void initFingerprints() {
        // fetchConfig's response is handled asynchronously, so the "fingerprinter" value read here
        // may be the one written on an earlier launch.
        if (e.t.a.a.a.e("fingerprinter","null").equals("true")) {
            e.k.a.a.c_2 task = e.k.a.a.d_2.v(getApplicationContext(),
                    new e.k.a.a.a(1));
            // The STABLE and UNIQUE results are handled the same way. Each is written under its
            // own key, set as a cookie on MainUrl() and, where the host differs, on the second
            // service host, and then flushed.
            task.a(g_2.STABLE, new l_2<b_2, r_2>() {
                @Override public r_2 invoke(b_2 result) {
                    String stableFingerprint = result.a();
                    e.t.a.a.a.i("stableFingerprint",stableFingerprint);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(MainUrl(),"stableFingerprint="+stableFingerprint+";");
                    if (!MainUrl().contains("service.example"))
                        cookieManager.setCookie("https://service.example","stableFingerprint="+stableFingerprint+";");
                    if (Build.VERSION.SDK_INT >= 21) { CookieManager.getInstance().flush(); }
                    else { CookieSyncManager.getInstance().sync(); }
                    return null;
                }
            });
            task.a(g_2.UNIQUE, new l_2<b_2, r_2>() {
                @Override public r_2 invoke(b_2 result) {
                    String uniqueFingerprint = result.a();
                    e.t.a.a.a.i("uniqueFingerprint",uniqueFingerprint);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(MainUrl(),"uniqueFingerprint="+uniqueFingerprint+";");
                    if (!MainUrl().contains("service.example"))
                        cookieManager.setCookie("https://service.example","uniqueFingerprint="+uniqueFingerprint+";");
                    if (Build.VERSION.SDK_INT >= 21) { CookieManager.getInstance().flush(); }
                    else { CookieSyncManager.getInstance().sync(); }
                    return null;
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Cancels the pending 5000 ms run so that backing out doesn't start the next screen later.
        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2.a = false;
        e_2.b = true;
        try {
            versionCode = splish.this.getPackageManager().getPackageInfo(splish.this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        fetchConfig();

        try {
            m_2.e(splish.this).d();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // Finishes when the running package name differs from pk(). finish() doesn't return from
        // onCreate, so the remaining steps still run.
        if (!getPackageName().equals(pk())){
            finish();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splish);
        ImageView splished= findViewById(R.id.image);
        t.i().k(R.drawable.splish).e(splished);
        handler = new Handler();
        // Fallback route after 5000 ms, used when no config response has cancelled it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initTracking();
                routeNext();
            }
        }, 5000);
        initFingerprints();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the fallback run so that it can't start another activity after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

    }
}
