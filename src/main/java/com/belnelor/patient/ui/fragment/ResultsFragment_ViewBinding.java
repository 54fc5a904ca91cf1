/*
 * Binds the results fragment's list, refresh layout, empty-state views and graphs button, and
 * routes graphs-button clicks to onGraphClick. The constructor throws if a view is missing or has
 * the wrong type. unbind may run only once; it clears the fields and the listener.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  private ResultsFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View graphButtonView;

  public ResultsFragment_ViewBinding(final ResultsFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.results_list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyImage = Utils.findRequiredView(source, R.id.empty_image, "field 'emptyImage'");
    target.emptyText = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    // One lookup feeds both the graphsButton field and the click handler.
    view = Utils.findRequiredView(source, R.id.graph_button_layout, "field 'graphsButton' and method 'onGraphClick'");
    target.graphsButton = Utils.castView(view, R.id.graph_button_layout, "field 'graphsButton'", ConstraintLayout.class);
    graphButtonView = view;
    // Debouncing collapses rapid repeat taps, so the analytics event and the navigation are not
    // doubled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGraphClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.graphsButton = null;

    // Removing the listener stops a late click from reaching a fragment whose fields are now null.
    graphButtonView.setOnClickListener(null);
    graphButtonView = null;
  }
}
