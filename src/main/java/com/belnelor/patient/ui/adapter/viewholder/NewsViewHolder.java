/*
 * Holds the title, date and image views of one news row. The fields are package-private, so code
 * in other packages reads them through the three getters.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_text_view)
    TextView title;
    @BindView(R.id.date_text_view)
    TextView date;
    @BindView(R.id.article_image_view)
    ImageView articleImage;

    public NewsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before any getter is used, since it fills the fields the getters return.
        ButterKnife.bind(this, itemView);

    }

    public ImageView getArticleImage() {
        return articleImage;
    }

    public TextView getDate() {
        return date;
    }

    public TextView getTitle() {
        return title;
    }



}
