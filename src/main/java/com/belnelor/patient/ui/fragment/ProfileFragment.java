/*
 * Displays profile details delivered by ProfilePresenter and offers navigation to the notification
 * settings and the password screen. onCreateView binds the views, attaches the presenter and asks
 * it to load. The presenter answers through showUserDetails, which fills four labels from the
 * Address and loads a stored profile image in the background. onDestroyView detaches the presenter
 * so it stops calling into views that are gone.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Address;
import com.belnelor.patient.presenter.ProfilePresenter;
import com.belnelor.patient.view.NewsView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.util.FileUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends LoadingFragment implements NewsView {

    /**
     * Tag to identify the fragment.
     */
    public static String fragmentTag = "ProfileFragment";
    /**
     * Not assigned in this class; it must be non-null by the time onCreateView attaches it.
     */
    ProfilePresenter presenter;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.profil_textview_top_name)
    TextView profilTextviewTopName;
    @BindView(R.id.profil_textview_id)
    TextView profilTextviewId;
    @BindView(R.id.profil_textview_name)
    TextView profilTextviewName;
    @BindView(R.id.profil_textview_phone)
    TextView profilTextviewPhone;
    @BindView(R.id.edit_button)
    Button editButton;

    /**
     * Creates a new fragment with an empty argument Bundle.
     */
    public static ProfileFragment newInstance() {

        final Bundle args = new Bundle();
        final ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {

        AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // This item comes from menu_profile, which onCreateOptionsMenu inflates.
            case R.id.item_notification:
                Navigator.showNotificationSettings(getActivity());
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.edit_button)
    public void editPassword() {
        Navigator.showRestoreNewPassword(getActivity(), true);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super means the presenter stops delivering results before the views are
        // torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_profile, container, false);

        setHasOptionsMenu(true);
        bindButterKnife(view);

        // Connecting the presenter
        presenter.setView(this);
        presenter.loadProfile();
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first leaves only the profile menu's items on this screen.
        menu.clear();
        inflater.inflate(R.menu.menu_profile, menu);

    }

    /**
     * @param person to load
     */
    @Override
    public void showUserDetails(final Address person) {

        // The image arrives later through the callback, so the labels set below may appear first;
        // a null bitmap leaves the current image unchanged.
        FileUtils.loadBitmapAsync(getContext(), "profile.png", new FileUtils.BitmapCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {

                if (bitmap != null) {

                    image.setImageBitmap(bitmap);

                }

            }

        });

        profilTextviewName.setText(person.getName());
        profilTextviewId.setText((person.getUsername()));
        profilTextviewPhone.setText((person.getPhone()));
        profilTextviewTopName.setText(person.getName());

    }

}
