/*
 * Holds the views of one expandable result row in a RecyclerView list. The constructor binds eight
 * child views through ButterKnife, and setExpanded swaps the expand icon and the separator's
 * visibility to match whether the row is open.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class ResultViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ic_results)
    public ImageView icResults;
    @BindView(R.id.ic_graph)
    public ImageView icGraph;
    @BindView(R.id.results_title)
    public TextView title;
    @BindView(R.id.results_content)
    public TextView content;
    @BindView(R.id.seen_date)
    public TextView seenDate;
    @BindView(R.id.expandable_separator)
    public View separator;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.expand_icon)
    public ImageView expandIcon;

    public ResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // Adjust layout depending on its status
    public void setExpanded(boolean expanded) {
        // When expanded, the separator is removed from layout (GONE, not INVISIBLE) and the open
        // icon is shown. Collapsing restores both, so repeated calls in any order leave a
        // consistent state.
        if (expanded) {
            separator.setVisibility(View.GONE);
            expandIcon.setImageResource(R.drawable.btn_faq_open);
        } else {
            expandIcon.setImageResource(R.drawable.btn_faq_close);
            separator.setVisibility(View.VISIBLE);
        }
    }
}
