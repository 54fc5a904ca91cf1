/*
 * Central navigation helpers: every method takes a host activity or fragment and opens one screen,
 * returns a result, or hands off to another app. In-app screens are fragments added to the
 * container views main_container, fragment_container or top_container through fragment
 * transactions, usually with a named back stack entry. Most main_container screens first call
 * isFragmentShown, which pops the activity's back stack to an existing entry with the same name
 * and skips adding when that pop reports a change. Other screens are separate activities started
 * with intents, some for a result. The result setters write the extras that the matching
 * launchers' callers read.
 */
package com.belnelor.patient.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.activity.CreatePincodeActivity;
import com.belnelor.patient.ui.activity.ExplanationActivity;
import com.belnelor.patient.ui.activity.FeedbackActivity;
import com.belnelor.patient.ui.activity.FiltersActivity;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.IntroActivity;
import com.belnelor.patient.ui.activity.LoginActivity;
import com.belnelor.patient.ui.activity.MapActivity;
import com.belnelor.patient.ui.activity.OnboardingActivity;
import com.belnelor.patient.ui.activity.PinCodeActivity;
import com.belnelor.patient.ui.activity.RestorePasswordActivity;
import com.belnelor.patient.ui.activity.TermsOfUseActivity;
import com.belnelor.patient.ui.fragment.AnonymousFragment;
import com.belnelor.patient.ui.fragment.ChangePasswordFragment;
import com.belnelor.patient.ui.fragment.FaqDetailsFragment;
import com.belnelor.patient.ui.fragment.FaqFragment;
import com.belnelor.patient.ui.fragment.GraphFragment;
import com.belnelor.patient.ui.fragment.HomeFragment;
import com.belnelor.patient.ui.fragment.HomeNoWizardFragment;
import com.belnelor.patient.ui.fragment.LaboratoriesFragment;
import com.belnelor.patient.ui.fragment.LaboratoryDetailsFragment;
import com.belnelor.patient.ui.fragment.NewsDetailFragment;
import com.belnelor.patient.ui.fragment.NewsFragment;
import com.belnelor.patient.ui.fragment.NotificationSettingsFragment;
import com.belnelor.patient.ui.fragment.ProfileFragment;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.ui.fragment.SelectLanguageFragment;
import com.belnelor.patient.ui.fragment.SessionAwareFragment;
import com.belnelor.patient.ui.fragment.WizardFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestorePasswordCodeStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreStepIdentificationFragment;
import com.belnelor.patient.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds no state: all methods are static and work only on the activity or fragment passed in, so
 * callers must be on the main thread with a live host.
 */
public class Navigator {

    /**
     * The guard and the back stack name use the same literal, so a renamed string on one line and
     * not the other breaks the check. When an earlier detail entry is popped back to, nothing is
     * added and that earlier detail stays shown rather than this news item.
     */
    public static void showNewsDetail(FragmentActivity activity, News news) {
        if (!isFragmentShown(activity, "NewsDetailFragment")) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("NewsDetailFragment");
            // The four animations are enter, exit, pop enter and pop exit. They apply to
            // operations added after this call, so it must come before add.
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container,
                    NewsDetailFragment.newInstance(news));
            // commit only schedules the transaction, and it throws if called after the host saved
            // its state.
            transaction.commit();
        }
    }

    /**
     * Started through the fragment so the result with REQUEST_MAP reaches that fragment's
     * onActivityResult, not only the activity's.
     */
    public static void showMap(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MapActivity.class);
        fragment.startActivityForResult(intent, LaboratoriesFragment.REQUEST_MAP);
    }

    public static void showExplanation(Activity activity) {
        Intent intent = new Intent(activity, ExplanationActivity.class);
        activity.startActivity(intent);
    }

    public static void showFeedback(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }

    /**
     * finish removes the calling activity, so back from the new screen does not return to it.
     */
    public static void showHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Like showHome, the caller is finished after the start, so the intro replaces it in the task.
     */
    public static void showIntro(Activity activity) {
        Intent intent = new Intent(activity, IntroActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The result comes back to the calling activity with request code 0, which callers must match
     * in onActivityResult.
     */
    public static void showLoginForResult(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * No duplicate guard here: each call adds another settings fragment on top of the main
     * container and another back stack entry.
     */
    public static void showNotificationSettings(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(NotificationSettingsFragment.fragmentTag);
        transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        transaction.add(R.id.main_container, NotificationSettingsFragment.newInstance());
        transaction.commit();
    }

    public static void showRestorePassword(Activity activity) {
        Intent intent = new Intent(activity, RestorePasswordActivity.class);
        activity.startActivity(intent);
    }

    public static void showTermsOfUse(Activity activity) {
        Intent intent = new Intent(activity, TermsOfUseActivity.class);
        // The result arrives in the caller's onActivityResult under request code 207.
        activity.startActivityForResult(intent, 207);
    }

    /**
     * Adds the first restore step with no back stack entry and no animation. The fragment is
     * returned at once so the caller can keep a reference, but because commit is deferred its view
     * does not exist yet when this returns.
     */
    public static RestoreStepIdentificationFragment showRestoreStepIdentification(FragmentActivity activity) {
        RestoreStepIdentificationFragment fragment = RestoreStepIdentificationFragment.newInstance();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
        return fragment;
    }

    public static void showFaq(FragmentActivity activity) {
        if (!isFragmentShown(activity, FaqFragment.TAG)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(FaqFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, FaqFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * Uses the given fragment's child fragment manager, so top_container must be inside that
     * fragment's layout. The back stack entry lives on the child manager, where isFragmentShown
     * never looks, and repeated calls add more wizards.
     */
    public static void showWizard(Fragment fragment) {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.addToBackStack("WizardFragment");
        transaction.setCustomAnimations(R.anim.anim_none, R.anim.anim_none, R.anim.anim_none, R.anim.anim_none);
        transaction.add(R.id.top_container, WizardFragment.newInstance());
        transaction.commit();
    }

    /**
     * The enter animation is anim_none, so home appears at once, while the other three slide like
     * the detail screens.
     */
    public static void showHomeFragment(FragmentActivity activity) {
        if (!isFragmentShown(activity, "HomeFragment")) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("HomeFragment");
            transaction.setCustomAnimations(R.anim.anim_none, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.add(R.id.main_container, HomeFragment.newInstance());
            transaction.commit();
        }
    }

    public static void showNews(FragmentActivity activity) {
        if (!isFragmentShown(activity, "NewsFragment")) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("NewsFragment");
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, NewsFragment.newInstance());
            transaction.commit();
        }
    }

    public static void showProfile(FragmentActivity activity) {
        if (!isFragmentShown(activity, ProfileFragment.fragmentTag)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(ProfileFragment.fragmentTag);
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, ProfileFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * Unlike the identification step, this step goes in with replace(...), and it also adds no back
     * stack entry.
     */
    public static RestorePasswordCodeStepFragment showRestorePasswordCodeStep(FragmentActivity activity) {
        RestorePasswordCodeStepFragment fragment = RestorePasswordCodeStepFragment.newInstance();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        return fragment;
    }

    public static void showLaboratories(FragmentActivity activity) {
        // The tag on LaboratoriesFragment doubles as the back stack name, so the guard finds only
        // entries pushed by this method.
        if (!isFragmentShown(activity, LaboratoriesFragment.TAG)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(LaboratoriesFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, LaboratoriesFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * This screen also uses the duplicate guard, but it goes in with replace(...) rather than add(...)
     * like the other guarded screens.
     */
    public static void showSelectLanguage(FragmentActivity activity) {
        if (!isFragmentShown(activity, SelectLanguageFragment.TAG)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(SelectLanguageFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.replace(R.id.main_container, SelectLanguageFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * overridePendingTransition has to follow startActivity directly to change this transition;
     * the onboarding slides up from the bottom while the caller fades out.
     */
    public static void showOnboarding(Activity activity) {
        Intent intent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_fade_out);
    }

    /**
     * The six extra keys match those written by setFiltersResult, so the filters screen can read
     * its start values and hand them back under the same names. Both lists of numbers and the list
     * of strings go in as Serializable extras.
     */
    public static void showFilters(Fragment fragment, ArrayList<Long> selectedOpenDays, ArrayList<Long> selectedLocations, ArrayList<String> selectedServices, int minSelectedHour, int maxSelectedHour, String searchTerm) {
        Intent intent = new Intent(fragment.getActivity(), FiltersActivity.class);
        intent.putExtra("openDay", selectedOpenDays);
        intent.putExtra("location", selectedLocations);
        intent.putExtra("service", selectedServices);
        intent.putExtra("minHour", minSelectedHour);
        intent.putExtra("maxHour", maxSelectedHour);
        intent.putExtra("search", searchTerm);
        // The result returns to this fragment with REQUEST_FILTER.
        fragment.startActivityForResult(intent, LaboratoriesFragment.REQUEST_FILTER);
    }

    /**
     * The graph slides in from the right; popping it slides it back out to the right.
     */
    public static void showGraph(FragmentActivity activity) {
        if (!isFragmentShown(activity, GraphFragment.TAG)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(GraphFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.add(R.id.main_container, GraphFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * The address is appended to the mailto scheme as is. The chooser titled E-mail lets the user
     * pick among all apps that handle the view intent.
     */
    public static void sendEmail(Activity activity, String email) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:" + email);
        intent.setData(data);
        activity.startActivity(Intent.createChooser(intent, "E-mail"));
    }

    public static void showCreatePincode(Activity activity) {
        Intent intent = new Intent(activity, CreatePincodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * No duplicate guard: each call stacks a new details screen with its own back stack entry.
     */
    public static void showLaboratoryDetails(Fragment targetFragment, FragmentActivity activity, String laboratoryId) {
        Fragment fragment = LaboratoryDetailsFragment.newInstance(laboratoryId);
        // The calling fragment is set as target with REQUEST_LABORATORY, so the details
        // screen can send its result back to that fragment.
        fragment.setTargetFragment(targetFragment, LaboratoriesFragment.REQUEST_LABORATORY);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The back stack entry is named by the details TAG, so popping by that name with flags 0
        // leaves the details screen on screen.
        transaction.addToBackStack(LaboratoryDetailsFragment.TAG);
        transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        transaction.add(R.id.main_container, fragment);
        transaction.commit();
    }

    /**
     * The analytics event is sent before the dial intent, so it is recorded even if no dialer app
     * is present and startActivity throws.
     */
    public static void callPhone(Activity activity, String phone) {
        AnalyticsService.getInstance().sendEvent("visitation", "visitation", "call");
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        // fromParts encodes the number as the scheme-specific part of a tel URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        activity.startActivity(intent);
    }

    /**
     * Same pattern as showWizard: child fragment manager, top_container in the fragment's layout,
     * no animation and no duplicate guard.
     */
    public static void showHomeNoWizard(Fragment fragment) {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.addToBackStack("HomeNoWizardFragment");
        transaction.setCustomAnimations(R.anim.anim_none, R.anim.anim_none, R.anim.anim_none, R.anim.anim_none);
        transaction.add(R.id.top_container, HomeNoWizardFragment.newInstance());
        transaction.commit();
    }

    public static void showPinCode(Fragment fragment, String title) {
        Intent intent = new Intent(fragment.getActivity(), PinCodeActivity.class);
        intent.putExtra("title", title);
        // The request code belongs to SessionAwareFragment, so that class is where the result is
        // handled. The title goes in the "title" extra.
        fragment.startActivityForResult(intent, SessionAwareFragment.REQUEST_PIN_CODE);
    }

    /**
     * If a details entry already sits in the stack, the pop returns to it and nothing is added, so
     * the faq and section given here are not shown.
     */
    public static void showFaqDetails(FragmentActivity activity, com.belnelor.patient.model.Faq faq, String section) {
        if (!isFragmentShown(activity, FaqDetailsFragment.TAG)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(FaqDetailsFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.add(R.id.main_container, FaqDetailsFragment.newInstance(faq, section));
            transaction.commit();
        }
    }

    /**
     * The listener and flag are handed straight to the fragment factory; this method does not use
     * them.
     */
    public static void showResults(FragmentActivity activity, ResultsFragment.ResultsLoadedListener listener, boolean commitImmediately) {
        if (!isFragmentShown(activity, ResultsFragment.fragmentTag)) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(ResultsFragment.fragmentTag);
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, ResultsFragment.newInstance(listener, commitImmediately));
            transaction.commit();
        }
    }

    public static void showAnonymous(FragmentActivity activity) {
        if (!isFragmentShown(activity, "AnonymousFragment")) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("AnonymousFragment");
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.add(R.id.main_container, AnonymousFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * The extras mirror those of showFilters, with the same keys and types.
     */
    public static void setFiltersResult(Activity activity, ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> services, int minSelectedHour, int maxSelectedHour, String searchTerm) {
        Intent intent = new Intent();
        intent.putExtra("openDay", openDays);
        intent.putExtra("location", locations);
        intent.putExtra("service", services);
        intent.putExtra("minHour", minSelectedHour);
        intent.putExtra("maxHour", maxSelectedHour);
        intent.putExtra("search", searchTerm);

        // The result code is REQUEST_FILTER, so the receiver's onActivityResult sees that value as
        // resultCode, not RESULT_OK. finish must follow setResult for the result to be delivered.
        activity.setResult(LaboratoriesFragment.REQUEST_FILTER, intent);
        activity.finish();
    }

    public static void setValidatedResult(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("validated", true);
        // Callers look for the boolean extra "validated" set to true.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static void openMapRoute(Activity activity, double latitude, double longitude) {
        // Each coordinate is formatted with Locale.US to six decimals, so the separator is always
        // a dot. For example, 52.3702157 becomes 52.370216, and a locale that uses commas cannot
        // produce 52,370216, which would break the comma between latitude and longitude. The outer
        // format only inserts those strings, so the default locale does not change them.
        String mapsUrl = String.format(Locale.getDefault(), "https://www.google.com/maps/dir/?api=1&destination=%s,%s"
                , String.format(Locale.US, "%.6f", latitude)
                , String.format(Locale.US, "%.6f", longitude));
        // Any app that handles this web URI, such as a browser or a maps app, may open it, and
        // startActivity throws if none is installed.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mapsUrl));
        activity.startActivity(intent);
    }

    public static void setLaboratoryResult(Activity activity, String laboratoryId) {
        Intent intent = new Intent();
        intent.putExtra("laboratoryId", laboratoryId);
        // The chosen id goes back under "laboratoryId".
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. The intent
     * from FileUtils is started directly, with no chooser.
     */
    public static void sharePdf(Fragment target, File file) {
        Intent intent = FileUtils.createOpenFileIntent(target.requireContext(), file, "application/pdf");
        target.startActivity(intent);
    }

    // Pops the back stack to the entry with this tag; true when such an entry existed.
    private static boolean isFragmentShown(FragmentActivity activity, String tag) {
        // Flag 0 pops only entries above the named one and keeps the named entry. So a guarded
        // show call made with other screens on top brings back the existing screen instead of
        // creating a second one. When no entry has that name, nothing is popped and the caller
        // adds the new fragment.
        return activity.getSupportFragmentManager().popBackStackImmediate(tag, 0);
    }

    /**
     * The flag is passed to the fragment and also picks how it is shown.
     */
    public static RestoreNewPasswordStepFragment showRestoreNewPassword(FragmentActivity activity, boolean fromChangePassword) {
        RestoreNewPasswordStepFragment fragment = RestoreNewPasswordStepFragment.newInstance(fromChangePassword);
        // From change password: the fragment is added over main_container with a slide animation
        // and a back stack entry named by the ChangePasswordFragment tag, so back returns to the
        // screen beneath.
        if (fromChangePassword) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(ChangePasswordFragment.TAG);
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.add(R.id.main_container, fragment);
            transaction.commit();
        } else {
            // In the restore flow it replaces the current step in fragment_container with no back
            // stack entry, like the code step.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
        // Returned before the deferred commit runs, so the caller gets the instance before its
        // view is created.
        return fragment;
    }
}
