/*
 * Builds the five onboarding pages as ViewPager asks for them and wires the language change
 * listener only into the first. Every created page is appended to a list, so getPages and
 * refreshPage can reach pages afterwards.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belnelor.patient.ui.view.BaseOnboardingView;
import com.belnelor.patient.ui.view.OnBoardingView1;
import com.belnelor.patient.ui.view.OnBoardingView5;
import com.belnelor.patient.ui.view.OnboardingView2;
import com.belnelor.patient.ui.view.OnboardingView3;
import com.belnelor.patient.ui.view.OnboardingView4;

import java.util.ArrayList;
import java.util.List;

public class OnboardingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Pages are appended in creation order and never removed here, so an index matches a pager
     * position only while pages are built once, in order 0 to 4.
     */
    private List<BaseOnboardingView> pages = new ArrayList<>(5);
    private BaseOnboardingView.LanguageChangeListener listener;

    public OnboardingPagerAdapter(BaseOnboardingView.LanguageChangeListener languageChangeListener) {
        listener = languageChangeListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        BaseOnboardingView view;

        switch (position) {
            case 0: view = new OnBoardingView1(container.getContext());
                    view.setOnLanguageChangeListener(listener);
                break;
            case 1: view = new OnboardingView2(container.getContext());
                break;
            case 2: view = new OnboardingView3(container.getContext());
                break;
            case 3: view = new OnboardingView4(container.getContext());
                break;
            case 4: view = new OnBoardingView5(container.getContext());
                break;
            // Positions stay within 0 to 4 because getCount is 5, so the pager does not reach this
            // null case.
            default: view = null;
                break;
        }
        pages.add(view);
        container.addView(view);

        return view;
    }

    public List<BaseOnboardingView> getPages() {
        return pages;
    }

    public void refreshPage(int index) {
        // Ignores indices not built yet: with two pages created, refreshPage(3) does nothing.
        if (pages.size() > index)
            pages.get(index).requestUpdate();
    }
}
