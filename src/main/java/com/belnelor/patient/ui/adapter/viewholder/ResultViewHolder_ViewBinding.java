/*
 * Binds and releases the views of a ResultViewHolder. The constructor looks up each id in the row
 * view and stores it in the holder's public fields, and unbind clears them so the holder no longer
 * references the row's views.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class ResultViewHolder_ViewBinding implements Unbinder {
  private ResultViewHolder target;

  public ResultViewHolder_ViewBinding(ResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted field name only labels that error.
    target.icResults = Utils.findRequiredViewAsType(source, R.id.ic_results, "field 'icResults'", ImageView.class);
    target.icGraph = Utils.findRequiredViewAsType(source, R.id.ic_graph, "field 'icGraph'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.results_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.results_content, "field 'content'", TextView.class);
    target.seenDate = Utils.findRequiredViewAsType(source, R.id.seen_date, "field 'seenDate'", TextView.class);
    // The separator is kept as a plain View, so no type check is made.
    target.separator = Utils.findRequiredView(source, R.id.expandable_separator, "field 'separator'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResultViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icResults = null;
    target.icGraph = null;
    target.title = null;
    target.content = null;
    target.seenDate = null;
    target.separator = null;
    target.status = null;
    target.expandIcon = null;
  }
}
