package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import e.p.a.f.b_2;
import e.p.a.f.c_2;
import e.p.a.f.d_2;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for an image-crop view: loads an image from a Uri, turns it, crops it to its frame
 * (in FREE mode the whole image) and saves a bitmap to a Uri. Callbacks run on the caller's
 * (main) thread.
 */
public class CropImageView extends ImageView {
    public enum i_2 { FREE }

    public enum j_2 {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        j_2(int degrees) {
            this.degrees = degrees;
        }
    }

    Bitmap shown;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FREE is the only mode: the frame is the whole image. */
    public void setCropMode(i_2 mode) {
    }

    public Load l0(Uri source) {
        return new Load(source);
    }

    public void z0(j_2 angle) {
        if (shown == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle.degrees);
        shown = Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true);
        setImageBitmap(shown);
    }

    /**
     * The source is ignored and the shown bitmap is returned whole, turns included, rather than
     * the library's crop of the source.
     */
    public Crop H(Uri source) {
        return new Crop();
    }

    public Save B0(Bitmap bitmap) {
        return new Save(bitmap);
    }

    public class Load {
        final Uri source;

        Load(Uri source) {
            this.source = source;
        }

        /**
         * The thumbnail flag is ignored: the full image is decoded at once, on the calling thread.
         */
        public Load b(boolean useThumbnail) {
            return this;
        }

        public void a(c_2 callback) {
            try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
                shown = bitmap;
                setImageBitmap(bitmap);
                callback.onSuccess();
            } catch (Exception e) {
                callback.a(e);
            }
        }
    }

    public class Crop {
        public void b(b_2 callback) {
            if (shown == null) callback.a(new IllegalStateException("no image loaded"));
            else callback.c(shown);
        }
    }

    public class Save {
        final Bitmap bitmap;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        Save(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Save b(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public void c(Uri target, d_2 callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(target)) {
                bitmap.compress(format, 90, out);
            } catch (Exception e) {
                callback.a(e);
                return;
            }
            callback.b(target);
        }
    }
}
