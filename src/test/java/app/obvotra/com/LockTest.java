/*
 * Robolectric tests of the fingerprint lock: the setLockscreen switch and delay choices,
 * LockscreenActivity's routing on success, failure and errors, and relocking when the main screen
 * returns after the delay. Each test drives the shadowed biometric prompt, then idles the main
 * looper so the callbacks it posted run before the assertions.
 */
package app.obvotra.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import app.obvotra.com.AppClass.Constant;

import d.a.a.k.e_2;
import e.t.a.a.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsTurnTheLockOnAfterThePromptAndStoreTheDelay() {
        setLockscreen settings = Robolectric.buildActivity(setLockscreen.class).setup().get();
        Switch lock = settings.findViewById(R.id.switch_unlock_fingerprint);
        RadioGroup delay = settings.lockAfterGroup;
        lock.setChecked(true);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // The switch alone stores nothing; "setLockscreen" still reads as the default until the
        // prompt succeeds.
        assertEquals("null", a.e("setLockscreen", "null"));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals("true", a.e("setLockscreen", "null"));
        // A successful prompt also writes a one-minute delay and reveals the delay choices.
        assertEquals(1, a.b("setLockscreenAfter", 0));
        assertEquals(View.VISIBLE, delay.getVisibility());
        int[][] choices = {{R.id.btn_radio_thirty_minutes, 30}, {R.id.btn_radio_five_minutes, 5},
                {R.id.btn_radio_immediately, 0}, {R.id.btn_radio_one_minute, 1}};
        // Each radio id maps to its minutes, e.g. btn_radio_five_minutes to 5; the default -1
        // makes the check fail if nothing was written.
        for (int[] choice : choices) {
            delay.check(choice[0]);
            assertEquals(choice[1], a.b("setLockscreenAfter", -1));
        }
        lock.setChecked(false);
        // Reading with default "true" proves the key was reset to "null", not left as it was.
        assertEquals("null", a.e("setLockscreen", "true"));
        assertEquals(View.GONE, delay.getVisibility());
    }

    @Test
    public void cancelledPromptOrUnavailableFingerprintTurnsTheSwitchBackOff() {
        setLockscreen settings = Robolectric.buildActivity(setLockscreen.class).setup().get();
        Switch lock = settings.findViewById(R.id.switch_unlock_fingerprint);
        lock.setChecked(true);
        // Error 10 is the platform's user-cancelled code; the switch must flip back and nothing is
        // stored.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelled");
        idle();
        assertFalse(lock.isChecked());
        assertEquals("null", a.e("setLockscreen", "null"));
        ((ShadowBiometricManager) Shadow.extract(settings.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        lock.setChecked(true);
        assertFalse(lock.isChecked());
        assertEquals(settings.getString(R.string.not_avialble), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void lockScreenSuccessOpensMain() {
        Robolectric.buildActivity(LockscreenActivity.class).setup();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals(WebViewMain.class.getName(), nextStarted().getComponent().getClassName());
        // Success sets the let-in flag and clears the splash-to-unlock flag, as e_2 documents
        // them.
        assertTrue(e_2.a);
        assertFalse(e_2.b);
    }

    @Test
    public void lockScreenFailureShowsRetryAndErrorElevenOpensContact() {
        LockscreenActivity lock = Robolectric.buildActivity(LockscreenActivity.class).setup().get();
        assertEquals(View.GONE, lock.retryButton.getVisibility());
        // One failed attempt shows retry and counts 1 but opens nothing.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        idle();
        assertEquals(View.VISIBLE, lock.retryButton.getVisibility());
        assertEquals(1, lock.attemptCount);
        assertNull(nextStarted());
        // Error 11, the platform's no-biometrics code, sends the user to the contact page in
        // WebViewTwo.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(11, "none");
        idle();
        Intent contact = nextStarted();
        assertEquals(WebViewTwo.class.getName(), contact.getComponent().getClassName());
        assertEquals(Constant.contact(), contact.getStringExtra("mainurl"));
    }

    @Test
    public void returningAfterTheDelayLocks() {
        a.i("setLockscreen", "true");
        a.g("setLockscreenAfter", 1);
        e_2.a = true;
        e_2.b = true;
        ActivityController<WebViewMain> main = Robolectric.buildActivity(WebViewMain.class).setup();
        // Clearing the splash flag after setup leaves the state of a user already let in, so only
        // the later resumes are under test.
        e_2.b = false;
        main.pause().stop();
        idle();
        // Back within the one-minute delay, so no lock screen is started.
        main.restart().resume();
        assertNull(nextStarted());
        main.pause().stop();
        // Moving lastActive back 60000 ms makes the rule hold with no real time passed, since now
        // minus lastActive is at least 1 × 60000.
        a.h("lastActive", a.c("lastActive", 0) - 60000);
        main.restart().resume();
        assertEquals(LockscreenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
