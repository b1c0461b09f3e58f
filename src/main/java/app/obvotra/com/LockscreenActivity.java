/*
 * Asks for biometric authentication before the app can be used again. onCreate clears e_2.a, and
 * only when c.d.e_2.h(this).a() reports 0 does it wire the icon and retry button and show the
 * prompt. A successful authentication sets e_2.a true and e_2.b false, and starts WebViewMain in a
 * cleared task. Errors and failed attempts reveal the retry button, and error code 11 also opens
 * WebViewTwo at Constant.contact().
 */
package app.obvotra.com;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import app.obvotra.com.AppClass.Constant;

import d.a.a.k.e_2;

public class LockscreenActivity extends AppCompatActivity {


    public ImageView unlockIcon;
    public Button retryButton;
    public int attemptCount = 0;

    private void onRetryClick(View view) {
        showPrompt();
    }


    /**
     * A new callback is created for each prompt. All three handlers call the superclass method
     * after their own work.
     */
    public final BiometricPrompt.a createAuthCallback() {
        return new BiometricPrompt.a() {
            @Override
            public void a(int errorCode, @NonNull CharSequence errorString) { //error
                retryButton.setVisibility(View.VISIBLE);

                Log.e("TAG", "Error code: " + errorCode + "error String: " + errorString);
                r.a.a.d_2.c(LockscreenActivity.this, String.valueOf(errorString), 5000);

                // Code 11, the same value onCreate treats as none enrolled, shows that message and
                // opens WebViewTwo with Constant.contact() as "mainurl". This activity is not
                // finished here.
                if (errorCode == 11) {
                    r.a.a.d_2.c(LockscreenActivity.this, getString(R.string.BIOMETRIC_ERROR_NONE_ENROLLED), 5000);
                    Intent intent = new Intent(LockscreenActivity.this, WebViewTwo.class);
                    intent.putExtra("mainurl", Constant.contact());
                    startActivity(intent);
                }
                super.a(errorCode, errorString);

            }

            @Override
            public void b() {
                retryButton.setVisibility(View.VISIBLE);
                attemptCount++;
                r.a.a.d_2.b(LockscreenActivity.this, getString(R.string.Authentication_Failed));
                super.b();
            }

            @Override
            public void c(@NonNull BiometricPrompt.b_2 result) {
                Log.i("TAG", "onAuthenticationSucceeded");
                e_2.a = true;
                e_2.b = false;
                Intent intent = new Intent(LockscreenActivity.this, WebViewMain.class);

                // CLEAR_TASK together with NEW_TASK removes every activity in the task before
                // WebViewMain starts, so Back cannot return to the lock screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                // Called right after finish(): 0 disables the enter animation, and the exit uses
                // the platform fade-out.
                overridePendingTransition(0, android.R.anim.fade_out);
                super.c(result);
            }
        };
    }


    public final void showPrompt() {
        BiometricPrompt.a callback = createAuthCallback();
        BiometricPrompt prompt;
        // Each call builds a fresh BiometricPrompt that runs on the executor returned by
        // c.c.a.a.a.f() and reports to the new callback.
        prompt = new BiometricPrompt(this, c.c.a.a.a.f(), callback);

        // Prompt appearance
        BiometricPrompt.d_2 promptInfo = new BiometricPrompt.d_2.a()
                .b(getString(R.string.prompt_dec))
                .e(getString(R.string.prompt_title))
                .d(getString(R.string.prompt_subtitle))
                .c(getString(R.string.cancel))
                .a();


        prompt.a(promptInfo);
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_lockscreen);
        // Cleared on every creation; only the success callback sets it back to true.
        e_2.a= false;

        c.d.e_2 biometricManager =
                c.d.e_2.h(this);
        // Only a result of 0 wires up the views. For 11 or any other value, retryButton and
        // unlockIcon stay null and no prompt is shown; only a message appears.
        switch (biometricManager.a()) {
            // biometrics available
            case 0:
                retryButton = findViewById(R.id.btn_retry);
                unlockIcon = findViewById(R.id.img_unlock_icon);
                unlockIcon.setOnClickListener(v -> showPrompt());
                retryButton.setOnClickListener(this::onRetryClick);
                showPrompt();
                break;
            // no biometrics enrolled
            case 11:
                r.a.a.d_2.c(LockscreenActivity.this, getString(R.string.BIOMETRIC_ERROR_NONE_ENROLLED), 5000);
                break;
            default:
                r.a.a.d_2.b(LockscreenActivity.this, getString(R.string.not_avialble));
        }

    }
}
