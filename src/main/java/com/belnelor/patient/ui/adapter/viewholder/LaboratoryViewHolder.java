/*
 * Holds the views of one laboratory row: the name and location texts and the favourite,
 * availability, image and small favourite images. ButterKnife.bind in the constructor fills all
 * six fields.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class LaboratoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.favorite)
    public ImageView favorite;
    @BindView(R.id.available)
    public ImageView available;
    /**
     * The field name differs from its id, laboratory_image.
     */
    @BindView(R.id.laboratory_image)
    public ImageView image;
    @BindView(R.id.favorite_small)
    public ImageView favoriteSmall;

    public LaboratoryViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
