/*
 * Shows one news item as a card: the constructor stores the item and calls populate, which
 * inflates the layout, binds its views, loads the image with Glide when a URL is present, and
 * fills in the title and date.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belnelor.patient.R;
import com.belnelor.patient.model.News;

public class HomeNewsView extends FrameLayout {
    /**
     * Must be non-null, because populate reads it straight away from the constructor.
     */
    private News news;
    @BindView(R.id.home_news_image)
    ImageView homeNewsImage;
    @BindView(R.id.home_news_title)
    TextView homeNewsTitle;
    @BindView(R.id.home_news_date)
    TextView homeNewsDate;

    public HomeNewsView(Context context, News news) {
        super(context);

        this.news = news;

        populate();
    }

    public void populate() {
        inflate(getContext(), R.layout.layout_home_news, this);
        ButterKnife.bind(this);

        // Without a URL, the layout's own image and scale type stay in place.
        if (news.getImageUrl() != null && !news.getImageUrl().isEmpty()) {
            Glide.with(getContext())
                    .load(news.getImageUrl())
                    .into(homeNewsImage);

            homeNewsImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }

        // Title and date are shown as given, with no formatting here.
        homeNewsTitle.setText(news.getTitle());
        homeNewsDate.setText(news.getDate());
    }
}
