/*
 * Screen where the user picks a new six-digit PIN. Taps on the digit and delete keys arrive
 * through the base class. Each digit replaces the next placeholder with a text view showing it.
 * The confirm button is turned on only when the sixth digit lands, and is turned off again by a
 * delete or by a long press on delete, which clears everything. Confirming joins the digits into a
 * string, stores it as the app's PIN and opens home; back presses are ignored, so confirming is
 * the way forward.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.belnelor.patient.R;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.AppPreferences;

import java.util.List;

public class CreatePincodeActivity extends BasePincodeActivity {

    @BindView(R.id.confirm_button)
    Button confirmButton;
    /**
     * Text views shown in place of the placeholders in digits; the two lists share indices.
     */
    @BindViews({R.id.pin_1_entered, R.id.pin_2_entered, R.id.pin_3_entered, R.id.pin_4_entered, R.id.pin_5_entered, R.id.pin_6_entered})
    List<TextView> enteredDigits;

    private void saveEnteredPin() {
        StringBuilder builder = new StringBuilder();
        // Digits are appended as text, so [0, 4, 2, 9, 1, 7] becomes "042917" and leading zeros
        // are kept.
        for (Integer i : enteredPin) {
            builder.append(i);
        }
        AppPreferences.instance.setPincode(builder.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pincode);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.empty_drawable);
        getSupportActionBar().setTitle(R.string.pincode_create_title);
        // Binding has to come after setContentView so it can find the views, and before the
        // listener below, which would otherwise be set on a null confirmButton.
        ButterKnife.bind(this);

        confirmButton.setOnClickListener(v -> confirmPin());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("pincode_creation", this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void deleteDigit() {
        if (enteredPin.size() == 0) {
            return;
        }
        // The last digit is at index size - 1: with three digits typed, slot 2 goes back to its
        // placeholder before the entry is removed.
        digits.get(enteredPin.size() - 1).setVisibility(View.VISIBLE);
        enteredDigits.get(enteredPin.size() - 1).setVisibility(View.INVISIBLE);
        enteredPin.remove(enteredPin.size() - 1);
        // Any delete leaves fewer than six digits, so confirming is turned off.
        confirmButton.setEnabled(false);
        confirmButton.setBackgroundResource(R.color.light_grey);
    }

    public void confirmPin() {
        saveEnteredPin();
        Navigator.showHome(this);
    }

    /**
     * Returning true consumes the long press, so lifting the finger does not also fire the delete
     * click.
     */
    @OnLongClick(R.id.pin_enter_delete)
    public boolean clearAll() {
        enteredPin.clear();
        for (int i = 0; i < enteredDigits.size(); i++) {
            digits.get(i).setVisibility(View.VISIBLE);
            enteredDigits.get(i).setVisibility(View.INVISIBLE);
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundResource(R.color.light_grey);
        }
        return true;
    }

    @Override
    protected void enterDigit(int digit) {
        if (enteredPin.size() >= 6) {
            return;
        }
        if (pinContainer.isHapticFeedbackEnabled()) {
            pinContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        // After the add, size - 1 is the new digit's slot: the first digit goes to slot 0 and the
        // sixth to slot 5.
        enteredPin.add(digit);
        digits.get(enteredPin.size() - 1).setVisibility(View.INVISIBLE);
        enteredDigits.get(enteredPin.size() - 1).setText(String.valueOf(digit));
        enteredDigits.get(enteredPin.size() - 1).setVisibility(View.VISIBLE);
        // Only the sixth digit turns confirm on; since enterDigit returns early once six are held,
        // this runs once for each full entry.
        if (enteredPin.size() == 6) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.color.camel);
        }
    }
}
