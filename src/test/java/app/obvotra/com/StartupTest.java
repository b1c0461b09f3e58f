/*
 * Robolectric tests of start-up against the in-process Backend. They cover splash routing to
 * intro, main or lock screen, the config request and what it stores, device cookies and
 * fingerprints, the intro slides, the keep-online ping and opened notifications. Replies arrive in
 * real time, so tests wait with Env.await, while the splash fallback runs on Robolectric's clock.
 * Env.backend resets baseUrl and clears the log before each test, so changes to either do not
 * leak.
 */
package app.obvotra.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import app.obvotra.com.AppClass.Constant;

import e.r.h1;
import e.r.i1;
import e.r.k2;
import e.t.a.a.a;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    Backend backend;
    Application app;
    ShadowApplication started;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Each test starts from the stub config reply; a test may swap in its own file.
        backend.config = Path.of("stubs/server/config.json");
        app = RuntimeEnvironment.getApplication();
        started = shadowOf(app);
    }

    /** Starts the splash and waits until it routes; returns the screen it opened. */
    Intent launch() throws InterruptedException {
        Robolectric.buildActivity(splish.class).setup();
        // The splash routes only after the backend replies on another thread, so this waits in
        // real time.
        Env.await(() -> started.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a second launch in the same test sees
        // only its own.
        return started.getNextStartedActivity();
    }

    String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToIntroAndTheNextToMain() throws Exception {
        assertEquals(IntroActivity.class.getName(), screen(launch()));
        // The launch above only started the intro, which is what writes versionCode, so it is
        // written here by hand.
        a.g("versionCode", 1);
        assertEquals(WebViewMain.class.getName(), screen(launch()));
    }

    @Test
    public void dueLockGoesToLockscreen() throws Exception {
        a.g("versionCode", 1);
        a.i("setLockscreen", "true");
        a.g("setLockscreenAfter", 1);
        // 61000 ms since last activity against a 1-minute delay: 61000 ≥ 60000, so the lock is
        // due; with lastActive set to now it is not.
        a.h("lastActive", System.currentTimeMillis() - 61000);
        assertEquals(LockscreenActivity.class.getName(), screen(launch()));
        a.h("lastActive", System.currentTimeMillis());
        assertEquals(WebViewMain.class.getName(), screen(launch()));
    }

    @Test
    public void configIsPostedAndStored() throws Exception {
        a.i("user_id", "42");
        launch();
        String request = backend.log.get(0);
        assertTrue(request, request.startsWith("/messenger/config {phone_id="));
        // user_id comes from the value stored before launch, and an unset sarhne_user_id is sent
        // as null.
        assertTrue(request, request.contains("user_id=42, sarhne_user_id=null, pk=app.obvotra.com"));
        // The reply's values end up under the keys yt, fbid, screenshot, on_new_token and
        // fingerprinter.
        assertEquals("false", a.e("yt", "unset"));
        assertEquals("0", a.e("fbid", "unset"));
        assertEquals("true", a.e("screenshot", "unset"));
        assertEquals("false", a.e("on_new_token", "unset"));
        assertEquals("true", a.e("fingerprinter", "unset"));
    }

    @Test
    public void configLackingAKeyStoresNothingYetRoutes() throws Exception {
        File partial = File.createTempFile("config", ".json");
        // A reply with only two keys: none of them is stored, yet the splash still routes.
        Files.writeString(partial.toPath(), "{\"ads\":\"true\",\"fbid\":\"1\"}");
        backend.config = partial.toPath();
        assertEquals(IntroActivity.class.getName(), screen(launch()));
        assertEquals("unset", a.e("ads", "unset"));
    }

    @Test
    public void noReplyRoutesAfterFiveSeconds() throws Exception {
        // An unserved path, so no config reply comes and only the 5 s fallback can route.
        Constant.baseUrl += "unknown/";
        Robolectric.buildActivity(splish.class).setup();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // 4900 ms on the clock is not enough; the further 100 ms reaches 5000 and the fallback
        // opens the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(started.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(IntroActivity.class.getName(), screen(started.getNextStartedActivity()));
    }

    @Test
    public void splashSetsDeviceCookies() throws Exception {
        launch();
        CookieManager cookies = CookieManager.getInstance();
        // phone_id is stored asynchronously; the test waits for it so the phone_id cookie can be
        // compared.
        Env.await(() -> !"null".equals(a.e("phone_id", "null")));
        String main = cookies.getCookie(Constant.MainUrl());
        for (String name : new String[]{"phone_id=" + a.e("phone_id", ""), "app_version=1", "pk=app.obvotra.com",
                "installer=", "uuid=", "dir=", "token=", "device_name=", "lang=", "last=true"}) {
            assertTrue(name, main.contains(name));
        }
        // The same cookie set is also written for the second host.
        assertEquals(main, cookies.getCookie("https://service.example"));
        // The greedy regex keeps the word after the last "lang=", which must equal the stored
        // device_lang.
        assertEquals(a.e("device_lang", "unset"), main.replaceAll(".*lang=(\\w+).*", "$1"));
    }

    @Test
    public void introSetsDeviceCookies() throws Exception {
        Robolectric.buildActivity(IntroActivity.class).setup();
        Env.await(() -> !"null".equals(a.e("phone_id", "null")));
        String main = CookieManager.getInstance().getCookie(Constant.MainUrl());
        assertTrue(main, main.contains("phone_id=" + a.e("phone_id", "")));
        assertTrue(main, main.contains("device_name="));
        // Another host also gets the token cookie.
        assertTrue(CookieManager.getInstance().getCookie("https://messenger.example").contains("token="));
    }

    @Test
    public void fingerprintsAreStoredAndSetWhenEnabled() throws Exception {
        Robolectric.buildActivity(IntroActivity.class).setup();
        // With fingerprinter off, the intro stores no fingerprint.
        assertEquals("none", a.e("stableFingerprint", "none"));
        a.i("fingerprinter", "true");
        Robolectric.buildActivity(IntroActivity.class).setup();
        String stable = a.e("stableFingerprint", "none");
        String unique = a.e("uniqueFingerprint", "none");
        // The stable fingerprint is 64 characters and differs from the unique one, which goes into
        // the main cookies.
        assertEquals(64, stable.length());
        assertNotEquals(stable, unique);
        assertTrue(CookieManager.getInstance().getCookie(Constant.MainUrl()).contains("uniqueFingerprint=" + unique));
        // After the stored value is cleared, a splash run computes the same stable fingerprint
        // again and sets it for the second host.
        a.i("stableFingerprint", "none");
        launch();
        assertEquals(stable, a.e("stableFingerprint", "none"));
        assertTrue(CookieManager.getInstance().getCookie("https://service.example").contains("stableFingerprint=" + stable));
    }

    @Test
    public void introShowsThreeSlidesThenOpensMain() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Building the intro alone writes versionCode 1, the value later launches route on.
        assertEquals(1, a.b("versionCode", 0));
        assertEquals(3, intro.dotsLayout.getChildCount());
        intro.nextButton.performClick();
        // Two clicks reach the last of three pages (index 2), where Next reads Start and skip is
        // hidden.
        intro.nextButton.performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(intro.getString(R.string.slide3), ((TextView) intro.viewPager.getChildAt(0)).getText().toString());
        assertEquals("Start", intro.nextButton.getText().toString());
        assertEquals(View.GONE, intro.skipButton.getVisibility());
        // On the last page, Next opens main and finishes the intro; skip does the same from the
        // first page.
        intro.nextButton.performClick();
        assertEquals(WebViewMain.class.getName(), screen(started.getNextStartedActivity()));
        assertTrue(intro.isFinishing());

        IntroActivity skipped = Robolectric.buildActivity(IntroActivity.class).setup().get();
        skipped.skipButton.performClick();
        assertEquals(WebViewMain.class.getName(), screen(started.getNextStartedActivity()));
    }

    @Test
    public void pingPostsOnlyWithUserIdInForeground() throws Exception {
        MyApplication application = (MyApplication) app;
        MyApplication.inForeground = true;
        // Neither run posts: first there is no user_id, then the app is in the background. The 300
        // ms of real time shows the log stays empty.
        application.onlineRunnable.run();
        a.i("user_id", "7");
        MyApplication.inForeground = false;
        application.onlineRunnable.run();
        Thread.sleep(300);
        assertTrue(backend.log.isEmpty());
        MyApplication.inForeground = true;
        // Back in the foreground, 30 s on the clock lets a scheduled run post, and the backend
        // records user 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Env.await(() -> backend.seen.containsKey("7"));
        assertEquals("/messenger/keeponline {user_id=7, pk=app.obvotra.com}", backend.log.get(0));
    }

    @Test
    public void openedNotificationRoutesByItsData() throws Exception {
        // activityToBeOpened opens WebViewTwo with that URL as mainurl.
        k2.openedHandler.a(new i1(new h1("hi", new JSONObject().put("activityToBeOpened", "https://x.example/a"))));
        Intent two = started.getNextStartedActivity();
        assertEquals(WebViewTwo.class.getName(), screen(two));
        assertEquals("https://x.example/a", two.getStringExtra("mainurl"));

        // UrlToLunch opens the URL with ACTION_VIEW instead.
        k2.openedHandler.a(new i1(new h1("hi", new JSONObject().put("UrlToLunch", "https://x.example/b"))));
        Intent view = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://x.example/b", view.getDataString());

        // Data with neither key opens nothing; null data opens the splash.
        k2.openedHandler.a(new i1(new h1("hi", new JSONObject())));
        assertNull(started.getNextStartedActivity());

        k2.openedHandler.a(new i1(new h1("hi", null)));
        assertEquals(splish.class.getName(), screen(started.getNextStartedActivity()));
    }

    @Test
    public void lockIsDueFromTheChosenMinute() {
        // Edges of d_2.a: exactly 60000 ms against 1 minute is due, 59999 is not, and 0 minutes is
        // due at once.
        assertTrue(d.a.a.k.d_2.a(60000, 0, 1));
        assertFalse(d.a.a.k.d_2.a(59999, 0, 1));
        assertTrue(d.a.a.k.d_2.a(5, 5, 0));
    }
}
