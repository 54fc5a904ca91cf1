/*
 * Wires the feedback screen's views to a FeedbackActivity. The constructor looks up the send
 * button, comment field, comment title and title, and attaches click handlers to fifteen star
 * views and a close button. It then fills three five-element star lists on the activity. Each star
 * view is fetched twice: once as a plain view that keeps its listener, and once as an ImageView
 * entry in its row's list. unbind() reverses all of this and may be called only once per binding;
 * after it, the activity's bound fields are null.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the binding as already cleared, which is how a
   * second unbind() is detected.
   */
  private FeedbackActivity target;

  /**
   * The star and close views are kept here only so unbind() can detach the listeners attached
   * below; the activity gets no single-view field for them.
   */
  private View viewPatientStar1;

  private View viewPatientStar2;

  private View viewPatientStar3;

  private View viewPatientStar4;

  private View viewPatientStar5;

  private View viewLabStar1;

  private View viewLabStar2;

  private View viewLabStar3;

  private View viewLabStar4;

  private View viewLabStar5;

  private View viewResultsStar1;

  private View viewResultsStar2;

  private View viewResultsStar3;

  private View viewResultsStar4;

  private View viewResultsStar5;

  private View viewCloseButton;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that message. A layout without any of these views
    // therefore fails here rather than with a null later.
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.validate, "field 'sendButton'", Button.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentText'", EditText.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
    // All five patient stars route to one handler and pass the clicked view, so onPatientStarClick
    // has to tell the stars apart from the view it receives. The lab and results rows below follow
    // the same pattern with their own handlers.
    view = Utils.findRequiredView(source, R.id.patient_star_1, "method 'onPatientStarClick'");
    viewPatientStar1 = view;
    // A debouncing listener ignores further clicks on any debounced view until the current click
    // has been handled and the main thread has re-enabled clicks. A quick double tap across stars
    // therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_star_2, "method 'onPatientStarClick'");
    viewPatientStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_star_3, "method 'onPatientStarClick'");
    viewPatientStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_star_4, "method 'onPatientStarClick'");
    viewPatientStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_star_5, "method 'onPatientStarClick'");
    viewPatientStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lab_star_1, "method 'onLabStarClick'");
    viewLabStar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lab_star_2, "method 'onLabStarClick'");
    viewLabStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lab_star_3, "method 'onLabStarClick'");
    viewLabStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lab_star_4, "method 'onLabStarClick'");
    viewLabStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lab_star_5, "method 'onLabStarClick'");
    viewLabStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_star_1, "method 'onResultsStarClick'");
    viewResultsStar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultsStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_star_2, "method 'onResultsStarClick'");
    viewResultsStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultsStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_star_3, "method 'onResultsStarClick'");
    viewResultsStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultsStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_star_4, "method 'onResultsStarClick'");
    viewResultsStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultsStarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_star_5, "method 'onResultsStarClick'");
    viewResultsStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultsStarClick(p0);
      }
    });
    // Unlike the star handlers, onCloseClick takes no argument, so the clicked view is not passed
    // on.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Entries are in order star 1 to star 5, so index i holds star i+1. Every lookup is required
    // and throws when the view is absent, so the null filtering never drops an entry here and each
    // list always has exactly five items.
    target.patientRating = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.patient_star_1, "field 'patientRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.patient_star_2, "field 'patientRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.patient_star_3, "field 'patientRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.patient_star_4, "field 'patientRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.patient_star_5, "field 'patientRating'", ImageView.class));
    target.labRating = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.lab_star_1, "field 'labRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.lab_star_2, "field 'labRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.lab_star_3, "field 'labRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.lab_star_4, "field 'labRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.lab_star_5, "field 'labRating'", ImageView.class));
    target.resultRating = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.results_star_1, "field 'resultRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.results_star_2, "field 'resultRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.results_star_3, "field 'resultRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.results_star_4, "field 'resultRating'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.results_star_5, "field 'resultRating'", ImageView.class));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. The nulling below still
    // reaches the activity, while a second unbind() finds null and throws.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer references any of its views; reading these fields after
    // unbind() yields null.
    target.sendButton = null;
    target.commentText = null;
    target.commentTitle = null;
    target.title = null;
    target.patientRating = null;
    target.labRating = null;
    target.resultRating = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the target activity. Leaving them attached would keep the activity reachable
    // from those views.
    viewPatientStar1.setOnClickListener(null);
    viewPatientStar1 = null;
    viewPatientStar2.setOnClickListener(null);
    viewPatientStar2 = null;
    viewPatientStar3.setOnClickListener(null);
    viewPatientStar3 = null;
    viewPatientStar4.setOnClickListener(null);
    viewPatientStar4 = null;
    viewPatientStar5.setOnClickListener(null);
    viewPatientStar5 = null;
    viewLabStar1.setOnClickListener(null);
    viewLabStar1 = null;
    viewLabStar2.setOnClickListener(null);
    viewLabStar2 = null;
    viewLabStar3.setOnClickListener(null);
    viewLabStar3 = null;
    viewLabStar4.setOnClickListener(null);
    viewLabStar4 = null;
    viewLabStar5.setOnClickListener(null);
    viewLabStar5 = null;
    viewResultsStar1.setOnClickListener(null);
    viewResultsStar1 = null;
    viewResultsStar2.setOnClickListener(null);
    viewResultsStar2 = null;
    viewResultsStar3.setOnClickListener(null);
    viewResultsStar3 = null;
    viewResultsStar4.setOnClickListener(null);
    viewResultsStar4 = null;
    viewResultsStar5.setOnClickListener(null);
    viewResultsStar5 = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
