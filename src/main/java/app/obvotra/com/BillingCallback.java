/*
 * Handles the two callbacks of d_2 for one BillingSetupTask. When a() gets a result whose a() is
 * 0, it starts buying the task's purchaseId on the task's WebViewTwo. Any other result, and any
 * call to b(), instead passes a fixed message and the value 5500 to r.a.a.d_2.c.
 */
package app.obvotra.com;

import androidx.annotation.NonNull;

import e.b.a.a.d_2;
import e.b.a.a.f_2;

public class BillingCallback implements d_2 {
    public final BillingSetupTask setupTask;

    public BillingCallback(BillingSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void a(@NonNull f_2 result) {
        // Only a code of exactly 0 goes on to the purchase. Every other value takes the message
        // branch, whose text ends in the digit 1 so it can be told apart from the b() message,
        // which ends in 2.
        if (result.a() == 0) {
            WebViewTwo.purchaseProductOf(setupTask.jsBridge.webViewTwo, setupTask.purchaseId);
        } else {
            r.a.a.d_2.c(setupTask.jsBridge.webViewTwo, "\u062e\u062f\u0645\u0629 \u0627\u0644\u0634\u0631\u0627\u0621 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0627\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0628\u0639\u062f \u0642\u0644\u064a\u0644 \u0627\u0648 \u0627\u062a\u0635\u0644 \u0628\u0627\u0644\u062f\u0639\u0645 \u0631\u0645\u0632 \u0627\u0644\u062e\u0637\u0623 1", 5500);
        }
    }

    @Override
    public void b() {
        // b() never retries or buys; it only shows the message variant ending in 2, with the same
        // 5500 argument as the failure branch above.
        r.a.a.d_2.c(setupTask.jsBridge.webViewTwo, "\u062e\u062f\u0645\u0629 \u0627\u0644\u0634\u0631\u0627\u0621 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0627\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0628\u0639\u062f \u0642\u0644\u064a\u0644 \u0627\u0648 \u0627\u062a\u0635\u0644 \u0628\u0627\u0644\u062f\u0639\u0645 \u0631\u0645\u0632 \u0627\u0644\u062e\u0637\u0623 2", 5500);
    }
}
