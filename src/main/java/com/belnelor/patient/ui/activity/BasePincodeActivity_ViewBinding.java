/*
 * Connects BasePincodeActivity to its layout. The constructor looks up the PIN container, the six
 * digit placeholders and the eleven keypad keys, and gives each key a debouncing click listener
 * that forwards the tapped view to pinEnter. unbind undoes this by clearing the activity's fields
 * and removing every key listener, and it may be called only once per instance. Every lookup is
 * required, so a layout missing any of these ids fails while binding instead of later, on a tap.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class BasePincodeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private BasePincodeActivity target;

  /**
   * Each key view is kept so unbind can remove its listener; the listener hands the tapped view
   * itself to pinEnter, which tells the keys apart by id.
   */
  private View pinEnter0View;

  private View pinEnter1View;

  private View pinEnter2View;

  private View pinEnter3View;

  private View pinEnter4View;

  private View pinEnter5View;

  private View pinEnter6View;

  private View pinEnter7View;

  private View pinEnter8View;

  private View pinEnter9View;

  private View pinEnterDeleteView;

  public BasePincodeActivity_ViewBinding(final BasePincodeActivity target, View source) {
    this.target = target;

    View view;
    // The last argument names the field or method being bound and is the text used in the error
    // raised when the id is missing from source.
    target.pinContainer = Utils.findRequiredView(source, R.id.pin_container, "field 'pinContainer'");
    view = Utils.findRequiredView(source, R.id.pin_enter_0, "method 'pinEnter'");
    pinEnter0View = view;
    // This listener drops any click that arrives before the re-enable step, posted after the
    // previous click, has run, and it does so across all such listeners, so two taps landing
    // together give one pinEnter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_1, "method 'pinEnter'");
    pinEnter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_2, "method 'pinEnter'");
    pinEnter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_3, "method 'pinEnter'");
    pinEnter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_4, "method 'pinEnter'");
    pinEnter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_5, "method 'pinEnter'");
    pinEnter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_6, "method 'pinEnter'");
    pinEnter6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_7, "method 'pinEnter'");
    pinEnter7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_8, "method 'pinEnter'");
    pinEnter8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_enter_9, "method 'pinEnter'");
    pinEnter9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    // The delete key is routed to the same pinEnter method as the digits; pinEnter separates it
    // from the digit keys by its view id.
    view = Utils.findRequiredView(source, R.id.pin_enter_delete, "method 'pinEnter'");
    pinEnterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinEnter(p0);
      }
    });
    // The placeholders are listed in order pin_1 to pin_6, so index i is the slot of the (i+1)th
    // digit; subclasses index this list with the size of enteredPin.
    target.digits = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.pin_1, "field 'digits'"), 
        Utils.findRequiredView(source, R.id.pin_2, "field 'digits'"), 
        Utils.findRequiredView(source, R.id.pin_3, "field 'digits'"), 
        Utils.findRequiredView(source, R.id.pin_4, "field 'digits'"), 
        Utils.findRequiredView(source, R.id.pin_5, "field 'digits'"), 
        Utils.findRequiredView(source, R.id.pin_6, "field 'digits'"));
  }

  @Override
  public void unbind() {
    BasePincodeActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references the bound views.
    target.pinContainer = null;
    target.digits = null;

    // Removing each listener releases the anonymous listener, which holds target, so the key views
    // no longer lead back to the activity.
    pinEnter0View.setOnClickListener(null);
    pinEnter0View = null;
    pinEnter1View.setOnClickListener(null);
    pinEnter1View = null;
    pinEnter2View.setOnClickListener(null);
    pinEnter2View = null;
    pinEnter3View.setOnClickListener(null);
    pinEnter3View = null;
    pinEnter4View.setOnClickListener(null);
    pinEnter4View = null;
    pinEnter5View.setOnClickListener(null);
    pinEnter5View = null;
    pinEnter6View.setOnClickListener(null);
    pinEnter6View = null;
    pinEnter7View.setOnClickListener(null);
    pinEnter7View = null;
    pinEnter8View.setOnClickListener(null);
    pinEnter8View = null;
    pinEnter9View.setOnClickListener(null);
    pinEnter9View = null;
    pinEnterDeleteView.setOnClickListener(null);
    pinEnterDeleteView = null;
  }
}
