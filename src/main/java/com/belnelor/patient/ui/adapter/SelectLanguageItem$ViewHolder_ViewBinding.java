/*
 * Binds the four views of a SelectLanguageItem.ViewHolder by id on construction and clears them
 * again in unbind.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class SelectLanguageItem$ViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageItem.ViewHolder holder;

  public SelectLanguageItem$ViewHolder_ViewBinding(SelectLanguageItem.ViewHolder holder, View source) {
    this.holder = holder;

    // The required-view lookups throw when a view is missing or of another type, naming the field
    // in the message.
    holder.imageCheck = Utils.findRequiredViewAsType(source, R.id.select_language_check, "field 'imageCheck'", ImageView.class);
    holder.imageFlag = Utils.findRequiredViewAsType(source, R.id.select_language_image, "field 'imageFlag'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.select_language_name, "field 'name'", TextView.class);
    holder.separator = Utils.findRequiredView(source, R.id.select_language_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    SelectLanguageItem.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one nulls the holder reference before it clears
    // the fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageCheck = null;
    holder.imageFlag = null;
    holder.name = null;
    holder.separator = null;
  }
}
