/*
 * Represents one FAQ category row in an expandable list whose children are SubFaqAdapter rows.
 * Binding looks up the title as a string resource named by the Section's title and mirrors the
 * expanded state in the holder. An expanded bind also reports the category code to analytics. The
 * click listener returned to the list rebinds the row when it has sub items, then defers to an
 * optional listener set through setItemClickListener.
 */
package com.belnelor.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Section;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.viewholder.FaqViewHolder;

import java.util.List;

public class FaqAdapter<Parent extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.IExpandable,SubItem extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.ISubItem> extends com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem<FaqAdapter<Parent,SubFaqAdapter>, FaqViewHolder, SubFaqAdapter> {

    /**
     * Must be set before binding; bindView reads its title and, when expanded, its first row.
     */
    public Section faq;
    private Context context;

    private com.mikepenz.fastadapter.listeners.OnClickListener<FaqAdapter> itemClickListener;

    public FaqAdapter(Context context) {
        this.context = context;
    }

    @Override
    public com.mikepenz.fastadapter.listeners.OnClickListener<FaqAdapter<Parent,SubFaqAdapter>> getOnItemClickListener() {
        return clickListener;
    }

    /**
     * With a non-null getSubItems() list, the click counts as consumed unless the extra listener returns
     * false. Without one, it is consumed only if that listener exists and returns true.
     */
    private final com.mikepenz.fastadapter.listeners.OnClickListener<FaqAdapter<Parent, SubFaqAdapter>> clickListener = new com.mikepenz.fastadapter.listeners.OnClickListener<FaqAdapter<Parent, SubFaqAdapter>>() {
        @Override
        public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, FaqAdapter item, int position) {
            List subItems = item.getSubItems();

            if (subItems != null) {
                // Rebinds the clicked row, so bindView runs again with isExpanded() as it now
                // stands.
                int relativePosition = adapter.getFastAdapter().getPosition(item);
                adapter.getFastAdapter().notifyItemChanged(relativePosition);

                return itemClickListener == null || itemClickListener.onClick(view, adapter, item, position);
            }
            else return itemClickListener != null && itemClickListener.onClick(view, adapter, item, position);
        }
    };

    public void setItemClickListener(com.mikepenz.fastadapter.listeners.OnClickListener<FaqAdapter> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getType() {
        return R.id.row_faq_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_faq;
    }

    @Override
    public void bindView(FaqViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // getIdentifier resolves the title as a resource name at bind time and yields 0 when no
        // string of that name exists.
        holder.setName(context.getResources().getIdentifier(faq.getTitle(), "string", context.getPackageName()));
        holder.setExpanded(isExpanded());

        if (isExpanded()) {
            // Get the FAQ category code and send it to analytics
            String[] codeParts = faq.getRows().get(0).getCode().split("-");
            if (codeParts.length > 0)
                AnalyticsService.getInstance().sendEvent("info", "category_openned", codeParts[0]);
        }
    }

    @Override
    public FaqViewHolder getViewHolder(View view) {
        return new FaqViewHolder(view);
    }
}
