/*
 * Shows the web app in a full-screen WebView with a script bridge named Android, and answers the
 * page's file inputs in two steps. The file chooser client saves the page's callback and opens an
 * image picker. onActivityResult then sends a picked image to crop_img and hands the crop result,
 * or null on any cancel, back to the page. The pending callback is the state the two steps share.
 */
package app.obvotra.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.obvotra.com.AppClass.Constant;

public class WebViewMain extends AppCompatActivity {
    public static final int PICK_IMAGE = 1;
    public static final int CROP_IMAGE = 2;

    public WebView webView;
    public ValueCallback<Uri[]> filePathCallback;

    public static WebView getWebView(WebViewMain webViewMain) {
        return webViewMain.webView;
    }

    /** Opens an image picker for a page's file input; the picked image is cropped first. */
    public class FileChooserChromeClient extends WebChromeClient {
        public FileChooserChromeClient(Context context) {
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // Kept until onActivityResult answers it; returning true tells the WebView that this
            // activity will call it.
            filePathCallback = callback;
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            return true;
        }
    }

    /** The page's bridge, as "Android". */
    public class JsBridge {
        @JavascriptInterface
        public void saveUserId(String userId) {
            e.t.a.a.a.i("user_id", userId);
        }

        @JavascriptInterface
        public void openLockSettings() {
            startActivity(new Intent(WebViewMain.this, setLockscreen.class));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebViewMainTitleClient(this, this));
        // Added before loadUrl so the bridge is there when the first page loads.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(Constant.MainUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (filePathCallback == null) return;
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        // A successful pick only starts the crop, and the callback stays pending for the
        // CROP_IMAGE result. For example, pick OK then crop OK gives the page [croppedUri], while
        // a cancelled pick or crop gives null.
        if (requestCode == PICK_IMAGE && uri != null) {
            startActivityForResult(new Intent(this, crop_img.class).setData(uri), CROP_IMAGE);
            return;
        }
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        // Cleared so each chooser is answered once and a later stray result is ignored.
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
