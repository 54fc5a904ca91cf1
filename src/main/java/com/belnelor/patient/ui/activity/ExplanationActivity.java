/*
 * Shows a fixed explanation on the FAQ details layout: it sets the title and fills the question
 * and answer views from the explanation strings. The up arrow in the action bar does the same as
 * the back button.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class ExplanationActivity extends LocalizedBaseActivity {

    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.answer)
    TextView answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_faq_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding has to come after setContentView, and the setText calls below depend on it.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.creation_explanation_title);
        question.setText(R.string.creation_explanation_sub_title);
        answer.setText(R.string.creation_explanation_description);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; sending it to onBackPressed gives it the same effect
        // as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
