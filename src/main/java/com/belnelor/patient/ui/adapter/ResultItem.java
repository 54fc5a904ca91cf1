/*
 * Shows one Reservation as an expandable row in a FastAdapter list, with SubResultItem children.
 * bindView fills the title with the formatted result date and the content with the laboratory and
 * prescriber names. It shows the status as partial or complete and uses grey or green icons
 * depending on whether the result was seen. Clicks reach the adapter through innerClickListener,
 * which updates the expand icon and separator and then hands the click to the listener set by
 * setClickListener.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.ui.adapter.viewholder.ResultViewHolder;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.util.TextHelper;

import java.util.List;
import java.util.Locale;

public class ResultItem<Parent extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.IExpandable, SubItem extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.ISubItem> extends com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem<ResultItem<Parent, SubResultItem>, ResultViewHolder, SubResultItem> {

    /**
     * Outer click handler set by setClickListener; it may stay null, which innerClickListener
     * checks before each call.
     */
    private com.mikepenz.fastadapter.listeners.OnClickListener<ResultItem> clickListener;

    public Reservation result;

    public ResultItem(Reservation result) {
        this.result = result;
    }

    /**
     * The adapter gets the inner wrapper, not clickListener itself, so the expand icon and
     * separator are updated before any outer handler runs.
     */
    @Override
    public com.mikepenz.fastadapter.listeners.OnClickListener<ResultItem<Parent, SubResultItem>> getOnItemClickListener() {
        return innerClickListener;
    }

    public void setClickListener(com.mikepenz.fastadapter.listeners.OnClickListener<ResultItem> clickListener) {
        this.clickListener = clickListener;
    }

    private final com.mikepenz.fastadapter.listeners.OnClickListener<ResultItem<Parent, SubResultItem>> innerClickListener = new com.mikepenz.fastadapter.listeners.OnClickListener<ResultItem<Parent, SubResultItem>>() {
        @Override
        public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter fastAdapter, ResultItem item, int position) {
            //only perform this if we have subItems
            if (item.getSubItems() != null) {
                ((ImageView) v.findViewById(R.id.expand_icon))
                        .setImageResource(item.isExpanded() ? R.drawable.btn_faq_open : R.drawable.btn_faq_close);
                // The separator hides when item.isExpanded() is false and shows when it is true; the icon
                // follows the same item.isExpanded() test.
                v.findViewById(R.id.expandable_separator).setVisibility(item.isExpanded() ? View.GONE : View.VISIBLE);
                // For an item with sub-items, the click counts as handled when no outer handler is
                // set; otherwise the outer handler's result is returned.
                return clickListener == null || clickListener.onClick(v, fastAdapter, item, position);
            }
            // Without sub-items, the click is handled only if an outer handler exists and returns
            // true.
            return clickListener != null && clickListener.onClick(v, fastAdapter, item, position);
        }
    };

    @Override
    public void bindView(@NonNull ResultViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.setExpanded(isExpanded());
        // The result_detail_doctor_prescriber format string gets the laboratory name and then the
        // prescriber name, formatted with the default locale.
        holder.content.setText(String.format(Locale.getDefault(), holder.itemView.getContext().getString(R.string.result_detail_doctor_prescriber), result.getLaboratoryName(), result.getPrescriberName()));
        holder.title.setText(String.format(Locale.getDefault(), holder.itemView.getContext().getString(R.string.result_detail_record_of_date), DateFormatter.formatDate(result.getResultDate())));
        holder.status.setText(TextHelper.capitalize(result.isPartial() ? holder.itemView.getContext().getString(R.string.result_status_partial) : holder.itemView.getContext().getString(R.string.result_status_complete)));


        // Both branches set the icons and seenDate, so a recycled holder does not keep the
        // previous row's seen state; unseen rows clear seenDate with null.
        if (result.isSeen()) {
            holder.icGraph.setImageResource(R.drawable.ico_results_grey);
            holder.icResults.setImageResource(R.drawable.ico_pdf_grey);
            holder.seenDate.setText(R.string.result_detail_seen_the);
        } else {
            holder.icGraph.setImageResource(R.drawable.ico_results_green);
            holder.icResults.setImageResource(R.drawable.ico_pdf_green);
            holder.seenDate.setText(null);
        }

    }

    @Override
    public int getType() {
        // The resource id serves as this item's view type, distinct from the sub-item's
        // result_sub_item.
        return R.id.result_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_results;
    }

    @Override
    @NonNull
    public ResultViewHolder getViewHolder(View view) {
        return new ResultViewHolder(view);
    }
}
