/*
 * Shows one text row in the item_service layout of a FastAdapter list. The stored text goes
 * through TextHelper.resolveStringResource with the view's context before it is put in the
 * holder's name field.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.adapter.viewholder.TextViewHolder;
import com.belnelor.patient.util.TextHelper;

import java.util.List;

public class ServiceItem extends com.mikepenz.fastadapter.items.AbstractItem<ServiceItem, TextViewHolder> {

    private String text;

    public ServiceItem(String text) {
        this.text = text;
    }

    @Override
    public void bindView(@NonNull TextViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(TextHelper.resolveStringResource(text, holder.itemView.getContext()));
    }

    @Override
    public int getType() {
        // The adapter uses this value as the view type for this kind of row.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_service;
    }

    @NonNull
    @Override
    public TextViewHolder getViewHolder(View view) {
        return new TextViewHolder(view);
    }
}
