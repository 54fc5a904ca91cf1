/*
 * Binds the profile fragment's image, four labels and edit button from the inflated layout, and
 * sends edit-button clicks to editPassword through a debouncing listener. A lookup throws if an id
 * is missing or has the wrong type. unbind may run only once; it clears the fields and the click
 * listener so the fragment lets go of the views.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View editButtonView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.profilTextviewTopName = Utils.findRequiredViewAsType(source, R.id.profil_textview_top_name, "field 'profilTextviewTopName'", TextView.class);
    target.profilTextviewId = Utils.findRequiredViewAsType(source, R.id.profil_textview_id, "field 'profilTextviewId'", TextView.class);
    target.profilTextviewName = Utils.findRequiredViewAsType(source, R.id.profil_textview_name, "field 'profilTextviewName'", TextView.class);
    target.profilTextviewPhone = Utils.findRequiredViewAsType(source, R.id.profil_textview_phone, "field 'profilTextviewPhone'", TextView.class);
    // A single lookup supplies both the editButton field and the click target.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'editPassword'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", Button.class);
    editButtonView = view;
    // The debouncing listener collapses rapid repeat taps into one call to editPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.profilTextviewTopName = null;
    target.profilTextviewId = null;
    target.profilTextviewName = null;
    target.profilTextviewPhone = null;
    target.editButton = null;

    // Removing the listener stops a later click from reaching a fragment whose fields are now
    // null.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
