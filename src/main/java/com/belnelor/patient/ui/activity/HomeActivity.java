/*
 * Runs the main screen: a navigation drawer, a toolbar and one fragment container, steered by
 * drawer clicks, back-stack changes and notification intents. Drawer clicks become Navigator
 * calls, and each back-stack change reads the fragment now in main_container to set the toolbar
 * title, up icon, secure-window flag, analytics screen name and highlighted row. currentMenuItem
 * holds the highlighted row, and both the click handler and selectMenuItem do nothing more when it
 * already matches. onCreate binds views, injects and sets the presenter view before
 * setupNavigation, which uses those fields. Results notifications open at once on creation, but
 * are deferred through resultPending to onResume when they arrive as a new intent.
 */
package com.belnelor.patient.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.RemoteMessage;
import com.belnelor.patient.R;
import com.belnelor.patient.data.event.LogoutEvent;
import com.belnelor.patient.presenter.AppInfoPresenter;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.ui.adapter.NavigationAdapter;
import com.belnelor.patient.ui.fragment.AnonymousFragment;
import com.belnelor.patient.ui.fragment.FaqDetailsFragment;
import com.belnelor.patient.ui.fragment.FaqFragment;
import com.belnelor.patient.ui.fragment.GraphFragment;
import com.belnelor.patient.ui.fragment.HomeFragment;
import com.belnelor.patient.ui.fragment.LaboratoriesFragment;
import com.belnelor.patient.ui.fragment.LaboratoryDetailsFragment;
import com.belnelor.patient.ui.fragment.NewsDetailFragment;
import com.belnelor.patient.ui.fragment.NewsFragment;
import com.belnelor.patient.ui.fragment.NotificationSettingsFragment;
import com.belnelor.patient.ui.fragment.ProfileFragment;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.ui.fragment.SelectLanguageFragment;
import com.belnelor.patient.ui.fragment.SessionAwareFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.PermissionUtils;
import com.belnelor.patient.view.LanguageView;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As ResultsLoadedListener, onResultsUpdated sets showResults to false, and every later
 * Navigator.showResults call here passes that value.
 */
public class HomeActivity extends LocalizedBaseActivity implements ResultsFragment.ResultsLoadedListener, LanguageView
{
	/**
	 * Set only by a RESULT intent in onNewIntent; onResume consumes it once and clears it, so
	 * results open when the activity is back in front.
	 */
	private boolean resultPending = false;
	/**
	 * Starts true and turns false for good once onResultsUpdated runs; it is read by each
	 * Navigator.showResults call and by getShowResults.
	 */
	private boolean showResults = true;
	/**
	 * Non-null only while the feedback prompt is on screen; the overridden dismiss resets it, so
	 * onResume never opens a second prompt.
	 */
	private Dialog feedbackDialog;

	@Inject AppInfoPresenter presenter;

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
	@BindView(R.id.navigation_list) RecyclerView navigationList;
	@BindView(R.id.textview_follow_us) TextView followUs;

	/**
	 * Toolbar shadow in pixels, computed on first use from 4dp; zero means not computed yet.
	 */
	private float elevation;

	/**
	 * Drawer rows map to the list built in setupNavigation: 0 home, 1 results, 2 FAQ, 3
	 * laboratories, 4 news, 5 account, 6 logout or login.
	 */
	private NavigationAdapter menuAdapter = new NavigationAdapter(new NavigationAdapter.OnNavigationItemClickListener()
	{
		@Override public void onItemClicked(int position)
		{
			drawerLayout.closeDrawer(GravityCompat.START);

			// A click on the row that is already current only closes the drawer.
			if (currentMenuItem == position)
			{
				return;
			}
			// Row 6 is never stored as current: logging out leaves this screen, and a cancelled
			// confirmation puts the highlight back on currentMenuItem.
			if (position != 6)    //logout
			{
				currentMenuItem = position;
			}
			// The row is highlighted even for 6, which is why the cancel button in
			// showLogoutConfirmation restores the previous highlight.
			menuAdapter.setSelectedPosition(position);
			switch (position)
			{
				case 0:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_home_label");
					Navigator.showHomeFragment(HomeActivity.this);
					break;
				}
				case 1:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_results_label");
					Navigator.showResults(HomeActivity.this, HomeActivity.this, showResults);
					break;
				}
				case 2:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_faq_label");
					Navigator.showFaq(HomeActivity.this);
					break;
				}
				case 3:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_laboratories_label");
					Navigator.showLaboratories(HomeActivity.this);
					break;
				}
				case 4:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_actuality_label");
					Navigator.showNews(HomeActivity.this);
					break;
				}
				case 5:
				{
					// Users for whom canAutoId is true see their profile; everyone else gets the
					// anonymous account screen.
					if (SessionService.getInstance().canAutoId())
					{
						Navigator.showProfile(HomeActivity.this);
					}
					else
					{
						Navigator.showAnonymous(HomeActivity.this);
					}
					break;
				}
				case 6:
				{
					AnalyticsService.getInstance().sendEvent("menu", "menu_item", "menu_logout_label");
					// Only a session with canAutoId asks for confirmation; otherwise the row is
					// labelled as login and goes straight to onLogout, which opens the intro
					// screen.
					if (SessionService.getInstance().canAutoId())
					{
						showLogoutConfirmation();
					}
					else
					{
						onLogout(new LogoutEvent());
					}
					break;
				}
			}
		}
	});

	/**
	 * Index of the highlighted drawer row; it defaults to 0, the home row.
	 */
	private int currentMenuItem;

	/**
	 * Runs after every back-stack change, forward or back, and derives toolbar and menu state only
	 * from the fragment now in main_container.
	 */
	private FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener()
	{
		@Override public void onBackStackChanged()
		{
			ActionBar actionBar = getSupportActionBar();
			// No action bar means nothing is updated.
			if (actionBar != null)
			{
				actionBar.setDisplayHomeAsUpEnabled(true);
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
				// SessionAwareFragment screens get FLAG_SECURE, which keeps their content out of
				// screenshots and the recent-apps preview; every other screen clears the flag
				// again.
				if (fragment instanceof SessionAwareFragment)
				{
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
				}
				else
				{
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
				}
				if (fragment instanceof HomeFragment)
				{
					AnalyticsService.getInstance().setScreenName("home", HomeActivity.this);
					((HomeFragment)fragment).refresh();
					// Home is refreshed each time it becomes the top fragment, including on return
					// by back.
					selectMenuItem(0);
					actionBar.setTitle(R.string.app_name);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
				}
				else if (fragment instanceof LaboratoriesFragment)
				{
					AnalyticsService.getInstance().setScreenName("laboratories_list", HomeActivity.this);
					selectMenuItem(3);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
					actionBar.setTitle(R.string.laboratories_list_title);
				}
				else if (fragment instanceof LaboratoryDetailsFragment)
				{
					AnalyticsService.getInstance().setScreenName("laboratories_details", HomeActivity.this);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof FaqFragment)
				{
					AnalyticsService.getInstance().setScreenName("infos_list", HomeActivity.this);
					selectMenuItem(2);
					actionBar.setTitle(R.string.faq_title);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
				}
				else if (fragment instanceof FaqDetailsFragment)
				{
					AnalyticsService.getInstance().setScreenName("infos_details", HomeActivity.this);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof NewsFragment)
				{
					AnalyticsService.getInstance().setScreenName("news_list", HomeActivity.this);
					selectMenuItem(4);
					actionBar.setTitle(R.string.menu_actuality_label);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
				}
				else if (fragment instanceof NotificationSettingsFragment)
				{
					actionBar.setTitle(R.string.settings_title);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof SelectLanguageFragment)
				{
					actionBar.setTitle(R.string.settings_title);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof NewsDetailFragment)
				{
					AnalyticsService.getInstance().setScreenName("news_details", HomeActivity.this);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof ResultsFragment)
				{
					AnalyticsService.getInstance().setScreenName("result_list", HomeActivity.this);
					selectMenuItem(1);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
					actionBar.setTitle(R.string.menu_results_label);
				}
				else if (fragment instanceof AnonymousFragment)
				{

					AnalyticsService.getInstance().setScreenName("user_details_guest", HomeActivity.this);
					selectMenuItem(5);
					actionBar.setTitle(R.string.profile_title);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
				}
				else if (fragment instanceof ProfileFragment)
				{

					AnalyticsService.getInstance().setScreenName("user_details", HomeActivity.this);
					selectMenuItem(5);
					actionBar.setTitle(R.string.profile_title);
					actionBar.setHomeAsUpIndicator(R.drawable.btn_menu);
				}
				else if (fragment instanceof GraphFragment)
				{
					AnalyticsService.getInstance().setScreenName("result_graph", HomeActivity.this);
					actionBar.setTitle(R.string.result_graph_title);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}
				else if (fragment instanceof RestoreNewPasswordStepFragment)
				{
					AnalyticsService.getInstance().setScreenName("user_password_change", HomeActivity.this);
					actionBar.setTitle(R.string.password_forgotten_step_3_title);
					actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
				}

				// The graph screen is the only one drawn without a toolbar shadow.
				if (fragment instanceof GraphFragment)
				{
					removeToolbarElevation();
				}
				else
				{
					applyToolbarElevation();
				}
			}
		}
	};

	/**
	 * Converts 4dp to pixels once, e.g. 4 × density 2.0 = 8px, and sets it on the toolbar; before
	 * Lollipop there is no view elevation, so nothing is set.
	 */
	private void applyToolbarElevation()
	{
		// Setup toolbar shadow
		if (elevation == 0f)
		{
			elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f /* elevation in dp */, getResources().getDisplayMetrics());
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			findViewById(R.id.toolbar).setElevation(elevation);
		}
	}

	private void removeToolbarElevation()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			findViewById(R.id.toolbar).setElevation(0);
		}
	}

	/**
	 * setSupportActionBar must run before getSupportActionBar, which otherwise returns null here.
	 */
	private void setupNavigation()
	{
		// The toolbar must be installed as the action bar before getSupportActionBar() is used;
		// otherwise it can return null.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		navigationList.setLayoutManager(new LinearLayoutManager(this));
		navigationList.setAdapter(menuAdapter);
		// Seven rows whose order must match the switch in menuAdapter. canAccessResults sets the
		// results row's flag and canAutoId picks the logout or login title; both are read only
		// when this runs.
		List<NavigationAdapter.NavigationItem> navigationItems = Arrays.asList(new NavigationAdapter.NavigationItem(R.drawable.ico_home_menu,
				R.string.menu_home_label, true), new NavigationAdapter.NavigationItem(R.drawable.ico_results_menu,
				R.string.menu_results_label, SessionService.getInstance().canAccessResults()), new NavigationAdapter.NavigationItem(R.drawable
				.ico_faq_menu, R.string.menu_faq_label, true), new NavigationAdapter.NavigationItem(R.drawable.ico_laboratory_menu,
				R.string.menu_laboratories_label,
				true), new NavigationAdapter.NavigationItem(R.drawable.ico_news_menu, R.string.menu_actuality_label,
				true), new NavigationAdapter.NavigationItem(R.drawable.ico_account_menu, R.string.menu_account_label,
				true), new NavigationAdapter.NavigationItem(R.drawable.ico_logout_menu, SessionService.getInstance()
				.canAutoId() ? R.string.menu_logout_label : R.string.login_form_login, true, true));
		menuAdapter.setItems(navigationItems);
	}

	/**
	 * Confirm logs out through the presenter, then runs onLogout to end the session and open the
	 * intro; cancel restores the highlight the click handler moved to row 6.
	 */
	private void showLogoutConfirmation()
	{
		Dialog dialog = new Dialog(this, R.style.LoadingDialog);
		dialog.setContentView(R.layout.dialog_confirm);
		TextView textView = dialog.findViewById(R.id.content);
		textView.setText(getResources().getString(R.string.profile_logount_confirmation));
		dialog.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				presenter.logout();
				onLogout(new LogoutEvent());
			}
		});
		dialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				menuAdapter.setSelectedPosition(currentMenuItem);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Reapplies the stored language first, so the follow-us label and the redrawn menu rows
	 * resolve their strings in it; onResume calls this each time.
	 */
	@Override public void updateFollowUs()
	{
		LanguageUtil.applyLanguage(this, LanguageUtil.getLanguage());
		followUs.setText(R.string.menu_follow_us);
		menuAdapter.notifyDataSetChanged();
	}

	public boolean getShowResults()
	{
		return showResults;
	}

	/**
	 * Only request code 207 is handled here, and any result other than RESULT_OK finishes the
	 * activity; other codes go to the superclass.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 207)
		{
			if (resultCode != Activity.RESULT_OK)
			{
				finish();
			}
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Back pops the stack only while more than one entry remains; with one or none it finishes the
	 * activity.
	 */
	@Override public void onBackPressed()
	{
		if (getSupportFragmentManager().getBackStackEntryCount() > 1)
		{
			super.onBackPressed();
		}
		else
		{
			finish();
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// Registered before any fragment is shown, so the first transaction already sets up the
		// toolbar.
		getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
		ButterKnife.bind(this);
		// Paired with the unregister in onDestroy; it lets posted LogoutEvents reach onLogout.
		EventBus.getDefault().register(this);
		// Injection must come before presenter is used on the next line.
		AndroidInjection.inject(this);
		presenter.setView(this);

		setupNavigation();

		// With no pincode the user is logged out to the intro; otherwise terms of use are shown
		// when the presenter reports they still need accepting.
		if (!AppPreferences.instance.hasPincode())
		{
			onLogout(new LogoutEvent());
		}
		else if (presenter.shouldAcceptCgu())
		{
			Navigator.showTermsOfUse(this);
		}

		// Only a fresh start adds home; after recreation the fragment manager restores its own
		// stack.
		if (savedInstanceState == null)
		{
			Navigator.showHomeFragment(this);
		}

		// Notification launch: RESULT clears the last analysis request and opens results now;
		// FEEDBACK sets the flag that onResume turns into the feedback prompt.
		if (getIntent() != null)
		{
			if ("RESULT".equals(getIntent().getStringExtra("INTENT_NOTIFICATION_EVENT_TYPE")))
			{
				AppPreferences.instance.setLastAnalysisRequest(null);
				Navigator.showResults(HomeActivity.this, HomeActivity.this, showResults);
			}
			else if ("FEEDBACK".equals(getIntent().getStringExtra("INTENT_NOTIFICATION_EVENT_TYPE")))
			{
				AppPreferences.instance.setNotificationFeedback(true);
			}
		}

		// Every launch intent is checked for a notification payload, whatever its event type.
		handleNotificationPayload(getIntent());

		presenter.sendSavedFeedback();
	}

	@Override public void onDestroy()
	{
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Also called directly from the drawer and the confirm dialog; posted events are delivered on
	 * the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN) public void onLogout(LogoutEvent event)
	{
		SessionService.getInstance().logout();
		Navigator.showIntro(this);
	}

	/**
	 * While the activity already exists, a RESULT notification is only recorded here and opened
	 * later by onResume.
	 */
	@Override protected void onNewIntent(Intent intent)
	{
		if ("RESULT".equals(intent.getStringExtra("INTENT_NOTIFICATION_EVENT_TYPE")))
		{
			AppPreferences.instance.setLastAnalysisRequest(null);
			resultPending = true;
		}
		else if ("FEEDBACK".equals(intent.getStringExtra("INTENT_NOTIFICATION_EVENT_TYPE")))
		{
			AppPreferences.instance.setNotificationFeedback(true);
		}
		else
		{
			super.onNewIntent(intent);
		}
		handleNotificationPayload(intent);
	}

	/**
	 * The up button first lets the visible fragment handle it, which detail screens with a back
	 * icon can use; otherwise the drawer opens, and the call still reaches the superclass.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
			if (fragment != null && fragment.onOptionsItemSelected(item))
			{
				return true;
			}
			drawerLayout.openDrawer(GravityCompat.START);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode == PermissionUtils.requestCode)
		{
			// An empty grantResults counts as refused, so a cancelled request also closes the
			// activity.
			if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
			{
				finish();
			}
		}
		else
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Language refresh runs first, so anything opened below uses the current strings.
	 */
	@Override public void onResume()
	{
		super.onResume();
		updateFollowUs();
		if (resultPending)
		{
			resultPending = false;
			Navigator.showResults(HomeActivity.this, HomeActivity.this, showResults);
		}

		// The prompt needs both the feedback flag and a stored id other than -1; a non-null
		// feedbackDialog means it is already open.
		if (AppPreferences.instance.isNotificationFeedback() && AppPreferences.instance.getFeedbackId() != -1)
		{
			if (feedbackDialog == null)
			{
				feedbackDialog = new Dialog(this, R.style.LoadingDialog)
				{
					@Override
					public void dismiss()
					{
						feedbackDialog = null;
						super.dismiss();
					}
				};
				feedbackDialog.setContentView(R.layout.dialog_feedback);
				feedbackDialog.findViewById(R.id.yes_button).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
                                        {
                                                // Yes dismisses the prompt, cancels the reminder and
                                                // opens the feedback screen.
                                                feedbackDialog.dismiss();
                                                com.belnelor.patient.util.NotificationHelper
                                                        .cancelReminder(getApplicationContext());
                                                Navigator.showFeedback(HomeActivity.this);
                                        }
                                });
                                feedbackDialog.findViewById(R.id.skip_button).setOnClickListener(new View.OnClickListener()
                                {
                                        @Override
                                        public void onClick(View v)
                                        {
                                                // Skip sets the flag to false and the id to -1, so
                                                // the onResume check fails afterwards.
                                                AppPreferences.instance.setNotificationFeedback(false);
                                                AppPreferences.instance.setFeedbackId(-1L);
                                                feedbackDialog.dismiss();
                                                com.belnelor.patient.util.NotificationHelper
                                                        .cancelReminder(getApplicationContext());
                                        }
                                });
				feedbackDialog.show();
			}
		}
	}

	/**
	 * Each button opens the service's app through its URI scheme when its package is installed;
	 * getPackageInfo throws when it is not, and the catch opens the web page instead.
	 */
	@OnClick({R.id.facebook_button, R.id.twitter_button, R.id.instagram_button}) public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.facebook_button:
				try
				{
					getPackageManager().getPackageInfo("com.facebook.katana", 0);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
				}
				catch (Exception e)
				{ // no Facebook app on device
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplelab")));
				}
				break;
			case R.id.twitter_button:
				try
				{
					getPackageManager().getPackageInfo("com.twitter.android", 0);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=examplelab")));
				}
				catch (Exception e)
				{ // no Twitter app on device
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplelab")));
				}
				break;
			case R.id.instagram_button:
				try
				{
					getPackageManager().getPackageInfo("com.instagram.android", 0);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=examplelab")));
				}
				catch (Exception e)
				{ // no Instagram app on device
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/examplelab")));
				}
				break;
		}
	}

	@Override public void onResultsUpdated()
	{
		showResults = false;
	}

	/**
	 * Handle any payloads passed to the calling activity when the notification is received.
	 *
	 * @param intent The intent used to start the application.
	 */
	protected void handleNotificationPayload(Intent intent)
	{
		// Ordinary launches carry no payload, and a null message is not forwarded.
		final RemoteMessage remoteMessage = intent.getParcelableExtra("INTENT_NOTIFICATION_PAYLOAD");

		if (remoteMessage != null)
		{
			c.g.a.b_2.d().a(remoteMessage);
		}
	}

	/**
	 * Called from the back-stack listener to sync the highlight without navigating; the drawer
	 * always closes, but the fields change only for a different row.
	 */
	public void selectMenuItem(int position)
	{
		drawerLayout.closeDrawer(GravityCompat.START);

		if (currentMenuItem == position)
		{
			return;
		}

		currentMenuItem = position;
		menuAdapter.setSelectedPosition(position);
	}
}
