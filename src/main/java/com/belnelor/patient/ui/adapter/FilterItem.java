/*
 * Wraps one Visit as a selectable filter row: construction copies the visit's checked flag into
 * the item's selected state. Binding picks a checkbox icon from isChecked() and resolves the visit
 * name through TextHelper.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Visit;
import com.belnelor.patient.ui.adapter.viewholder.FilterViewHolder;
import com.belnelor.patient.util.TextHelper;

import java.util.List;

public class FilterItem extends com.mikepenz.fastadapter.items.AbstractItem<FilterItem, FilterViewHolder> {

    public Visit filter;

    /**
     * Only a checked visit triggers withSetSelected(true). An unchecked one leaves the default state as it is.
     */
    public FilterItem(Visit filter) {
        this.filter = filter;

        // Check this item if needed
        if (filter.isChecked())
            withSetSelected(true);
    }

    @Override
    public FilterViewHolder getViewHolder(View view) {
        return new FilterViewHolder(view);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_filter;
    }

    @Override
    public void bindView(FilterViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Set the checkbox icon
        holder.checkbox.setImageResource(filter.isChecked() ? R.drawable.ico_selection_filter : R.drawable.ico_circle_grey_filter);

        holder.name.setText(TextHelper.resolveStringResource(filter.getName(), holder.itemView.getContext()));
    }
}
