/*
 * Holds the name text and checkbox image of one filter row; ButterKnife.bind in the constructor
 * fills both fields from the row view.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.checkbox)
    public ImageView checkbox;

    public FilterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
