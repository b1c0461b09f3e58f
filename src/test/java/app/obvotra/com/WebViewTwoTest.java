/*
 * Robolectric tests of WebViewTwo: it loads the mainurl extra and follows the page title. A
 * purchase through the bridge ends in the failure or success message with the loading dialog
 * closed. PaidClient replaces the activity's billing client to produce the success path, and
 * BillingCallback is checked for its two messages.
 */
package app.obvotra.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import e.b.a.a.b_2;
import e.b.a.a.f_2;
import e.b.a.a.h_2;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewTwoTest {
    WebViewTwo two;
    WebViewTwo.JsBridge bridge;

    /** A client that answers paid: it lives among the tests alone. */
    static class PaidClient extends b_2 {
        PaidClient(h_2 listener) {
            super(listener);
        }

        @Override
        public boolean b() {
            return true;
        }

        @Override
        public void f(Activity activity, String productId) {
            // Answers at once with code 0 and a one-item list, the pair WebViewTwo.a takes as
            // success.
            listener.a(new f_2(0), List.of(productId));
        }
    }

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra("mainurl", "https://x.example/page");
        two = Robolectric.buildActivity(WebViewTwo.class, intent).setup().get();
        // The bridge is fetched under the name it was registered with, Android.
        bridge = (WebViewTwo.JsBridge) shadowOf(WebViewTwo.getWebView(two)).getJavascriptInterface("Android");
    }

    @Test
    public void loadsItsUrlWithTitle() {
        assertEquals("https://x.example/page", shadowOf(WebViewTwo.getWebView(two)).getLastLoadedUrl());
        shadowOf(WebViewTwo.getWebView(two)).getWebChromeClient().onReceivedTitle(WebViewTwo.getWebView(two), "t");
        assertEquals(WebViewTwo.getWebView(two).getTitle(), two.getTitle().toString());
    }

    @Test
    public void purchaseThroughTheBridgeEndsUnpaid() {
        // With the client built in onCreate, the purchase ends in the failure message.
        bridge.purchase("pro");
        assertTrue(WebViewTwo.getBillingClient(two).b());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(two.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidPurchaseShowsSuccess() {
        // Swapped in after setup, so the bridge's next purchase uses it.
        WebViewTwo.setBillingClient(two, new PaidClient(two));
        bridge.purchase("pro");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(two.getString(R.string.purchase_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setUpErrorAndDisconnectShowTheirMessages() {
        BillingCallback callback = new BillingCallback(new BillingSetupTask(bridge, "pro"));
        // A setup result with code 3 shows a message ending in 1; the other callback shows one
        // ending in 2.
        callback.a(new f_2(3));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("1"));
        callback.b();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("2"));
    }
}
