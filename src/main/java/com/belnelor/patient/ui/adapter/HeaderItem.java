package com.belnelor.patient.ui.adapter;

import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.adapter.viewholder.HeaderViewHolder;

import java.util.List;

/**
 * Section header row that shows plain text set through headerText.
 */
public class HeaderItem extends com.mikepenz.fastadapter.items.AbstractItem<FilterItem, HeaderViewHolder> {

    public String headerText;

    @Override
    public HeaderViewHolder getViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.row_header_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header;
    }

    @Override
    public void bindView(HeaderViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.header.setText(headerText);
        // Null or empty text hides the header view, other text shows it (a recycled holder may
        // come hidden). setText still runs first, so null is passed to it.
        if (headerText == null || headerText.isEmpty()) holder.header.setVisibility(View.GONE);
        else holder.header.setVisibility(View.VISIBLE);
    }
}
