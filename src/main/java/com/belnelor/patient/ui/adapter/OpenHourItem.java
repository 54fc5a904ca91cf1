/*
 * Shows one day's opening hours as a row in a FastAdapter list. The item holds a day label paired
 * with a Contact, plus a highlight flag, and bindView writes them into an OpenHourViewHolder. The
 * flag picks the text colour of all three fields. The Contact's hours become either one continuous
 * range or separate morning and afternoon ranges, and any range with a "00:00" end is left blank.
 */
package com.belnelor.patient.ui.adapter;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Contact;
import com.belnelor.patient.ui.adapter.viewholder.OpenHourViewHolder;

import java.util.List;

public class OpenHourItem extends com.mikepenz.fastadapter.items.AbstractItem<OpenHourItem, OpenHourViewHolder> {

    /**
     * When true, the name and both time fields are drawn in the lipstick colour; otherwise they
     * are drawn in gunmetal.
     */
    public boolean highlighted = false;

    /**
     * first is the label put into the name field; second supplies the hours and must be non-null,
     * since bindView calls its getters without a check.
     */
    public Pair<String, Contact> dayHours;

    public OpenHourItem(Pair<String, Contact> dayHours, boolean highlighted) {
        this.dayHours = dayHours;
        this.highlighted = highlighted;
    }

    @Override
    public void bindView(@NonNull OpenHourViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.name.setText(dayHours.first);
        // Both branches set all three colours, so a recycled holder never keeps the colour of the
        // row bound before.
        if (highlighted) {
            holder.name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.lipstick));
            holder.timeAfternoon.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.lipstick));
            holder.timeMorning.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.lipstick));
        } else {
            holder.name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gunmetal));
            holder.timeAfternoon.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gunmetal));
            holder.timeMorning.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gunmetal));
        }
        // On a continuous day, one continuous range goes into the morning field; otherwise morning and
        // afternoon are shown as two ranges. Both start empty, so a recycled holder shows no
        // hours of the day bound before.
        holder.timeMorning.setText("");
        holder.timeAfternoon.setText("");
        if (dayHours.second.isContinuousDay()) {
            // A range is written only if neither end is "00:00", for example "08:00 - 18:00"; if
            // either end is "00:00" the field stays empty.
            if (!dayHours.second.getMorningStart().equals("00:00") && !dayHours.second.getAfternoonEnd().equals("00:00")) {
                holder.timeMorning.setText(dayHours.second.getMorningStart() + " - " + dayHours.second.getAfternoonEnd());
            }
        } else {
            // Each half-day is checked on its own: with morning 08:00 to 12:00 and afternoon 00:00
            // to 00:00, only the morning field shows "08:00 - 12:00".
            if (!dayHours.second.getMorningStart().equals("00:00") && !dayHours.second.getMorningEnd().equals("00:00")) {
                holder.timeMorning.setText(dayHours.second.getMorningStart() + " - " + dayHours.second.getMorningEnd());
            }
            if (!dayHours.second.getAfternoonStart().equals("00:00") && !dayHours.second.getAfternoonEnd().equals("00:00")) {
                holder.timeAfternoon.setText(dayHours.second.getAfternoonStart() + " - " + dayHours.second.getAfternoonEnd());
            }
        }

    }

    @NonNull
    @Override
    public OpenHourViewHolder getViewHolder(View view) {
        return new OpenHourViewHolder(view);
    }

    @Override
    public int getType() {
        // The adapter uses this value as the view type for the item_open_hour layout.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_open_hour;
    }
}
