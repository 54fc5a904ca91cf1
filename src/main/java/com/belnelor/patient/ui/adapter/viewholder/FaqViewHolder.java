/*
 * Holds the name, expand icon and separator of an FAQ row and switches them between the expanded
 * and collapsed looks.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class FaqViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.expand_icon)
    public ImageView expandIcon;

    @BindView(R.id.separator)
    public View separator;


    public FaqViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Takes a string resource id, not the text itself.
     */
    public void setName(int text) {
        name.setText(text);
    }

    /**
     * Expanded hides the separator and shows the open icon; collapsed shows the separator and the
     * close icon. ResultItem's click handler uses the same pairing.
     */
    public void setExpanded(boolean expanded) {
        if(expanded) {
            separator.setVisibility(View.GONE);
            expandIcon.setImageResource(R.drawable.btn_faq_open);
        } else {
            separator.setVisibility(View.VISIBLE);
            expandIcon.setImageResource(R.drawable.btn_faq_close);
        }
    }
}
