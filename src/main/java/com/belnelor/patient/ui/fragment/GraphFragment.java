/*
 * Shows result graphs as pages of a ViewPager, with a TabLayout linked to it. onCreateView binds
 * the views, attaches this view to the presenter, links the tabs to the pager, then calls
 * loadAnalysisCategories(). showResultList turns the reports and graph cards into a
 * GraphPagerAdapter and hides the tabs when there is at most one report. The home menu item is
 * handled here by calling onBackPressed() on getActivity().
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import dagger.android.support.AndroidSupportInjection;

import com.google.android.material.tabs.TabLayout;
import com.belnelor.patient.R;
import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.presenter.AnalysisCategoryPresenter;
import com.belnelor.patient.view.ResultsView;
import com.belnelor.patient.ui.adapter.GraphPagerAdapter;

import java.util.List;

/**
 * Shows the result graphs in a tabbed view pager.
 */
public class GraphFragment extends SessionAwareFragment implements ResultsView {
    public static String TAG = "GraphFragment";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    AnalysisCategoryPresenter presenter;

    /**
     * Creates the fragment with its arguments.
     *
     * @return new fragment
     */
    public static GraphFragment newInstance() {
        Bundle args = new Bundle();

        GraphFragment graphFragment = new GraphFragment();
        graphFragment.setArguments(args);
        return graphFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item calls onBackPressed() and returns true; every other item id goes to
            // super.onOptionsItemSelected(item).
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getScreenTitle() {
        // Returns the text of the result_graph_title string resource. Nothing is displayed by this
        // method.
        return getResources().getString(R.string.result_graph_title);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView() runs.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph, container, false);

        bindButterKnife(view);

        presenter.setView(this);

        // The tabs are linked while the pager has no adapter yet. setupWithViewPager keeps
        // listening for adapter changes, so the tabs are rebuilt when showResultList sets one.
        tabLayout.setupWithViewPager(viewPager);

        presenter.loadAnalysisCategories();

        return view;
    }

    @Override
    public void showResultList(List<Report> reports, List<Option> graphCards, String city) {
        // Each call creates a new adapter, which replaces the pager's previous pages.
        final GraphPagerAdapter graphPagerAdapter = new GraphPagerAdapter(reports, graphCards, city);
        viewPager.setAdapter(graphPagerAdapter);

        // With 0 or 1 report there is nothing to switch between, so the tab strip is set to GONE.
        if (reports.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        }
    }
}
