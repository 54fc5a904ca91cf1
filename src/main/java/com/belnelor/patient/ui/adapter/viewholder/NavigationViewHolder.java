/*
 * Holds the text and icon of one navigation row, bound from the item_text and item_icon views by
 * ButterKnife in the constructor.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class NavigationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_text)
    public TextView text;

    @BindView(R.id.item_icon)
    public ImageView icon;

    public NavigationViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
