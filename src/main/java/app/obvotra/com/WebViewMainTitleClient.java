/*
 * Chrome client for WebViewMain that, on each title change, sets the activity title from the page
 * loaded in WebViewMain.getWebView rather than from the title argument.
 */
package app.obvotra.com;

import android.content.Context;
import android.webkit.WebView;

public class WebViewMainTitleClient extends WebViewMain.FileChooserChromeClient{

    public final WebViewMain webViewMain;

    public WebViewMainTitleClient(WebViewMain webViewMain, Context ctx) {
        // The superclass is an inner class of WebViewMain, so webViewMain.super(ctx) supplies its
        // enclosing instance.
        webViewMain.super(ctx);
        this.webViewMain = webViewMain;
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        webViewMain.setTitle(WebViewMain.getWebView(webViewMain).getTitle());
    }
}
