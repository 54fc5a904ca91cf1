/*
 * List row for one News entry: the title comes from its description, then its date, then an image.
 * The image is loaded with Glide and centre-cropped, or a centred placeholder icon is shown when
 * there is no URL.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.ui.adapter.viewholder.NewsViewHolder;
import com.belnelor.patient.util.GlideApp;

import java.util.List;

public class NewsItem extends com.mikepenz.fastadapter.items.AbstractItem<NewsItem, NewsViewHolder> {

    /**
     * Must be set through setNews before the row is bound.
     */
    private News news;

    @Override
    public NewsViewHolder getViewHolder(View view) {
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
    public int getLayoutRes() {
        return R.layout.item_news;
    }

    @Override
    public void bindView(NewsViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.getTitle().setText(news.getDescription());
        holder.getDate().setText(news.getDate());

        // A null or empty URL falls back to the bundled placeholder, shown unscaled in the centre
        // instead of being loaded.
        if (news.getImageUrl() != null && !news.getImageUrl().isEmpty())
            GlideApp.with(holder.getArticleImage().getContext())
                    .load(news.getImageUrl())
                    .centerCrop()
                    .into(holder.getArticleImage());
        else {
            holder.getArticleImage().setImageResource(R.drawable.ico_empty_screen);
            holder.getArticleImage().setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
