package com.belnelor.patient.ui.adapter;

import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.adapter.viewholder.HeaderViewHolder;

import java.util.List;

/**
 * Section header row that shows plain text set through headerText.
 */
public class HeaderItem extends c.f.a.o.a_2<FilterItem, HeaderViewHolder> {

    public String headerText;

    @Override
    public HeaderViewHolder a(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.row_header_item;
    }

    @Override
    public int c() {
        return R.layout.item_header;
    }

    @Override
    public void a(HeaderViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);

        holder.header.setText(headerText);
        // Null or empty text hides the header view. setText still runs first, so null is passed to
        // it.
        if (headerText == null || headerText.isEmpty()) holder.header.setVisibility(View.GONE);
    }
}
