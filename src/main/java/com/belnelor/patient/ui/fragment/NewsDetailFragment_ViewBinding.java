/*
 * Assigns the five NewsDetailFragment view fields from an inflated layout and clears them again on
 * unbind. Each lookup throws IllegalStateException if the id is missing or the view has another
 * type, and a second unbind throws the same way because target is already null.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.articleImageView = Utils.findRequiredViewAsType(source, R.id.article_image_view, "field 'articleImageView'", ImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summary_text_view, "field 'summaryTextView'", TextView.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'contentWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use and drops its hold on the fragment.
    this.target = null;

    target.titleTextView = null;
    target.articleImageView = null;
    target.dateTextView = null;
    target.summaryTextView = null;
    target.contentWebView = null;
  }
}
