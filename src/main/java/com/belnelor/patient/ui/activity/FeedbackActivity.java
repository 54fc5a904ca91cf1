/*
 * Feedback form for a visit, with three five-star ratings and a comment, driven by an injected
 * FeedbackPresenter. Star taps send a rating index and a value from 1 to 5 to the presenter, and
 * the send button passes the comment text. The SettingsView methods here, handed to the presenter
 * through setView, redraw the stars, change the comment prompt, fill the visit title, enable
 * sending or close the screen. The presenter is attached and asked to load the visit in onCreate,
 * and detached in onDestroy.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.presenter.FeedbackPresenter;
import com.belnelor.patient.view.SettingsView;
import com.belnelor.patient.util.NavigationUtils;
import com.belnelor.patient.util.TextHelper;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements SettingsView {

    @Inject
    FeedbackPresenter presenter;

    /**
     * Each star list runs from star 1 to star 5, which setRatingStars relies on to fill from the
     * left.
     */
    @BindViews({R.id.lab_star_1, R.id.lab_star_2, R.id.lab_star_3, R.id.lab_star_4, R.id.lab_star_5})
    List<ImageView> labRating;

    @BindViews({R.id.patient_star_1, R.id.patient_star_2, R.id.patient_star_3, R.id.patient_star_4, R.id.patient_star_5})
    List<ImageView> patientRating;

    @BindViews({R.id.results_star_1, R.id.results_star_2, R.id.results_star_3, R.id.results_star_4, R.id.results_star_5})
    List<ImageView> resultRating;

    @BindView(R.id.validate)
    Button sendButton;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.comment)
    EditText commentText;
    @BindView(R.id.title_text_view)
    TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Injection must come before setView so presenter is not null; binding must come after
        // setContentView and before the listener is set on sendButton.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        presenter.setView(this);
        // Called after setView so that whatever the load produces can be shown through this view.
        presenter.loadAnalysisForFeedback();
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is read when the button is tapped, so whatever the field holds then
                // is sent, even if it is empty.
                presenter.sendFeedback(FeedbackActivity.this.commentText.getText().toString());
            }
        });
        // The screen starts with the normal prompt; showLowRatingPrompt can later swap it for the
        // low-rating text.
        String capitalized = TextHelper.capitalize(getString(R.string.feedback_page_commentary));
        commentTitle.setText(capitalized);
    }

    @Override
    protected void onDestroy() {
        // Pairs with setView in onCreate; the view is detached on every destroy, including when
        // the activity is recreated.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        finish();
    }

    @OnClick({R.id.lab_star_1, R.id.lab_star_2, R.id.lab_star_3, R.id.lab_star_4, R.id.lab_star_5})
    public void onLabStarClick(View view) {
        // Stays 0 only if the id matches no case; each bound star id maps to its position, so the
        // fourth star gives 4.
        int rating = 0;
        switch (view.getId()) {
            case R.id.lab_star_1: {
                rating = 1;
                break;
            }
            case R.id.lab_star_2: {
                rating = 2;
                break;
            }
            case R.id.lab_star_3: {
                rating = 3;
                break;
            }
            case R.id.lab_star_4: {
                rating = 4;
                break;
            }
            case R.id.lab_star_5: {
                rating = 5;
                break;
            }
        }
        // The lab stars pass index 1 to setRating, the patient stars 0 and the results stars 2, so
        // each rating row has its own index.
        presenter.setRating(1, rating);
    }

    @OnClick({R.id.patient_star_1, R.id.patient_star_2, R.id.patient_star_3, R.id.patient_star_4, R.id.patient_star_5})
    public void onPatientStarClick(View view) {
        int rating = 0;
        switch (view.getId()) {
            case R.id.patient_star_1: {
                rating = 1;
                break;
            }
            case R.id.patient_star_2: {
                rating = 2;
                break;
            }
            case R.id.patient_star_3: {
                rating = 3;
                break;
            }
            case R.id.patient_star_4: {
                rating = 4;
                break;
            }
            case R.id.patient_star_5: {
                rating = 5;
                break;
            }
        }
        presenter.setRating(0, rating);
    }

    @OnClick({R.id.results_star_1, R.id.results_star_2, R.id.results_star_3, R.id.results_star_4, R.id.results_star_5})
    public void onResultsStarClick(View view) {
        int rating = 0;
        switch (view.getId()) {
            case R.id.results_star_1: {
                rating = 1;
                break;
            }
            case R.id.results_star_2: {
                rating = 2;
                break;
            }
            case R.id.results_star_3: {
                rating = 3;
                break;
            }
            case R.id.results_star_4: {
                rating = 4;
                break;
            }
            case R.id.results_star_5: {
                rating = 5;
                break;
            }
        }
        presenter.setRating(2, rating);
    }

    @Override
    public void enableSend() {
        // The comment field is enabled together with the send button, and the button is given its
        // active colour.
        this.commentText.setEnabled(true);
        this.sendButton.setEnabled(true);
        this.sendButton.setBackgroundResource(R.color.camel);
    }

    @Override
    public void closeFeedback() {
        // Navigates back and then finishes, so this screen is removed from the back stack.
        NavigationUtils.navigateBack(this);
        finish();
    }

    private void setRatingStars(List<ImageView> views, int rating) {
        for (int i = 0; i < views.size(); i++) {
            // Stars before index rating are filled and the rest are grey: rating 3 fills indices 0
            // to 2 and greys 3 and 4, rating 0 greys all five, and any rating of 5 or more fills
            // all five.
            int drawable = i < rating ? R.drawable.ico_star_feedback : R.drawable.ico_star_grey_feedback;
            views.get(i).setImageResource(drawable);
        }
    }

    @Override
    public void showLowRatingPrompt(boolean lowRating) {
        // Chooses the comment prompt shown above the comment field
        String text = TextHelper.capitalize(lowRating ? getString(R.string.feedback_page_commentary_bad_notation)
                : getString(R.string.feedback_page_commentary));
        commentTitle.setText(text);
    }

    @Override
    public void showPatientRating(int rating) {
        setRatingStars(patientRating, rating);
    }

    @Override
    public void showResultsRating(int rating) {
        setRatingStars(resultRating, rating);
    }

    @Override
    public void showLabRating(int rating) {
        setRatingStars(labRating, rating);
    }

    @Override
    public void showVisitInfo(String place, String date) {
        // The format string takes the place then the date in that order.
        title.setText(String.format(Locale.getDefault(), getString(R.string.feedback_page_visit_info),
                place, date));
    }
}
