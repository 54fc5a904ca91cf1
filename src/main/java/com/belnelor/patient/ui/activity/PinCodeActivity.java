/*
 * Unlock screen that accepts a six-digit PIN or a fingerprint and, on success, marks the
 * application unlocked and returns a validated result through Navigator. The digit list, the
 * circle views and the PIN container come from BasePincodeActivity; enterDigit and deleteDigit
 * keep the number of filled circles equal to the number of entered digits. A
 * FingerprintAuthHandler is built and started on each resume and cancelled on pause. The resumed
 * flag lets its error callback skip UI changes while the screen is not in front.
 */
package com.belnelor.patient.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.animation.ViewAnimations;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.FingerprintAuthHandler;
import com.belnelor.patient.util.NavigationUtils;

public class PinCodeActivity extends BasePincodeActivity {

    @BindView(R.id.fingerprint_icon)
    ImageView fingerprintIcon;
    @BindView(R.id.fingerprint_text)
    View fingerprintText;

    private FingerprintAuthHandler fingerprintHelper;
    /**
     * True between onResume and onPause; read by the fingerprint error callback.
     */
    private boolean resumed = false;

    @OnLongClick(R.id.pin_enter_delete)
    public boolean clearAll() {
        enteredPin.clear();
        for (View digit : digits) {
            digit.setBackgroundResource(R.drawable.circle_camel);
        }
        return true;
    }

    private void setupFingerprint() {
        fingerprintHelper = new FingerprintAuthHandler(FingerprintManagerCompat.from(this), new FingerprintAuthHandler.AuthCallback() {
            @Override
            public void onSuccess() {
                AnalyticsService.getInstance().sendEvent("security", "touch_id", "touch_id_detected");
                // Haptics here and below pass FLAG_IGNORE_GLOBAL_SETTING, so they fire even when
                // the system setting is off, but only if the container allows haptic feedback.
                if (pinContainer.isHapticFeedbackEnabled()) {
                    pinContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                fingerprintIcon.setImageResource(R.drawable.ico_fingerprint_correct);
                onPinAccepted();
            }

            @Override
            public void onError() {
                AnalyticsService.getInstance().sendEvent("security", "touch_id", "touch_id_detected");
                // Errors that arrive after onPause has cleared the flag leave the icon unchanged
                // and give no vibration.
                if (resumed) {
                    fingerprintIcon.setImageResource(R.drawable.ico_fingerprint_wrong);
                    if (pinContainer.isHapticFeedbackEnabled()) {
                        pinContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        pinContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }
                }
            }
        });

        // Without fingerprint support the icon and hint are hidden and only the PIN path remains;
        // a failure to start scanning is printed and also leaves the PIN path usable.
        if (!fingerprintHelper.isAvailable()) {
            fingerprintIcon.setVisibility(View.GONE);
            fingerprintText.setVisibility(View.GONE);
        } else {
            try {
                fingerprintHelper.startAuthentication();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void enterDigit(int digit) {
        if (pinContainer.isHapticFeedbackEnabled()) {
            pinContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        enteredPin.add(digit);
        // The circle at the new digit's index is filled: after the third digit, index 2 turns
        // blue.
        digits.get(enteredPin.size() - 1).setBackgroundResource(R.drawable.circle_marine_blue);
        // The check runs only once exactly six digits are in; on a wrong PIN the entry is cleared
        // when the shake animation ends, not at once.
        if (enteredPin.size() == 6) {
            if (isPinCorrect()) {
                onPinAccepted();
            } else {
                if (pinContainer.isHapticFeedbackEnabled()) {
                    pinContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                }
                ViewAnimations.shake(pinContainer, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clearAll();
                    }
                });
            }
        }
    }

    private void showForgottenPinHelp() {
        NavigationUtils.showMessage(this, R.string.pincode_popup_forgotten);
    }

    @Override
    public void deleteDigit() {
        // Ignored on an empty entry; otherwise the last filled circle is reset before its digit is
        // removed, so the index still points at it.
        if (enteredPin.size() == 0) return;
        digits.get(enteredPin.size() - 1).setBackgroundResource(R.drawable.circle_camel);
        enteredPin.remove(enteredPin.size() - 1);
    }

    private boolean isPinCorrect() {
        // Digits are joined in entry order with no separator, so [1, 2, 3, 4, 5, 6] becomes
        // "123456" before AppPreferences checks it.
        StringBuilder sb = new StringBuilder();
        for (Integer integer : enteredPin) {
            sb.append(integer);
        }
        return AppPreferences.instance.checkPincode(sb.toString());
    }

    /**
     * Shared by the PIN and fingerprint paths.
     */
    public void onPinAccepted () {
        AnalyticsService.getInstance().sendEvent("security", "pin_code", "pincode_detected");
        CerbaLuxApplication.setUnlocked(true);
        Navigator.setValidatedResult(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title comes from the launching intent's "title" extra.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pincode, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home goes back, the FAQ item shows the forgotten-PIN help message, and any other item
        // falls through to the superclass.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.item_faq:
                showForgottenPinHelp();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Cancels scanning and clears resumed before the superclass pause; this relies on onResume
        // having created the handler.
        fingerprintHelper.cancelAuthentication();
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        AnalyticsService.getInstance().setScreenName("pincode_usage", this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // resumed is set before a fresh handler is built and started, so errors raised during
        // start-up are shown.
        resumed = true;
        setupFingerprint();
        super.onResume();
    }

}
