/*
 * A child row under a FAQ category that holds one Faq and binds its name as a string resource
 * looked up by name. It uses the item_sub_faq layout and its own view type.
 */
package com.belnelor.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Faq;
import com.belnelor.patient.ui.adapter.viewholder.FaqViewHolder;

import java.util.List;

public class SubFaqAdapter<Parent extends com.mikepenz.fastadapter.IItem & com.mikepenz.fastadapter.IExpandable & com.mikepenz.fastadapter.ISubItem & com.mikepenz.fastadapter.IClickable>
        extends com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem<Parent, FaqViewHolder, SubFaqAdapter<Parent>> {

    /**
     * Must be set before binding, since bindView reads faq.getName() for the resource lookup.
     */
    public Faq faq;
    private Context context;

    public SubFaqAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getType() {
        return R.id.row_faq_sub_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sub_faq;
    }

    @Override
    public void bindView(FaqViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // getIdentifier returns 0 when no string resource carries that name.
        holder.name.setText(context.getResources().getIdentifier(faq.getName(), "string", context.getPackageName()));
    }

    @Override
    public FaqViewHolder getViewHolder(View view) {
        return new FaqViewHolder(view);
    }

}
