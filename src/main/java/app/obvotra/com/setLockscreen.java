/*
 * Screen for turning a fingerprint lock on or off and for choosing how long after leaving the app
 * it applies: 0, 1, 5 or 30. Checking the switch runs an API level check and a check on the
 * e_2.h(this).a() result. Only then does it show a BiometricPrompt. Success writes "true" under
 * "setLockscreen" and 1 under "setLockscreenAfter", and shows the delay choices. Unchecking writes
 * "null", and choosing a radio button writes its number. splish.routeNext reads these same two
 * keys to decide whether LockscreenActivity opens.
 */
package app.obvotra.com;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;

import c.d.e_2;
import r.a.a.d_2;

public class setLockscreen extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener{
    public RadioGroup lockAfterGroup;
    public TextView lockAfterText;

    /**
     * A fresh callback is built for each prompt. Only the success override writes state. The error
     * override unchecks the switch, which re-enters onCheckedChanged with false while the lock key
     * still reads "null".
     */
    public final BiometricPrompt.a createAuthCallback() {

        return new BiometricPrompt.a() {

            @Override
            public void a(int errorCode, CharSequence errorString) {
                // Errors are shown for 5000 ms, leave the stored settings untouched and turn the
                // switch back off.
                d_2.c(setLockscreen.this, String.valueOf(errorString), 5000);
                ((SwitchCompat)findViewById(R.id.switch_unlock_fingerprint)).setChecked(false);
                super.a(errorCode, errorString);
            }

            // A single rejected attempt only shows a message. The switch stays checked and nothing
            // is written.
            @Override
            public void b() {
                d_2.b(setLockscreen.this, getString(R.string.Authentication_Failed));
                super.b();
            }

            @Override
            public void c(BiometricPrompt.b_2 result) {
                // The one-minute button is checked to match the 1 just written. If it wasn't
                // checked already, the radio listener fires and writes 1 again, which changes
                // nothing.
                lockAfterGroup.setVisibility(View.VISIBLE);
                lockAfterText.setVisibility(View.VISIBLE);
                e.t.a.a.a.i("setLockscreen","true");
                e.t.a.a.a.g("setLockscreenAfter",1);
                lockAfterGroup.check(R.id.btn_radio_one_minute);
                d_2.e(setLockscreen.this,getString(R.string.saved));
                super.c(result);
            }
        };
    }

    /**
     * Called only from onCheckedChanged, and only after both the API level check and the result-0
     * check pass. The prompt is built from four string resources.
     */
    public final void showFingerprintPrompt(){
        BiometricPrompt.a mCallBacks = createAuthCallback();
        BiometricPrompt prompt = new BiometricPrompt(setLockscreen.this, c.c.a.a.a.f() , mCallBacks);
        BiometricPrompt.d_2 promptInfo = new BiometricPrompt.d_2.a()
                .b(getString(R.string.prompt_dec))
                .e(getString(R.string.promptInfo_title))
                .d(getString(R.string.promptInfo_subtitle))
                .c(getString(R.string.cancel))

                .a();
        prompt.a(promptInfo);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setlockscreen);
        SwitchCompat switchOpt= findViewById(R.id.switch_unlock_fingerprint) ;
        switchOpt.setSwitchPadding(40);
        switchOpt.setOnCheckedChangeListener(this);
        lockAfterText = findViewById(R.id.tv_lock_after);
        lockAfterGroup = findViewById(R.id.radio_group_lock_after);

        // Any stored value other than 0, 1, 5 or 30 leaves no button checked.
        int s_after=e.t.a.a.a.b("setLockscreenAfter",0);
        // default 0
        if (s_after==0){
            lockAfterGroup.check(R.id.btn_radio_immediately);
        }else if (s_after==1){
            lockAfterGroup.check(R.id.btn_radio_one_minute);
        }else if (s_after==5){
            lockAfterGroup.check(R.id.btn_radio_five_minutes);
        }else if (s_after==30){
            lockAfterGroup.check(R.id.btn_radio_thirty_minutes);
        }

        // The switch listener is already attached, so this setChecked re-enters onCheckedChanged
        // with true. When the check result there is 0, the key is already "true", so no prompt is
        // shown again.
        if (e.t.a.a.a.e("setLockscreen","null").equals("true")){
            switchOpt.setChecked(true);
            lockAfterGroup.setVisibility(View.VISIBLE);
            lockAfterText.setVisibility(View.VISIBLE);
        }
        // This listener is attached after the restore above, so restoring the saved choice writes
        // nothing. Each later change writes the number that matches the button: 0, 1, 5 or 30.
        lockAfterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_radio_immediately) {
                    e.t.a.a.a.g("setLockscreenAfter",0);
                } else if (checkedId == R.id.btn_radio_one_minute) {
                    e.t.a.a.a.g("setLockscreenAfter",1);
                } else if (checkedId == R.id.btn_radio_five_minutes) {
                    e.t.a.a.a.g("setLockscreenAfter",5);
                } else if (checkedId == R.id.btn_radio_thirty_minutes) {
                    e.t.a.a.a.g("setLockscreenAfter",30);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId()==R.id.switch_unlock_fingerprint){
            if (isChecked){
                // Below API 23 the switch is turned straight back off and a message is shown.
                if (Build.VERSION.SDK_INT < 23) {
                    ((SwitchCompat)findViewById(R.id.switch_unlock_fingerprint)).setChecked(false);
                    d_2.b(setLockscreen.this,getString(R.string.not_avialble));
                    return;
                }else {
                    // Only a result of 0 can lead to the prompt, and only while the lock key still
                    // reads "null". A result of 11 gets its own message. Every non-zero result
                    // unchecks the switch.
                    int auth_r=e_2.h(setLockscreen.this).a();
                    if (auth_r == 0) {
                        if (e.t.a.a.a.e("setLockscreen",  "null").equals("null")) {
                            showFingerprintPrompt();
                        }
                    } else if (auth_r == 11) {
                        d_2.b(setLockscreen.this,getString(R.string.BIOMETRIC_ERROR_NONE_ENROLLED));
                        ((SwitchCompat)findViewById(R.id.switch_unlock_fingerprint)).setChecked(false);
                    } else {
                        ((SwitchCompat)findViewById(R.id.switch_unlock_fingerprint)).setChecked(false);
                        d_2.b(setLockscreen.this,getString(R.string.not_avialble));
                    }
                }
            }else if (e.t.a.a.a.e("setLockscreen","null").equals("true")) {
               // Turning the switch off writes "null", not "false", because every reader compares
               // against "true" or "null". A switch turned back off while the lock is off stores
               // and shows nothing.
               e.t.a.a.a.i("setLockscreen","null");
                d_2.e(setLockscreen.this,getString(R.string.has_been_locked));
                lockAfterGroup.setVisibility(View.GONE);
                lockAfterText.setVisibility(View.GONE);
            }
        }
    }
}
