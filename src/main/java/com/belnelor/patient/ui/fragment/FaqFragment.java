/*
 * Shows the FAQ as a scrollable list of sections. onCreateView builds the list: it binds the
 * views, sets sections (the header adapter in front) on it, registers itemClickListener on sections,
 * then attaches to the presenter and calls loadFaqs(). showItems builds
 * a header item plus one FaqAdapter per Section, each holding a SubFaqAdapter per Faq. Clicking a
 * SubFaqAdapter opens that question's details and sends an analytics event. Clicking any other
 * item that carries a ScrollToPositionListener passes a position shifted by its section's question
 * count to the layout manager.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import dagger.android.support.AndroidSupportInjection;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Faq;
import com.belnelor.patient.model.Section;
import com.belnelor.patient.presenter.FaqPresenter;
import com.belnelor.patient.view.ItemsView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.FaqAdapter;
import com.belnelor.patient.ui.adapter.HeaderItem;
import com.belnelor.patient.ui.adapter.SubFaqAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Faq Fragment
 */
public class FaqFragment extends LoadingFragment implements ItemsView {
    public static String TAG = "FaqFragment";

    @BindView(R.id.list)
    RecyclerView list;

    FaqPresenter presenter;

    /**
     * sections holds one FaqAdapter per Section from the last showItems call, behind the header
     * adapter.
     */
    private FastItemAdapter<IItem> sections = new FastItemAdapter<>();
    private ItemAdapter<IItem> adapter = new ItemAdapter<>();

    {
        // Once per fragment: onCreateView runs again when the view is rebuilt.
        sections.addAdapter(0, adapter);
        sections.addExtension(new ExpandableExtension<IItem>().withOnlyOneExpandedItem(true));
    }

    /**
     * Only SubFaqAdapter items are handled here and get true back. Headers, sections and every
     * other item type fall through to false.
     */
    private OnClickListener<IItem> itemClickListener = new OnClickListener<IItem>() {
        @Override
        public boolean onClick(View v, IAdapter<IItem> adapter, IItem item, int position) {
            if (item instanceof SubFaqAdapter) {
                // The adapter entry is read at position - 1 rather than taken from item, and cast
                // to SubFaqAdapter; the cast throws ClassCastException if the entry there is of
                // another type.
                SubFaqAdapter subFaqAdapter = (SubFaqAdapter) adapter.getAdapterItem(position - 1);
                //noinspection ConstantConditions
                FaqAdapter sectionListAdapter = (FaqAdapter) subFaqAdapter.getParent();
                // The section title comes from the parent FaqAdapter, so the details
                // screen gets both the question and its section's title.
                Navigator.showFaqDetails(getActivity(), subFaqAdapter.faq, sectionListAdapter.faq.getTitle());
                // The question text is sent as the third argument, so each event names the
                // question picked.
                AnalyticsService.getInstance().sendEvent(
                        "info",
                        "question_selected",
                        subFaqAdapter.faq.getQuestion()
                );
                return true;
            }

            return false;
        }
    };

    /**
     * Creates the fragment with an empty Bundle passed to setArguments; no arguments are read back in
     * this class.
     */
    public static FaqFragment newInstance() {
        Bundle args = new Bundle();

        FaqFragment fragment = new FaqFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void showItems(List<Section> sectionList) {
        // Each call builds the header and section items anew from sectionList; both adapters are
        // cleared before anything is added.
        sections.clear();

        // Add header
        HeaderItem header = new HeaderItem();
        // The header text comes from the faq_description string resource, so the header is the
        // same for every load.
        header.headerText = getResources().getString(R.string.faq_description);
        adapter.clear();
        adapter.add(header);

        // Add sections
        for (Section section : sectionList) {
            FaqAdapter sectionListAdapter = new FaqAdapter(getContext());
            sectionListAdapter.faq = section;
            // The offset is the section's question count; for example, a section with 3 questions
            // whose header is clicked at position 5 passes 8 to the layout manager.
            sectionListAdapter.withOnItemPreClickListener(new ScrollToPositionListener(section.getRows().size()));

            List<IItem> sectionAdapters = new LinkedList<>();
            // A section with no questions gets an empty child list and an offset of 0.
            for (Faq faq : section.getRows()) {
                SubFaqAdapter faqAdapter = new SubFaqAdapter(getContext());
                faqAdapter.faq = faq;
                sectionAdapters.add(faqAdapter);
            }

            sectionListAdapter.withSubItems(sectionAdapters);

            sections.add(sectionListAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        setHasOptionsMenu(true);

        bindButterKnife(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(sections);
        // Turning off motion event splitting stops the RecyclerView from sending one touch gesture
        // to two children at once, so two rows cannot be tapped together.
        list.setMotionEventSplittingEnabled(false);

        sections.withOnClickListener(itemClickListener);

        sections.withSelectable(false);

        // Fetch data
        presenter.setView(this);
        presenter.loadFaqs();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared after super.onCreateOptionsMenu(...), so no item, including any the parent adds, is
        // left for this screen.
        menu.clear();
    }

    /**
     * Click listener for a section item. It passes the clicked position plus offset to
     * scrollToPosition() on list's layout manager. For example, position 2 with offset 4 gives 6. It always returns
     * false.
     */
    private class ScrollToPositionListener implements OnClickListener<IItem> {

        private int offset;

        ScrollToPositionListener(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean onClick(View view, IAdapter<IItem> adapter, IItem item, int position) {
            //noinspection ConstantConditions
            list.getLayoutManager().scrollToPosition(position + offset);
            return false;
        }
    }

}
