/*
 * Shows a page named by the "mainurl" extra and lets its script start a purchase through the
 * Android bridge. JsBridge.purchase posts a BillingSetupTask to the UI thread. The purchase result
 * comes back to a(), which closes the loading dialog and shows a success or failure message. The
 * static accessors let tests reach the WebView and read or replace billingClient.
 */
package app.obvotra.com;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import e.b.a.a.b_2;
import e.b.a.a.f_2;
import e.b.a.a.h_2;

import java.util.List;

public class WebViewTwo extends AppCompatActivity implements h_2 {
    public WebView webView;
    public b_2 billingClient;
    public ProgressDialog loadingDialog;

    public static WebView getWebView(WebViewTwo webViewTwo) {
        return webViewTwo.webView;
    }

    public static b_2 getBillingClient(WebViewTwo webViewTwo) {
        return webViewTwo.billingClient;
    }

    public static void setBillingClient(WebViewTwo webViewTwo, b_2 client) {
        webViewTwo.billingClient = client;
    }

    public static void purchaseProductOf(WebViewTwo webViewTwo, String productId) {
        webViewTwo.billingClient.f(webViewTwo, productId);
    }

    public class ChromeClient extends WebChromeClient {
        public ChromeClient(Context context) {
        }
    }

    /** The page's bridge, as "Android". */
    public static class JsBridge {
        public final WebViewTwo webViewTwo;

        public JsBridge(WebViewTwo webViewTwo) {
            this.webViewTwo = webViewTwo;
        }

        @JavascriptInterface
        public void purchase(String productId) {
            // Bridge methods run off the main thread, so the task is posted to the UI thread
            // before it touches the activity.
            webViewTwo.runOnUiThread(new BillingSetupTask(this, productId));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebViewTwoTitleClient(this, this));
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        billingClient = b_2.d(this).b().c(this).a();
        webView.loadUrl(getIntent().getStringExtra("mainurl"));
    }

    public void showLoadingDialog() {
        // Indeterminate and cancelable; kept in loadingDialog so a() can dismiss it.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true, true);
    }

    /** The purchase's answer. */
    @Override
    public void a(f_2 result, List<String> purchased) {
        // Null-checked because a() may come without showLoadingDialog having run.
        if (loadingDialog != null) loadingDialog.dismiss();
        // Success needs code 0 from result and at least one purchased id; a null or empty list
        // falls to the failure message even with code 0.
        if (result.a() == 0 && purchased != null && !purchased.isEmpty()) {
            r.a.a.d_2.e(this, getString(R.string.purchase_done));
        } else {
            r.a.a.d_2.c(this, getString(R.string.purchase_failed), 5000);
        }
    }
}
