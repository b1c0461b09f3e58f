package androidx.biometric;

import android.app.Activity;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** Stand-in for the biometric library's prompt: shows Android's BiometricPrompt. */
public class BiometricPrompt {
    final Activity activity;
    final Executor executor;
    final a callback;

    public BiometricPrompt(Activity activity, Executor executor, a callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void a(d_2 info) {
        new android.hardware.biometrics.BiometricPrompt.Builder(activity)
                .setTitle(info.title)
                .setSubtitle(info.subtitle)
                .setDescription(info.description)
                .setNegativeButton(info.negativeText, executor,
                        (dialog, which) -> callback.a(13, info.negativeText))
                .build()
                .authenticate(new CancellationSignal(), executor,
                        new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                            @Override
                            public void onAuthenticationError(int code, CharSequence text) {
                                callback.a(code, text);
                            }

                            @Override
                            public void onAuthenticationFailed() {
                                callback.b();
                            }

                            @Override
                            public void onAuthenticationSucceeded(
                                    android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                                // The success result here is empty, unlike the library's, which
                                // carries the crypto object used to authenticate.
                                callback.c(new b_2());
                            }
                        });
    }

    /** The prompt's callbacks: error, failure, success. */
    public abstract static class a {
        public void a(int errorCode, CharSequence errorString) {
        }

        public void b() {
        }

        public void c(b_2 result) {
        }
    }

    /** A successful authentication. */
    public static class b_2 {
    }

    /** What the prompt shows. */
    public static class d_2 {
        CharSequence title, subtitle, description, negativeText;

        public static class a {
            final d_2 info = new d_2();

            public a e(CharSequence title) {
                info.title = title;
                return this;
            }

            public a d(CharSequence subtitle) {
                info.subtitle = subtitle;
                return this;
            }

            public a b(CharSequence description) {
                info.description = description;
                return this;
            }

            public a c(CharSequence negativeText) {
                info.negativeText = negativeText;
                return this;
            }

            /**
             * Returns the info with no checks, unlike the library's build(), which throws
             * IllegalArgumentException when the title or negative text is empty.
             */
            public d_2 a() {
                return info;
            }
        }
    }
}
