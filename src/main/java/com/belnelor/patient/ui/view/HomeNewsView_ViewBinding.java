/*
 * Assigns a HomeNewsView's image, title and date fields from views found by id in the source view,
 * failing if any is missing or has the wrong type. unbind clears those three fields and throws if
 * it is called again.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class HomeNewsView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second call is detected.
     */
    private HomeNewsView target;

    public HomeNewsView_ViewBinding(HomeNewsView target, View source) {
        this.target = target;
        target.homeNewsImage = Utils.findRequiredViewAsType(source, R.id.home_news_image, "field 'homeNewsImage'", ImageView.class);
        target.homeNewsTitle = Utils.findRequiredViewAsType(source, R.id.home_news_title, "field 'homeNewsTitle'", TextView.class);
        target.homeNewsDate = Utils.findRequiredViewAsType(source, R.id.home_news_date, "field 'homeNewsDate'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeNewsView target = this.target;
        // Throws on a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeNewsImage = null;
        target.homeNewsTitle = null;
        target.homeNewsDate = null;
    }
}
