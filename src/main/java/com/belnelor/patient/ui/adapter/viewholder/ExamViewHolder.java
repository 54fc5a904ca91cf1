/*
 * Holds the checkbox image, name text and info image of one exam row; ButterKnife.bind in the
 * constructor fills the three fields from the row view.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class ExamViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.info)
    public ImageView info;

    public ExamViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
