/*
 * Robolectric tests of WebViewMain: the loaded URL, title and bridge, and the image file chooser
 * through picking and cropping. pick() plays the page's file input and the system picker. answers
 * collects every value the page's callback gets, null included, so the tests can count answers.
 * Native graphics mode makes the bitmaps real, so the cropped file's type and size can be decoded.
 */
package app.obvotra.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.WebChromeClient;

import app.obvotra.com.AppClass.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewMainTest {
    WebViewMain main;
    ShadowWebView web;
    List<Uri[]> answers = new ArrayList<>();

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(WebViewMain.class).setup().get();
        web = shadowOf(WebViewMain.getWebView(main));
    }

    @Test
    public void loadsMainUrlWithTitleAndBridge() {
        assertEquals(Constant.MainUrl(), web.getLastLoadedUrl());
        web.getWebChromeClient().onReceivedTitle(WebViewMain.getWebView(main), "page");
        // The activity title follows the page title through the chrome client.
        assertEquals(WebViewMain.getWebView(main).getTitle(), main.getTitle().toString());
        WebViewMain.JsBridge bridge = (WebViewMain.JsBridge) web.getJavascriptInterface("Android");
        bridge.saveUserId("42");
        assertEquals("42", e.t.a.a.a.e("user_id", "null"));
        bridge.openLockSettings();
        assertEquals(setLockscreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the page's file input and answers the picker; returns the crop screen's intent. */
    Intent pick(Uri picked) {
        WebChromeClient chrome = web.getWebChromeClient();
        // WebViewMain's chooser does not read the params, so null is passed.
        chrome.onShowFileChooser(WebViewMain.getWebView(main), answers::add, null);
        ShadowActivity shadow = shadowOf(main);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A null picked Uri plays a cancelled picker with no data.
        shadow.receiveResult(picker, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // A cancelled pick is answered directly, so no crop screen starts and null is returned.
        return crop == null ? null : crop.intent;
    }

    Uri image(int width, int height) throws Exception {
        File file = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An empty ARGB bitmap of the given size, written as PNG at full quality.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedImageIsTurnedCroppedAndHandedToThePage() throws Exception {
        Uri picked = image(40, 20);
        Intent cropIntent = pick(picked);
        assertEquals(crop_img.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(picked, cropIntent.getData());
        crop_img crop = Robolectric.buildActivity(crop_img.class, cropIntent).setup().get();
        // One right turn of a 40×20 image swaps its sides, so the page gets an image 20 wide and
        // 40 high.
        crop.rotateRightButton.performClick();
        crop.doneButton.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Feeding the crop screen's result back to main completes the chain and answers the page.
        shadowOf(main).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Uri cropped = answers.get(0)[0];
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        // The cropped file is a JPEG even though the input was PNG.
        assertEquals("image/jpeg", size.outMimeType);
        assertEquals(20, size.outWidth);
        assertEquals(40, size.outHeight);
    }

    @Test
    public void cancelAtEitherStepAnswersNull() throws Exception {
        assertNull(pick(null));
        // A cancelled pick gives the page a null answer.
        assertArrayEquals(null, answers.get(0));
        Intent cropIntent = pick(image(8, 8));
        crop_img crop = Robolectric.buildActivity(crop_img.class, cropIntent).setup().get();
        crop.cancelButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        shadowOf(main).receiveResult(cropIntent, Activity.RESULT_CANCELED, shadowOf(crop).getResultIntent());
        // Each chooser is answered once: two opens, two answers, the second null after the crop
        // was cancelled.
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }
}
