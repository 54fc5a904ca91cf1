/*
 * Collects an ID, a phone number and a birth date for the identification step of password restore,
 * and passes them to a listener when the next button is clicked. The next button is enabled only
 * when the ID is non-empty, the phone text passes the digits-only check, the date field is filled
 * and more than ten minutes have passed since the last SMS time stored in AppPreferences. The same
 * check runs in the date picker callback, in both text watchers and in a refresh runnable.
 * onViewCreated starts that runnable on a handler, where it repeats every second, and
 * onDestroyView removes it.
 */
package com.belnelor.patient.ui.fragment.restore;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.fragment.ButterKnifeFragment;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.util.TextHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RestoreStepIdentificationFragment extends ButterKnifeFragment {

    /**
     * Receives, in order, the raw ID text, the raw phone text and birthDate in yyyy-MM-dd form.
     */
    public interface OnIdentificationSubmitListener {
        void submit(String id, String phoneNumber, String birthdate);
    }

    /**
     * Stays empty until a date is picked; onNextClick sends it as it is.
     */
    private String birthDate = "";

    @BindView(R.id.password_edit_text)
    EditText idEditText;

    @BindView(R.id.confirm_edit_text)
    EditText telNumberEditText;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.date_edit_text)
    EditText dateEditText;

    @BindView(R.id.smsDelayError)
    TextView smsDelayError;

    private OnIdentificationSubmitListener listener;

    private boolean isIdFilled(){
        return !idEditText.getText().toString().isEmpty();
    }

    /**
     * True once more than 600000 ms have passed since the stored last SMS time; a send nine
     * minutes ago gives 540000 ms, which keeps the button disabled.
     */
    private boolean isSmsDelayElapsed() {
        return (new Date().getTime() - AppPreferences.instance.getLastSmsSent().getTime()) > 10*60*1000;
    }

    private boolean isPhoneValid() {
        return TextHelper.isDigitsOnly(telNumberEditText.getText().toString());
    }

    public static RestoreStepIdentificationFragment newInstance() {
        return new RestoreStepIdentificationFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the self-rescheduling refresh tick; without this the runnable would keep running
        // after the view is gone.
        handler.removeCallbacks(refreshRunnable);
    }

    @OnClick(R.id.next_button)
    public void onNextClick() {
        // Sends the raw field texts; the only gate is the button's enabled state, and with no
        // listener set the click does nothing.
        if (listener != null)
            listener.submit(idEditText.getText().toString(), telNumberEditText.getText().toString(), birthDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_restore_step_identification, container, false);
        setHasOptionsMenu(true);
        bindButterKnife(v);

        dateEditText.setOnClickListener(new View.OnClickListener() {

            // These values are captured once, when the listener is created, so the picker always
            // opens on the day the view was built, not on a previously picked date.
            Calendar today = Calendar.getInstance();
            int currentYear = today.get(Calendar.YEAR);
            int currentMonth = today.get(Calendar.MONTH);
            int currentDay = today.get(Calendar.DAY_OF_MONTH);

            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The date is read back from the picker widget; the current time of day
                        // stays in the Calendar, but both formats below drop it.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, datePicker.getYear());
                        calendar.set(Calendar.MONTH, datePicker.getMonth());
                        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                        Date date = calendar.getTime();
                        SimpleDateFormat dayFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
                        dateEditText.setText(dayFormat.format(date));
                        // birthDate holds the machine form, e.g. 1980-03-07, in ASCII digits
                        // whatever the device locale, while the field shows a localized form
                        // such as "7 March 1980".
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        birthDate = format.format(date);
                        // Same four-part check as the watchers and the refresh runnable; a change
                        // to the enabling rule has to be made in all four places.
                        if (isIdFilled() && isPhoneValid() && isSmsDelayElapsed() && !dateEditText.getText().toString().isEmpty()) {
                            nextButton.setEnabled(true);
                            nextButton.setBackgroundResource(R.color.camel);

                        } else {
                            nextButton.setEnabled(false);
                            nextButton.setBackgroundResource(R.color.light_grey);
                        }
                    }
                }, currentYear, currentMonth, currentDay);
                datePickerDialog.show();
            }
        });

        // Appends an example number prefix to the hint from the layout; the view is inflated fresh
        // each time, so the suffix is not added twice.
        telNumberEditText.setHint(telNumberEditText.getHint()+" +352...");

        idEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(isIdFilled() && isSmsDelayElapsed() && isPhoneValid() && !dateEditText.getText().toString().isEmpty()) {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.color.camel);

                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.color.light_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        telNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A '+' is rewritten to '00' so the text can pass the digits-only check; setText
                // re-enters this watcher, which then finds no '+' and does not rewrite again.
                if (telNumberEditText.getText().toString().contains("+")) {
                    telNumberEditText.setText(telNumberEditText.getText().toString().replace("+", "00"));
                }
                // Resets to the normal colour on every edit, before validation.
                telNumberEditText.setTextColor(getResources().getColor(R.color.marine_blue));
                if(isIdFilled() && isPhoneValid() && isSmsDelayElapsed() && !dateEditText.getText().toString().isEmpty() ) {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.color.camel);

                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.color.light_grey);

                    // The error colour replaces the normal one set above, so it goes once the
                    // number is valid again.
                    if (!isPhoneValid()) {
                        telNumberEditText.setTextColor(getResources().getColor(R.color.lipstick));
                    }
                }
            }
        });

        return v;
    }

    /**
     * Bound to the looper of the thread that creates the fragment; the runnable touches views, so
     * that thread has to be the UI thread.
     */
    final Handler handler = new Handler();
    // Refreshes the SMS delay message and the next button state every second
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isSmsDelayElapsed()) {
                smsDelayError.setVisibility(View.GONE);
            } else {
                // Remaining wait is 600000 ms minus the time elapsed, wrapped in a Date for the
                // formatter; after 4 minutes it is 360000 ms, six minutes.
                String delay = DateFormatter.formatDuration(new Date(10*60*1000 - (new Date().getTime() - AppPreferences.instance.getLastSmsSent().getTime())));
                smsDelayError.setText(getString(R.string.password_forgotten_sms_already_sent, delay));
                smsDelayError.setVisibility(View.VISIBLE);
            }
            if (isIdFilled() && isPhoneValid() && isSmsDelayElapsed() && !dateEditText.getText().toString().isEmpty()) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.color.camel);
            } else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.color.light_grey);
            }
            // The runnable reschedules itself, giving a once-per-second tick until onDestroyView removes it.
            handler.postDelayed(this, 1000);
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A delay of 0 runs the first refresh on the next pass of the loop, so the button state
        // and the delay message are right as soon as the view shows.
        handler.postDelayed(refreshRunnable, 0);
    }

    /**
     * The host has to call this; until it does, clicks on the next button do nothing.
     */
    public void setListener(OnIdentificationSubmitListener listener) {
        this.listener = listener;
    }
}
