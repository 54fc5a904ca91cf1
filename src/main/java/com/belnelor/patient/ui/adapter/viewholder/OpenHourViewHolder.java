/*
 * Holds the day name and the morning and afternoon time texts that OpenHourItem fills;
 * ButterKnife.bind in the constructor sets all three fields.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

public class OpenHourViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.time_morning)
    public TextView timeMorning;
    @BindView(R.id.time_afternoon)
    public TextView timeAfternoon;

    public OpenHourViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
