/*
 * Shows the FAQ as a scrollable list of sections. The a(...) override that inflates the layout
 * builds the list: it binds the views, puts sections inside the outer adapter, registers
 * itemClickListener on sections, then attaches to the presenter and calls load(). showItems builds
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
     * sections holds one FaqAdapter per Section from the last showItems call. It is passed to
     * adapter.a(...) before adapter is set on list, so list shows it through adapter.
     */
    private c.f.a.n.a.a_2<c.f.a.h_2> sections = new c.f.a.n.a.a_2<>();
    private c.f.a.m.a_2<c.f.a.h_2> adapter = new c.f.a.m.a_2<>();

    /**
     * Only SubFaqAdapter items are handled here and get true back. Headers, sections and every
     * other item type fall through to false.
     */
    private c.f.a.b_2.f_2<c.f.a.h_2> itemClickListener = new c.f.a.b_2.f_2<c.f.a.h_2>() {
        @Override
        public boolean a(View v, c.f.a.c_2<c.f.a.h_2> adapter, c.f.a.h_2 item, int position) {
            if (item instanceof SubFaqAdapter) {
                // The adapter entry is read at position - 1 rather than taken from item, and cast
                // to SubFaqAdapter; the cast throws ClassCastException if the entry there is of
                // another type.
                SubFaqAdapter subFaqAdapter = (SubFaqAdapter) adapter.a(position - 1);
                //noinspection ConstantConditions
                FaqAdapter sectionListAdapter = (FaqAdapter) subFaqAdapter.j();
                // The section title comes from the FaqAdapter returned by j(), so the details
                // screen gets both the question and its section's title.
                Navigator.showFaqDetails(z(), subFaqAdapter.faq, sectionListAdapter.faq.getTitle());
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
     * Creates the fragment with an empty Bundle passed to m(...); no arguments are read back in
     * this class.
     */
    public static FaqFragment newInstance() {
        Bundle args = new Bundle();

        FaqFragment fragment = new FaqFragment();
        fragment.m(args);

        return fragment;
    }

    @Override
    public void a(Context context) {
        d.c.g.a_2.b(this);
        super.a(context);
    }

    @Override
    public void showItems(List<Section> sectionList) {
        // Each call builds the header and section items anew from sectionList; n() on sections and
        // g() on adapter run before anything is added.
        sections.n();

        // Add header
        HeaderItem header = new HeaderItem();
        // The header text comes from the faq_description string resource, so the header is the
        // same for every load.
        header.headerText = R().getString(R.string.faq_description);
        adapter.g();
        adapter.a(header);

        // Add sections
        for (Section section : sectionList) {
            FaqAdapter sectionListAdapter = new FaqAdapter(G());
            sectionListAdapter.faq = section;
            // The offset is the section's question count; for example, a section with 3 questions
            // whose header is clicked at position 5 passes 8 to the layout manager.
            sectionListAdapter.a(new ScrollToPositionListener(section.getFaqs().size()));

            List<c.f.a.h_2> sectionAdapters = new LinkedList<>();
            // A section with no questions gets an empty child list and an offset of 0.
            for (Faq faq : section.getFaqs()) {
                SubFaqAdapter faqAdapter = new SubFaqAdapter(G());
                faqAdapter.faq = faq;
                sectionAdapters.add(faqAdapter);
            }

            sectionListAdapter.a(sectionAdapters);

            sections.c(sectionListAdapter);
        }
    }

    @Override
    public void l0() {
        super.l0();
        presenter.detachView();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View u = inflater.inflate(R.layout.fragment_faq, container, false);

        h(true);

        bindButterKnife(u);

        LinearLayoutManager layoutManager = new LinearLayoutManager(G());
        list.setLayoutManager(layoutManager);
        adapter.a(sections);
        list.setAdapter(adapter);
        // Turning off motion event splitting stops the RecyclerView from sending one touch gesture
        // to two children at once, so two rows cannot be tapped together.
        list.setMotionEventSplittingEnabled(false);

        sections.a(itemClickListener);

        sections.c(false);
        sections.d(true);

        // Fetch data
        presenter.attachView(this);
        presenter.load();

        return u;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        // The menu is cleared after super.a(...), so no item, including any the parent adds, is
        // left for this screen.
        menu.clear();
    }

    /**
     * Click listener for a section item. It passes the clicked position plus offset to h() on
     * list's layout manager. For example, position 2 with offset 4 gives 6. It always returns
     * false.
     */
    private class ScrollToPositionListener implements c.f.a.b_2.f_2<c.f.a.h_2> {

        private int offset;

        ScrollToPositionListener(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean a(View view, c.f.a.c_2<c.f.a.h_2> adapter, c.f.a.h_2 item, int position) {
            //noinspection ConstantConditions
            list.getLayoutManager().h(position + offset);
            return false;
        }
    }

}
