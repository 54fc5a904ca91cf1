/*
 * Holds the single header text of a section header row, bound from the row view by ButterKnife in
 * the constructor.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header)
    public TextView header;

    public HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
