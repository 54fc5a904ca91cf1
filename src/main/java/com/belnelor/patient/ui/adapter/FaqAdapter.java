package com.belnelor.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Section;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.viewholder.FaqViewHolder;

import java.util.List;

/**
 * Expandable FAQ category row whose sub-items are SubFaqAdapter rows.
 */
public class FaqAdapter<Parent extends c.f.a.h_2 & c.f.a.e_2,SubItem extends c.f.a.h_2 & c.f.a.k> extends c.f.a.n.b.a_2<FaqAdapter<Parent,SubFaqAdapter>, FaqViewHolder, SubFaqAdapter> {

    public Section faq;
    private Context context;

    private c.f.a.b_2.f_2<FaqAdapter> itemClickListener;

    public FaqAdapter(Context context) {
        this.context = context;
    }

    @Override
    public c.f.a.b_2.f_2<FaqAdapter<Parent,SubFaqAdapter>> g() {
        return clickListener;
    }

    /**
     * With a non-null f() list, the click counts as consumed unless the extra listener returns
     * false. Without one, it is consumed only if that listener exists and returns true.
     */
    private final c.f.a.b_2.f_2<FaqAdapter<Parent, SubFaqAdapter>> clickListener = new c.f.a.b_2.f_2<FaqAdapter<Parent, SubFaqAdapter>>() {
        @Override
        public boolean a(View view, c.f.a.c_2 adapter, FaqAdapter item, int position) {
            List subItems = item.f();

            if (subItems != null) {
                int relativePosition = adapter.a().a(item);
                adapter.a().d(relativePosition);

                return itemClickListener == null || itemClickListener.a(view, adapter, item, position);
            }
            else return itemClickListener != null && itemClickListener.a(view, adapter, item, position);
        }
    };

    /**
     * This optional listener runs after the built-in handling, and its result decides whether the
     * click is consumed.
     */
    public void setItemClickListener(c.f.a.b_2.f_2<FaqAdapter> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getType() {
        return R.id.row_faq_item;
    }

    @Override
    public int c() {
        return R.layout.item_faq;
    }

    @Override
    public void a(FaqViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);

        // The title is a string resource name resolved at runtime. getIdentifier returns 0 when no
        // string has that name.
        holder.setName(context.getResources().getIdentifier(faq.getTitle(), "string", context.getPackageName()));
        holder.setExpanded(b());

        // Needs at least one row. The part of the first row's code before '-' is sent, e.g. "X-1"
        // sends "X".
        if (b()) {
            // Get the FAQ category code and send it to analytics
            String[] codeParts = faq.getRows().get(0).getCode().split("-");
            // A code made only of dashes splits into an empty array, and this check then skips the
            // event.
            if (codeParts.length > 0)
                AnalyticsService.getInstance().sendEvent("info", "category_openned", codeParts[0]);
        }
    }

    @Override
    public FaqViewHolder a(View view) {
        return new FaqViewHolder(view);
    }
}
