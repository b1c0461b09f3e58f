package c.d;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

/** Stand-in for the biometric library's manager: asks Android's BiometricManager. */
public class e_2 {
    final BiometricManager manager;

    e_2(Context context) {
        manager = context.getSystemService(BiometricManager.class);
    }

    public static e_2 h(Context context) {
        return new e_2(context);
    }

    /** 0 when a fingerprint can authenticate, 11 when none is enrolled, another code otherwise. */
    public int a() {
        if (manager == null) return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
