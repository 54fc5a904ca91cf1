/*
 * Shows one Reservation as a child row under an expandable parent in a FastAdapter list. It fills
 * the doctor field with the prescriber name, the record field with the formatted prescription
 * date, and the status with a capitalized partial or complete label.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.ui.adapter.viewholder.SubResultViewHolder;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.util.TextHelper;

import java.util.List;

public class SubResultItem<Parent extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.IExpandable & com.mikepenz.fastadapter.ISubItem & com.mikepenz.fastadapter.IClickable> extends com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem<Parent, SubResultViewHolder, SubResultItem<Parent>> {

    public Reservation result;

    public SubResultItem(Reservation result) {
        super();
        this.result = result;
    }

    @Override
    public void bindView(@NonNull SubResultViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.doctor.setText(result.getPrescriberName());
        holder.record.setText(DateFormatter.formatDate(result.getPrescriptionDate()));
        holder.status.setText(TextHelper.capitalize(result.isPartial() ? holder.itemView.getResources().getString(R.string.result_status_partial) : holder.itemView.getResources().getString(R.string.result_status_complete)));
        // GONE rather than INVISIBLE, so an unavailable result leaves no empty space; the
        // visibility is set on every bind so recycled holders show the right state.
        holder.buttonResults.setVisibility(result.isAvailable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getType() {
        // The resource id serves as the view type, distinct from the parent's result_item.
        return R.id.result_sub_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sub_results;
    }

    @Override
    @NonNull
    public SubResultViewHolder getViewHolder(View view) {
        return new SubResultViewHolder(view);
    }
}
