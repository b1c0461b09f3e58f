/*
 * Chrome client for WebViewTwo that, on each title change, copies the title of the page in
 * WebViewTwo.getWebView into the activity title and ignores the title argument.
 */
package app.obvotra.com;

import android.content.Context;
import android.webkit.WebView;

public class WebViewTwoTitleClient extends WebViewTwo.ChromeClient {

    public final WebViewTwo webViewTwo;

    public WebViewTwoTitleClient(WebViewTwo webViewTwo, Context context) {
        // ChromeClient is an inner class of WebViewTwo, so webViewTwo.super(context) supplies its
        // enclosing instance.
        webViewTwo.super(context);
        this.webViewTwo = webViewTwo;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        webViewTwo.setTitle(WebViewTwo.getWebView(webViewTwo).getTitle());
    }
}
