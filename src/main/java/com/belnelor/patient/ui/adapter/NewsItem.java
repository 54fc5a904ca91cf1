package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.ui.adapter.viewholder.NewsViewHolder;
import com.belnelor.patient.util.GlideApp;

import java.util.List;

/**
 * News row showing a description, a date and an image.
 */
public class NewsItem extends c.f.a.o.a_2<NewsItem, NewsViewHolder> {

    private News news;

    @Override
    public NewsViewHolder a(View view) {
        return new NewsViewHolder(view);
    }

    @Override
    public int getType() {
        return 0;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    @Override
    public int c() {
        return R.layout.item_news;
    }

    @Override
    public void a(NewsViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);

        // news must be set through setNews before the row is bound.
        holder.getDescriptionView().setText(news.getDescription());
        holder.getDateView().setText(news.getDate());

        // A null or empty URL skips the Glide load and shows the placeholder centered instead.
        if (news.getImageUrl() != null && !news.getImageUrl().isEmpty())
            GlideApp.withContext(holder.getImageView().getContext())
                    .a(news.getImageUrl())
                    .b_5()
                    .a(holder.getImageView());
        else {
            holder.getImageView().setImageResource(R.drawable.ico_empty_screen);
            holder.getImageView().setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
