/*
 * Base for six-digit PIN keypad screens: every keypad key, including delete, calls pinEnter, which
 * turns the tapped key's id into a digit for enterDigit or, for the delete key, calls deleteDigit.
 * Subclasses decide what each key does to the screen and read or change enteredPin, the digits
 * typed so far, kept in order. The pinContainer and the six digit placeholder views are filled in
 * from the layout by the binding class.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.belnelor.patient.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePincodeActivity extends LocalizedBaseActivity {

    @BindView(R.id.pin_container)
    View pinContainer;

    @BindViews({R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6})
    List<View> digits;
    /**
     * Digits in the order typed; pinEnter stops passing digits once it holds six, and the subclass
     * adds and removes the entries.
     */
    protected final List<Integer> enteredPin = new ArrayList<>();

    @OnClick({R.id.pin_enter_0, R.id.pin_enter_1, R.id.pin_enter_2, R.id.pin_enter_3, R.id.pin_enter_4, R.id.pin_enter_5,
            R.id.pin_enter_6, R.id.pin_enter_7, R.id.pin_enter_8, R.id.pin_enter_9, R.id.pin_enter_delete})
    public void pinEnter(View view) {
        // Once six digits are held, digit keys are ignored but delete still gets through, so a
        // full PIN can be shortened: with six digits, tapping 3 returns at once while tapping
        // delete reaches deleteDigit.
        if (enteredPin.size() >= 6 && view.getId() != R.id.pin_enter_delete) {
            return;
        }
        switch (view.getId()) {
            case R.id.pin_enter_0:
                enterDigit(0);
                break;
            case R.id.pin_enter_1:
                enterDigit(1);
                break;
            case R.id.pin_enter_2:
                enterDigit(2);
                break;
            case R.id.pin_enter_3:
                enterDigit(3);
                break;
            case R.id.pin_enter_4:
                enterDigit(4);
                break;
            case R.id.pin_enter_5:
                enterDigit(5);
                break;
            case R.id.pin_enter_6:
                enterDigit(6);
                break;
            case R.id.pin_enter_7:
                enterDigit(7);
                break;
            case R.id.pin_enter_8:
                enterDigit(8);
                break;
            case R.id.pin_enter_9:
                enterDigit(9);
                break;
            case R.id.pin_enter_delete:
                deleteDigit();
                break;
            default:
                break;
        }
    }

    /**
     * Called with a value from 0 to 9 for a digit key; the subclass must append it to enteredPin
     * and update its own display.
     */
    protected abstract void enterDigit(int digit);

    public abstract void deleteDigit();

}
