/*
 * Lets the user crop the image whose Uri arrives as the launching intent's data, and returns the
 * cropped result to the caller. onCreate sets up the buttons and loads sourceUri into the
 * CropImageView in FREE mode. Rotate buttons turn the view by 90 degrees either way, and Cancel
 * returns RESULT_CANCELED. Done hands cropCallback to the view. Its c method gets the cropped
 * Bitmap and passes it on, with a new temp file Uri, to saveCallback, which returns that Uri with
 * RESULT_OK. A failure at either step shows a toast and enables Done again.
 */
package app.obvotra.com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;

import e.p.a.f.b_2;
import e.p.a.f.c_2;
import e.p.a.f.d_2;

import java.io.File;
import java.io.IOException;

public class crop_img extends AppCompatActivity implements View.OnClickListener {

    public CropImageView cropView;
    public ImageButton rotateLeftButton;
    public ImageButton rotateRightButton;
    public ImageButton doneButton;
    public ImageButton cancelButton;

    /**
     * Set from the launching intent's data in onCreate; it is null when that intent carries no
     * Uri.
     */
    public Uri sourceUri = null;
    /**
     * Passed with every save, and it matches the ".jpg" suffix that createTempUri gives the output
     * file.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public final c_2 loadCallback = new c_2() {
        @Override public void onSuccess() {}

        // A load failure only shows the toast: the screen stays open and Done stays enabled.
        @Override public void a( Throwable e) {
            Toast.makeText(crop_img.this, R.string.crop_failed, Toast.LENGTH_LONG).show();
        }
    };

    public final b_2 cropCallback = new b_2() {
        @Override
        public void c(Bitmap cropped) {
            // Each successful crop gets its own new temp file, and saveCallback receives the
            // outcome. If createTempUri throws, its RuntimeException leaves this method and no
            // save is attempted.
            cropView.B0(cropped) .b(compressFormat).c(createTempUri(), saveCallback);
        }

        // A failed crop or save is shown and Done is enabled again, so the user can retry or
        // cancel.
        @Override public void a(Throwable e) {
            Toast.makeText(crop_img.this, R.string.crop_failed, Toast.LENGTH_LONG).show();
            doneButton.setEnabled(true);
        }
    };

    public final d_2 saveCallback = new d_2() {
        @Override
        public void b(Uri outputUri) {
            // The output file Uri goes back as the result intent's data together with RESULT_OK,
            // and then the screen closes.
            Intent intent = new Intent();
            intent.setData(outputUri);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override public void a(Throwable e) {
            cropCallback.a(e);
        }

    };

    /**
     * File.createTempFile makes a new, uniquely named file in the app cache directory, so a
     * repeated crop never overwrites an earlier output. An IOException is rethrown unchecked.
     */
    public final Uri createTempUri() {
        try {
            return Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
        } catch (IOException e) {
            throw new RuntimeException("Failed to create temp file for output image", e);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonCancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.buttonDone:
                // onClick already runs on the UI thread, so runOnUiThread runs this body at once.
                // Done is disabled first so that a second tap can't start another crop while one
                // is running. Only cropCallback's failure path enables it again, because success
                // finishes the activity.
                crop_img.this.runOnUiThread(new Runnable() {
                    public void run() {
                        doneButton.setEnabled(false);
                        Toast.makeText(crop_img.this, "\u0627\u0646\u062a\u0638\u0631 \u0644\u062d\u0638\u0629", Toast.LENGTH_SHORT).show();
                        cropView.H(sourceUri).b(cropCallback);
                    }
                });
                break;
            case R.id.buttonRotateLeft:
                crop_img.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // The two rotate buttons differ only in the rotation constant they pass.
                        cropView.z0(CropImageView.j_2.ROTATE_M90D);
                    }
                });
                break;
            case R.id.buttonRotateRight:
                crop_img.this.runOnUiThread(new Runnable() {
                    public void run() {
                        cropView.z0(CropImageView.j_2.ROTATE_90D);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_img);

        if(getSupportActionBar()!=null){
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
        }

        cropView = findViewById(R.id.cropImageView);
        rotateLeftButton  = findViewById(R.id.buttonRotateLeft);
        rotateRightButton  = findViewById(R.id.buttonRotateRight);
        doneButton  = findViewById(R.id.buttonDone);
        cancelButton  = findViewById(R.id.buttonCancel);
        sourceUri = getIntent().getData();

        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        cropView.setCropMode(CropImageView.i_2.FREE);
        crop_img.this.runOnUiThread(new Runnable() {
            public void run() {
                // The image is loaded once, here. A load failure is reported only through
                // loadCallback.
                cropView.l0(sourceUri).b(true).a(loadCallback);
            }
        });
    }
}
