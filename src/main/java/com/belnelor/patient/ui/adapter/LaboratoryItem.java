/*
 * Binds one Laboratory to a list row. The address is shown as the name, the favorite icons follow
 * isFavorite, and a second line holds either website and hours or a formatted distance. A status
 * image shows open, closing soon or closed.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.ui.adapter.viewholder.LaboratoryViewHolder;
import com.belnelor.patient.util.DistanceUtils;

import java.util.List;

public class LaboratoryItem extends com.mikepenz.fastadapter.items.AbstractItem<FilterItem, LaboratoryViewHolder> {

    /**
     * Must be set before binding, since every step of bindView reads it.
     */
    public Laboratory laboratory;

    @Override
    public LaboratoryViewHolder getViewHolder(View view) {
        return new LaboratoryViewHolder(view);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_laboratory;
    }

    @Override
    public void bindView(LaboratoryViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.name.setText(laboratory.getAddress());
        // The large favorite icon is always shown. isFavorite only decides its colour and whether the
        // small one is visible. Setting both states each time resets reused rows.
        holder.favorite.setVisibility(View.VISIBLE);
        holder.favoriteSmall.setVisibility(laboratory.isFavorite() ? View.VISIBLE : View.GONE);

        // A position of 0 is taken as having no distance, so website and hours are shown; any
        // other value is formatted by DistanceUtils.
        if (laboratory.getPosition() == 0) {
            holder.location.setText(laboratory.getWebsite() + " - " + laboratory.getHours());
        }
        else {
            // Print the distance
            holder.location.setText(DistanceUtils.formatDistance(holder.itemView.getContext(), laboratory.getPosition()));
        }

        // Check if the lab will close soon
        laboratory.refreshStatus();
        switch (laboratory.getStatus()) {
            case OPENED: holder.available.setImageResource(R.drawable.laboratoire_statut_open);
                break;
            case CLOSING_SOON: holder.available.setImageResource(R.drawable.laboratoire_statut_imminent);
                break;
            case CLOSED: holder.available.setImageResource(R.drawable.laboratoire_statut_close);
                break;
        }

        holder.favorite.setImageResource(laboratory.isFavorite() ? R.drawable.ico_favourite_green_laboratory : R.drawable.ico_favourite_grey_laboratory);
    }
}
