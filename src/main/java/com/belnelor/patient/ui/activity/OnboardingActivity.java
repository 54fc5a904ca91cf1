/*
 * Runs a swipeable onboarding pager whose pages, skip button and ignore button follow a language
 * chosen inside the pages. A page reports a choice through onLanguageChanged, which forwards it to
 * the injected LanguageSelectPresenter, lets every page relabel itself and rereads the button
 * texts. The page-change listener swaps the skip label for a finish title on the last index and
 * hides ignore there. Skip advances one page and, on the last page, delegates to ignore, which
 * marks onboarding as seen, logs an analytics event and finishes. applyLanguage, from TitleView,
 * applies a language to the activity itself and reloads its resources.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.presenter.LanguageSelectPresenter;
import com.belnelor.patient.view.TitleView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.OnboardingPagerAdapter;
import com.belnelor.patient.ui.view.BaseOnboardingView;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.TextHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class OnboardingActivity extends LocalizedBaseActivity implements TitleView, BaseOnboardingView.LanguageChangeListener {

    @BindView(R.id.button_skip)
    Button skip;
    @BindView(R.id.button_ignore)
    Button ignore;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Index of the final page, compared with the selected index to swap the skip label and hide
     * ignore; it is fixed at 4 and not read from the adapter.
     */
    private int lastPageIndex = 4;

    @Inject
    LanguageSelectPresenter presenter;
    OnboardingPagerAdapter pagerAdapter;

    @Override
    public void onLanguageChanged(String code) {
        presenter.selectLanguage(code);
        // Each page held by the adapter relabels itself first; the button texts are then reread
        // from resources so they match the new language.
        for (BaseOnboardingView page : pagerAdapter.getPages()) {
            page.applyLanguage(code);
        }
        skip.setText(TextHelper.capitalize(getResources().getString(R.string.general_skip)));
        ignore.setText(TextHelper.capitalize(getResources().getString(R.string.general_ignore)));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        // Injection must come before setView, since presenter stays null until AndroidInjection
        // fills it.
        AndroidInjection.inject(this);
        presenter.setView(this);

        // Keeps up to four pages on each side of the current one alive, so they are not destroyed
        // and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new OnboardingPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);

        String title = TextHelper.capitalize(getString(R.string.general_skip));
        skip.setText(title);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int i) {
                int status = R.string.general_skip;

                // Example: selecting index 4 shows the finish title and hides ignore; going back
                // to index 3 restores the skip label and shows ignore again.
                if (i == lastPageIndex) {
                    status = R.string.onboarding_finish_title;
                }
                String title = TextHelper.capitalize(getString(status));
                skip.setText(title);
                ignore.setVisibility(i == lastPageIndex ? View.GONE : View.VISIBLE);
                pagerAdapter.refreshPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });

        String btnTitle = TextHelper.capitalize(getString(R.string.general_ignore));
        ignore.setText(btnTitle);
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Onboarding is marked seen on every exit through this button, whether the user
                // quits early or reaches the end.
                AppPreferences.instance.setOnboardingSeen(true);
                // pos is the 1-based page number: from index 1 it is 2 and the skip event carries
                // "2"; on the last page pos equals the page count and the end event is sent
                // instead.
                int pos = viewPager.getCurrentItem() + 1;
                if (pos == pagerAdapter.getCount()) {
                    AnalyticsService.getInstance().sendEvent("onboarding", "onboarding_ended", "close_onboarding");
                } else {
                    AnalyticsService.getInstance().sendEvent("onboarding", "skip", "" + pos);
                }
                finish();
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = viewPager.getCurrentItem();
                // Advances one page until the last; there it reuses ignore's click handler, so
                // finishing also marks onboarding seen, logs the end event and closes.
                if (current < pagerAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(++current);
                } else {
                    ignore.callOnClick();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("onboarding", this);
    }

    @Override
    public void applyLanguage(String language) {
        // Applies the language to this activity, then feeds the current configuration back through
        // onConfigurationChanged so the resources reflect it.
        LanguageUtil.applyLanguage(this, language);
        // reload the resources for the newly applied language
        onConfigurationChanged(getResources().getConfiguration());
    }

}
