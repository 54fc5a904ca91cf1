/*
 * Holds the views of one sub-result row. The constructor binds the value and label views, then
 * fills the three label texts once from string resources, so only record, status, doctor and
 * buttonResults need setting for each item.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.util.TextHelper;

public class SubResultViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.value_record)
  public TextView record;
  @BindView(R.id.value_status)
  public TextView status;
  @BindView(R.id.value_doctor)
  public TextView doctor;
  @BindView(R.id.button_show_results)
  public View buttonResults;
  @BindView(R.id.text_record)
  public TextView recordText;
  @BindView(R.id.text_status)
  public TextView statusText;
  @BindView(R.id.text_doctor)
  public TextView doctorText;

  public SubResultViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    // Attach colon to labels
    recordText.setText(TextHelper.appendColon(itemView.getResources().getString(R.string.result_list_date_prescription_label)));
    statusText.setText(TextHelper.appendColon(itemView.getResources().getString(R.string.result_status_label)));
    doctorText.setText(TextHelper.appendColon(itemView.getResources().getString(R.string.result_list_doctor_label)));
  }
}
