/*
 * Ties HomeActivity's four view fields and its three social buttons to the inflated layout, and
 * undoes the ties on unbind. The constructor looks up each view by id as a required view, so a
 * missing id or wrong type fails there, and routes every button click to onViewClicked. unbind can
 * run once: it nulls the fields and click listeners, and a second call throws
 * IllegalStateException.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class HomeActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null until unbind; null afterwards marks the bindings as cleared.
	 */
	private HomeActivity target;

	/**
	 * Kept only so unbind can remove their click listeners.
	 */
	private View facebookButton;
	private View instagramButton;
	private View twitterButton;

	public HomeActivity_ViewBinding(final HomeActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
		target.navigationList = Utils.findRequiredViewAsType(source, R.id.navigation_list, "field 'navigationList'", RecyclerView.class);
		target.followUs = Utils.findRequiredViewAsType(source, R.id.textview_follow_us, "field 'followUs'", TextView.class);
		view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onViewClicked'");
		facebookButton = view;
		// Debouncing drops a repeat click arriving right after the first, so a double tap starts
		// one intent.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.instagram_button, "method 'onViewClicked'");
		instagramButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onViewClicked'");
		twitterButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		HomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.drawerLayout = null;
		target.navigationList = null;
		target.followUs = null;

		facebookButton.setOnClickListener(null);
		facebookButton = null;
		instagramButton.setOnClickListener(null);
		instagramButton = null;
		twitterButton.setOnClickListener(null);
		twitterButton = null;
	}
}
