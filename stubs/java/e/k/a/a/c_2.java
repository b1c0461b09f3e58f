/*
 * Hashes Build fields, plus ANDROID_ID at UNIQUE, with SHA-256 and hands the 64-digit hex to the
 * listener before returning.
 */
package e.k.a.a;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import e.k.a.a.i.g_2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import k.r_2;
import k.x.b.l_2;

/**
 * Stand-in for the device-fingerprint library: a SHA-256 hex hash of Build fields (STABLE), or of
 * those and ANDROID_ID (UNIQUE).
 */
public class c_2 {
    final Context context;

    c_2(Context context) {
        this.context = context;
    }

    public void a(g_2 level, l_2<b_2, r_2> listener) {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        if (level == g_2.UNIQUE) {
            device += Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8));
            listener.invoke(new b_2(String.format("%064x", new BigInteger(1, digest))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
