package com.belnelor.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Faq;
import com.belnelor.patient.ui.adapter.viewholder.FaqViewHolder;

import java.util.List;

/**
 * Child FAQ row that shows one question name.
 */
public class SubFaqAdapter<Parent extends c.f.a.h_2 & c.f.a.e_2 & c.f.a.k & c.f.a.d_2>
        extends c.f.a.n.b.a_2<Parent, FaqViewHolder, SubFaqAdapter<Parent>> {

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
    public int c() {
        return R.layout.item_sub_faq;
    }

    @Override
    public void a(FaqViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);

        // The name is a string resource name resolved at runtime. getIdentifier returns 0 if no
        // such string exists.
        holder.name.setText(context.getResources().getIdentifier(faq.getName(), "string", context.getPackageName()));
    }

    @Override
    public FaqViewHolder a(View view) {
        return new FaqViewHolder(view);
    }

}
