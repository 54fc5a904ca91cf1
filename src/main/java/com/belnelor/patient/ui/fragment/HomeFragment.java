/*
 * Home screen with a pager of news items. onCreateView binds the views, calls
 * Navigator.showHomeNoWizard(this) and attaches the presenter. showNews fills the pager and its
 * dot indicator. Each onResume() call resets two labels and runs refresh. refresh calls
 * refreshNews(), then walks the child fragments from getChildFragmentManager(): it resumes any
 * WizardFragment and refreshes any HomeNoWizardFragment. It loads results only when the session
 * allows access to them.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.presenter.DashboardPresenter;
import com.belnelor.patient.view.DetailsView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.ui.adapter.HomeNewsAdapter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Home screen showing the news pager and refreshing its wizard child fragments.
 */
public class HomeFragment extends LoadingFragment implements DetailsView, HomeNewsAdapter.OnNewsClickListener {

    @BindView(R.id.home_news_viewpager)
    ViewPager viewpager;

    @BindView(R.id.home_news_indicator)
    CircleIndicator indicator;

    @BindView(R.id.actuality_title)
    TextView actualityTitle;

    @BindView(R.id.home_see_all_news_button)
    TextView homeSeeAllNewsButton;

    DashboardPresenter presenter;

    /**
     * Replaced on every showNews call with a non-null list.
     */
    private HomeNewsAdapter newsAdapter;

    /**
     * Creates the fragment with no arguments Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        bindButterKnife(view);

        // Navigator.showHomeNoWizard(this) runs before the presenter is attached.
        Navigator.showHomeNoWizard(this);

        presenter.setView(this);

        return view;
    }

    @Override
    public void showNews(List<News> news) {
        // A null list leaves the current pager content unchanged. An empty list still replaces the
        // adapter.
        if (news != null) {
            newsAdapter = new HomeNewsAdapter(news, getContext(), this);
            viewpager.setAdapter(newsAdapter);
            // The indicator is attached after the adapter is set, so it is given the pager with
            // its new pages.
            indicator.setViewPager(viewpager);
        }
    }

    @Override
    public void showUnseenCount(int count) {
        // The unseen count came with the updated results: the panel shows it again.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeNoWizardFragment) {
                ((HomeNoWizardFragment) fragment).refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both labels are set again on every onResume() call, and refresh then reloads the content.
        homeSeeAllNewsButton.setText(R.string.home_see_all_actuality);
        actualityTitle.setText(R.string.menu_actuality_label);
        refresh();
    }

    @OnClick(R.id.home_see_all_news_button)
    public void onViewClicked() {
        // Bound to home_see_all_news_button; it opens the news list.
        Navigator.showNews(getActivity());
    }

    @Override
    public void refresh() {
        presenter.refreshNews();

        // The two instanceof checks are independent. A fragment of neither type is skipped, and
        // the list comes from getChildFragmentManager().getFragments().
        @SuppressWarnings("ConstantConditions") List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WizardFragment) {
                ((WizardFragment) fragment).resumeWizard();
            }

            if (fragment instanceof HomeNoWizardFragment) {
                ((HomeNoWizardFragment) fragment).refresh();
            }
        }
        // refreshAnalysis receives the negation of isHidden(). The call is skipped entirely when
        // canAccessResults() is false.
        if (SessionService.getInstance().canAccessResults()) {
            presenter.refreshAnalysis(!isHidden());
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onNewsClicked(News news) {
        Navigator.showNewsDetail(getActivity(), news);
    }
}
