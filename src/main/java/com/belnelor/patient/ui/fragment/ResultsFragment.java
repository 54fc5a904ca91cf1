/*
 * Shows the user's results as a list with one row per result and a child row under each, fed by
 * AnalysisPresenter. onCreateView binds the views, wires the adapters, adds a button hook on child
 * rows that opens a PDF, and sets up pull-to-refresh. It then attaches the presenter and starts
 * the first load with the spinner on. The presenter answers through showDocuments, which rebuilds
 * the rows, switches between the empty state and the graphs button, and may post the scroll
 * runnable and notify the ResultsLoadedListener. showDocument shares a PDF, showNoDocuments
 * records feedback, and onDestroyView detaches the presenter.
 */
package com.belnelor.patient.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.presenter.AnalysisPresenter;
import com.belnelor.patient.view.DocumentView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.ResultItem;
import com.belnelor.patient.ui.adapter.SubResultItem;
import com.belnelor.patient.ui.adapter.viewholder.SubResultViewHolder;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.NotificationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for the results screen.
 */
public class ResultsFragment extends SessionAwareFragment implements DocumentView {
    /**
     * Tag to identify the fragment.
     */
    public static String fragmentTag = "ResultsFragment";
    /**
     * The result list.
     */
    @BindView(R.id.results_list)
    RecyclerView list;
    /**
     * The view for the pull-to-refresh.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * The presenter for the contents of this fragment.
     */
    AnalysisPresenter presenter;
    /**
     * Whether to run the scroll runnable and notify the listener once results have loaded.
     */
    boolean scrollOnLoad = true;
    /**
     * The handler used to post the scroll runnable.
     */
    private Handler scrollHandler = new Handler();

    /**
     * {@inheritDoc}
     */
    @Override
    public String getScreenTitle() {
        return getResources().getString(R.string.menu_results_label);
    }

    /**
     * The view for the graphs button.
     */
    @BindView(R.id.graph_button_layout)
    ConstraintLayout graphsButton;

    /**
     * The view for the empty screen image.
     */
    @BindView(R.id.empty_image)
    View emptyImage;

    /**
     * The view for the empty screen text.
     */
    @BindView(R.id.empty_text)
    View emptyText;

    /**
     * Runnable posted once the results have loaded.
     */
    Runnable scrollToTopRunnable = new Runnable() {
        // Posting this runnable, rather than running it directly, defers it to a later pass of the
        // message loop, after showDocuments has returned.
        @Override
        public void run() {
            expandableExtension.expand(0, true);
        }
    };

    /**
     * The currently active listener that will be notified when the results have loaded.
     */
    private ResultsLoadedListener resultsLoadedListener;

    /**
     * The adapter of the list of results.
     */
    private FastItemAdapter<IItem> itemAdapter = new FastItemAdapter<>();

    /**
     * The adapter wrapping the adapter of the list of results.
     */
    private ItemAdapter<IItem> wrapperAdapter = new ItemAdapter<>();

    /**
     * The extension that expands a result row to show its child row.
     */
    private ExpandableExtension<IItem> expandableExtension = new ExpandableExtension<>();

    /**
     * The click listener for an item in the list.
     */
    private OnClickListener<IItem> itemClickListener = new OnClickListener<IItem>() {
        @Override
        public boolean onClick(View v, IAdapter<IItem> adapter, IItem item, int position) {
            list.getLayoutManager().scrollToPosition(position);
            return false;
        }
    };

    /**
     * Instantiates a new instance of this fragment.
     *
     * @param listener         The listener that will be notified when the results have loaded.
     * @param shouldScrollOnLoad Whether to run the scroll runnable and notify the listener once results have loaded.
     * @return A new instance of {@link ResultsFragment}
     */
    public static ResultsFragment newInstance(ResultsLoadedListener listener, boolean shouldScrollOnLoad) {
        // Both values live only in this instance's fields; a fragment built by the no-argument
        // constructor has no listener and scrollOnLoad true.
        ResultsFragment fragment = new ResultsFragment();
        fragment.resultsLoadedListener = listener;
        fragment.scrollOnLoad = shouldScrollOnLoad;
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_results, container, false);
        // Binding must come before list and refreshLayout are used below.
        bindButterKnife(view);
        AndroidSupportInjection.inject(this);

        // Setup results list
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView is given the wrapper, which holds the item adapter.
        itemAdapter.addAdapter(0, wrapperAdapter);
        list.setAdapter(itemAdapter);
        itemAdapter.addExtension(expandableExtension);
        itemAdapter.withSelectable(true);
        itemAdapter.withMultiSelect(true);
        expandableExtension.withOnlyOneExpandedItem(true);

        // Link the click hook
        itemAdapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                // Without a network the tap is ignored and no PDF is requested.
                if (isNetworkAvailable()) {
                    presenter.openPdf((((SubResultItem) item).result));
                }
            }

            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof SubResultViewHolder) {
                    return ((SubResultViewHolder) viewHolder).buttonResults;
                } else {
                    return null;
                }
            }
        });

        // Setup pull to refresh
        setHasOptionsMenu(true);
        refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.marine_blue, null));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a network the spinner stays on until showDocuments turns it off; without
                // one it is turned off right away, since no load will do so.
                if (isNetworkAvailable()) {
                    presenter.loadAnalyses();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        // Connecting the presenter
        presenter.setView(this);
        presenter.loadAnalyses();
        // The first load was started by code, not by a pull gesture, so the spinner is turned on
        // here by hand.
        refreshLayout.setRefreshing(true);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the superclass call leaves this screen with no menu items.
        menu.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        // Detaching before super means the presenter stops delivering before the views are
        // destroyed.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Shows the given PDF file.
     *
     * @param pdfFile The PDF file to show.
     */
    @Override
    public void showDocument(File pdfFile) {
        AnalyticsService.getInstance().sendEvent("Analysis", "pdf_results", "view_pdf");
        Navigator.sharePdf(this, pdfFile);
    }

    /**
     * Handles when the presenter sends the lists of results.
     *
     * @param results The list of results to display.
     */
    @Override
    public void showDocuments(List<Reservation> results) {

        // Turns off the spinner whether it came from a pull or from the first load.
        refreshLayout.setRefreshing(false);
        itemAdapter.clear();

        // An empty list hides the graphs button and shows the empty image and text; any results at
        // all reverse this.
        if (results.size() == 0) {
            graphsButton.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            graphsButton.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

        // Fill the list of items
        List<IItem> rowData = new ArrayList<>();
        // Each Reservation becomes a parent row with exactly one child built from the same object;
        // for example, three results give three parents, each with one child.
        for (Reservation item : results) {
            ResultItem resultItem = new ResultItem(item);
            // Every parent row shares the same click listener.
            resultItem.setClickListener(itemClickListener);
            resultItem.withSubItems(Collections.singletonList(new SubResultItem(item)));
            rowData.add(resultItem);
        }
        itemAdapter.add(rowData);

        // When scrollOnLoad is false, neither the runnable nor the listener runs. When it is true,
        // the listener is called right away, before the posted runnable runs.
        if (scrollOnLoad) {
            scrollHandler.post(scrollToTopRunnable);

            // Notify the listener that the list has been updated
            if (resultsLoadedListener != null) {
                resultsLoadedListener.onResultsUpdated();
            }
        }
    }

    @Override
    public void showNoDocuments() {

        // This flag is set on every call, whether or not the check below lets the reminder be
        // scheduled.
        AppPreferences.instance.setNotificationFeedback(true);

        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {

            NotificationHelper.scheduleNextReminder(getContext());

        }
    }

    @OnClick(R.id.graph_button_layout)
    public void onGraphClick() {

        // The analytics event is sent before navigating to the graph screen.
        AnalyticsService.getInstance().sendEvent("Analysis", "suivi_biologique", "view_graph");
        Navigator.showGraph(getActivity());

    }

    /**
     * Listener for the results being LOADED.
     */
    public interface ResultsLoadedListener {
        /**
         * Called when the results have been update.
         */
        void onResultsUpdated();
    }
}
