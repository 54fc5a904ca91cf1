/*
 * Shows one frequently asked question. newInstance copies the category, question and answer from a
 * Faq into the arguments, and onCreateView treats each as the name of a string resource, resolving
 * it with getIdentifier to set the action bar title and the two text views. Up navigation goes
 * back, and the options menu is emptied.
 */
package com.belnelor.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Faq;

/**
 * Frequently Asked Question details screen.
 */
public class FaqDetailsFragment extends LoadingFragment {

    public static String TAG = "FaqDetailsFragment";

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.answer)
    TextView answer;

    public FaqDetailsFragment() {
    }

    /**
     * @param faq Faq to display
     * @param category Category of the FAQ
     * @return Fragment instance
     */
    public static FaqDetailsFragment newInstance(Faq faq, String category) {
        // Only the three strings are kept, not the Faq itself, so the fragment can be recreated
        // from its arguments alone.
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("question", faq.getQuestion());
        args.putString("answer", faq.getAnswer());
        FaqDetailsFragment fragment = new FaqDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq_details, container, false);
        setHasOptionsMenu(true);
        bindButterKnife(view);

        // Arguments hold resource names, resolved to string ids
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Each name must match a string resource in this package. getIdentifier returns 0
        // otherwise, and passing 0 on to setTitle or setText throws Resources.NotFoundException.
        // Example: a question value of 'faq_q1' resolves to the id of R.string.faq_q1.
        actionBar.setTitle(getResources().getIdentifier(getArguments().getString("category"),
                "string", requireContext().getPackageName()));
        question.setText(getResources().getIdentifier(getArguments().getString("question"),
                "string", requireContext().getPackageName()));
        answer.setText(getResources().getIdentifier(getArguments().getString("answer"),
                "string", requireContext().getPackageName()));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing after super leaves this screen with no option items, only the home button.
        menu.clear();
    }
}
