/*
 * Shows the loading dialog on the bridge's WebViewTwo, then buys purchaseId in one of two ways. If
 * the stored client's b() is true, it buys at once. Otherwise it builds a new client through the
 * b_2.d builder chain, stores it with setBillingClient, and calls g() with a BillingCallback that
 * buys only when it later gets code 0.
 */
package app.obvotra.com;

import e.b.a.a.b_2;

public class BillingSetupTask implements Runnable {
    public final WebViewTwo.JsBridge jsBridge;
    public final String purchaseId;

    public BillingSetupTask(WebViewTwo.JsBridge jsBridge, String purchaseId) {
        this.jsBridge = jsBridge;
        this.purchaseId = purchaseId;
    }

    @Override
    public void run() {
        jsBridge.webViewTwo.showLoadingDialog();
        try {
            if (WebViewTwo.getBillingClient(jsBridge.webViewTwo).b()) {
                WebViewTwo.purchaseProductOf(jsBridge.webViewTwo, purchaseId);
            }else {
                WebViewTwo.setBillingClient(jsBridge.webViewTwo, b_2.d(jsBridge.webViewTwo)
                        .b()
                        .c(jsBridge.webViewTwo)
                        .a());
                WebViewTwo.getBillingClient(jsBridge.webViewTwo).g(new BillingCallback(BillingSetupTask.this));
            }
        } catch (Exception ex){
            // Any exception from either branch is swallowed. fillInStackTrace only records the
            // trace, so nothing is logged or rethrown.
            ex.fillInStackTrace();
        }
    }
}
