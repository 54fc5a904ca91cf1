/*
 * Holds a list row whose only bound view is the name text, looked up by ButterKnife in the
 * constructor so callers can set it directly.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class TextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;


  public TextViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

  }
}
