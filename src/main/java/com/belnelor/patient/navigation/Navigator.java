package com.belnelor.patient.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import b.k.a.d_2;
import b.k.a.e_2;
import b.k.a.n;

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
import com.belnelor.patient.ui.fragment.WizardFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestorePasswordCodeStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreStepIdentificationFragment;
import com.belnelor.patient.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class Navigator {

    public static void showNewsDetail(e_2 activity, News news) {
        // If a NewsDetailFragment entry is already on the back stack, the stack is popped back to
        // it and nothing new is added. Repeated taps therefore never stack duplicate detail
        // screens.
        if (!isFragmentShown(activity, "NewsDetailFragment")) {
            n transaction = activity.y().a();
            transaction.a("NewsDetailFragment");
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container,
                    NewsDetailFragment.newInstance(news));
            transaction.a();
        }
    }

    public static void showMap(d_2 fragment) {
        // Started from the fragment with REQUEST_MAP so the result returns to that fragment.
        Intent intent = new Intent(fragment.z(), MapActivity.class);
        fragment.a(intent, LaboratoriesFragment.REQUEST_MAP);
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
     * Finishing the caller means Back from home does not return to the screen that opened it.
     */
    public static void showHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The caller is finished for the same reason as in showHome.
     */
    public static void showIntro(Activity activity) {
        Intent intent = new Intent(activity, IntroActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Request code 0 is the one the caller's result handler must check.
     */
    public static void showLoginForResult(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    public static void showNotificationSettings(e_2 activity) {
        n transaction = activity.y().a();
        transaction.a(NotificationSettingsFragment.TAG);
        transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        transaction.a(R.id.main_container, NotificationSettingsFragment.newInstance());
        transaction.a();
    }

    public static void showRestorePassword(Activity activity) {
        Intent intent = new Intent(activity, RestorePasswordActivity.class);
        activity.startActivity(intent);
    }

    public static void showTermsOfUse(Activity activity) {
        Intent intent = new Intent(activity, TermsOfUseActivity.class);
        // Request code 207 is the value the caller's result handler must compare against.
        activity.startActivityForResult(intent, 207);
    }

    /**
     * Returns the new fragment so the restore flow can talk to the current step directly. No back
     * stack entry is added.
     */
    public static RestoreStepIdentificationFragment showRestoreStepIdentification(e_2 activity) {
        RestoreStepIdentificationFragment fragment = RestoreStepIdentificationFragment.newInstance();
        n transaction = activity.y().a();
        transaction.a(R.id.fragment_container, fragment);
        transaction.a();
        return fragment;
    }

    public static void showFaq(e_2 activity) {
        // Same guard as showNewsDetail: an existing FAQ entry is returned to instead of being
        // added again.
        if (!isFragmentShown(activity, FaqFragment.TAG)) {
            n transaction = activity.y().a();
            transaction.a(FaqFragment.TAG);
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, FaqFragment.newInstance());
            transaction.a();
        }
    }

    /**
     * The wizard is placed in top_container through the fragment's own transaction, with no
     * visible animation in either direction.
     */
    public static void showWizard(d_2 fragment) {
        n transaction = fragment.F().a();
        transaction.a("WizardFragment");
        transaction.a(R.anim.anim_none, R.anim.anim_none, R.anim.anim_none, R.anim.anim_none);
        transaction.a(R.id.top_container, WizardFragment.newInstance());
        transaction.a();
    }

    public static void showHomeFragment(e_2 activity) {
        // The guard keeps only one HomeFragment entry on the back stack. Unlike the fade screens,
        // entering has no animation.
        if (!isFragmentShown(activity, "HomeFragment")) {
            n transaction = activity.y().a();
            transaction.a("HomeFragment");
            transaction.a(R.anim.anim_none, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.a(R.id.main_container, HomeFragment.newInstance());
            transaction.a();
        }
    }

    public static void showNews(e_2 activity) {
        if (!isFragmentShown(activity, "NewsFragment")) {
            n transaction = activity.y().a();
            transaction.a("NewsFragment");
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, NewsFragment.newInstance());
            transaction.a();
        }
    }

    public static void showProfile(e_2 activity) {
        if (!isFragmentShown(activity, ProfileFragment.fragmentTag)) {
            n transaction = activity.y().a();
            transaction.a(ProfileFragment.fragmentTag);
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, ProfileFragment.newInstance());
            transaction.a();
        }
    }

    /**
     * Unlike the identification step, this step goes in with b(...), and it also adds no back
     * stack entry.
     */
    public static RestorePasswordCodeStepFragment showRestorePasswordCodeStep(e_2 activity) {
        RestorePasswordCodeStepFragment fragment = RestorePasswordCodeStepFragment.newInstance();
        n transaction = activity.y().a();
        transaction.b(R.id.fragment_container, fragment);
        transaction.a();
        return fragment;
    }

    public static void showLaboratories(e_2 activity) {
        if (!isFragmentShown(activity, LaboratoriesFragment.TAG)) {
            n transaction = activity.y().a();
            transaction.a(LaboratoriesFragment.TAG);
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, LaboratoriesFragment.newInstance());
            transaction.a();
        }
    }

    /**
     * This screen also uses the duplicate guard, but it goes in with b(...) rather than a(...)
     * like the other guarded screens.
     */
    public static void showSelectLanguage(e_2 activity) {
        if (!isFragmentShown(activity, SelectLanguageFragment.TAG)) {
            n transaction = activity.y().a();
            transaction.a(SelectLanguageFragment.TAG);
            transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.b(R.id.main_container, SelectLanguageFragment.newInstance());
            transaction.a();
        }
    }

    public static void showOnboarding(Activity activity) {
        Intent intent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(intent);
        // The transition is overridden right after startActivity so it applies to this launch:
        // onboarding slides in from the bottom while the caller fades out.
        activity.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_fade_out);
    }

    /**
     * The six extras use the same keys as setFiltersResult, so a round trip returns the values
     * under the names they were sent with.
     */
    public static void showFilters(d_2 fragment, ArrayList<Long> selectedOpenDays, ArrayList<Long> selectedLocations, ArrayList<String> selectedServices, int minSelectedHour, int maxSelectedHour, String searchTerm) {
        Intent intent = new Intent(fragment.z(), FiltersActivity.class);
        intent.putExtra("openDay", selectedOpenDays);
        intent.putExtra("location", selectedLocations);
        intent.putExtra("service", selectedServices);
        intent.putExtra("minHour", minSelectedHour);
        intent.putExtra("maxHour", maxSelectedHour);
        intent.putExtra("search", searchTerm);
        fragment.a(intent, LaboratoriesFragment.REQUEST_FILTER);
    }

    public static void showGraph(e_2 activity) {
        if (!isFragmentShown(activity, GraphFragment.TAG)) {
            n transaction = activity.y().a();
            transaction.a(GraphFragment.TAG);
            transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.a(R.id.main_container, GraphFragment.newInstance());
            transaction.a();
        }
    }

    public static void sendEmail(Activity activity, String email) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is appended to "mailto:" as is, and the chooser lets the user pick an app
        // that handles the link.
        Uri data = Uri.parse("mailto:" + email);
        intent.setData(data);
        activity.startActivity(Intent.createChooser(intent, "E-mail"));
    }

    public static void showCreatePincode(Activity activity) {
        Intent intent = new Intent(activity, CreatePincodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * There is no duplicate guard here, so each call adds another details entry.
     */
    public static void showLaboratoryDetails(d_2 targetFragment, e_2 activity, String laboratoryId) {
        d_2 fragment = LaboratoryDetailsFragment.newInstance(laboratoryId);
        // The calling fragment is set as target with REQUEST_LABORATORY_DETAILS, so the details
        // screen can send its result back to that fragment.
        fragment.a(targetFragment, LaboratoriesFragment.REQUEST_LABORATORY_DETAILS);
        n transaction = activity.y().a();
        transaction.a(LaboratoryDetailsFragment.TAG);
        transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        transaction.a(R.id.main_container, fragment);
        transaction.a();
    }

    public static void callPhone(Activity activity, String phone) {
        // The analytics event is sent before the dialer starts, so it is recorded even if starting
        // the dialer fails.
        AnalyticsService.getInstance().sendEvent("visitation", "visitation", "call");
        // Uri.fromParts encodes the number as the scheme-specific part. ACTION_DIAL only opens the
        // dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        activity.startActivity(intent);
    }

    /**
     * This mirrors showWizard: it uses the same top_container, no animations, and its own entry
     * name.
     */
    public static void showHomeNoWizard(d_2 fragment) {
        n transaction = fragment.F().a();
        transaction.a("HomeNoWizardFragment");
        transaction.a(R.anim.anim_none, R.anim.anim_none, R.anim.anim_none, R.anim.anim_none);
        transaction.a(R.id.top_container, HomeNoWizardFragment.newInstance());
        transaction.a();
    }

    public static void showPinCode(d_2 fragment, String title) {
        Intent intent = new Intent(fragment.z(), PinCodeActivity.class);
        intent.putExtra("title", title);
        // The request code belongs to PinCodeCheckFragment, so that class is where the result is
        // handled. The title goes in the "title" extra.
        fragment.a(intent, com.belnelor.patient.ui.fragment.PinCodeCheckFragment.REQUEST_PIN_CODE);
    }

    public static void showFaqDetails(e_2 activity, com.belnelor.patient.model.Faq faq, String section) {
        if (!isFragmentShown(activity, FaqDetailsFragment.TAG)) {
            n transaction = activity.y().a();
            transaction.a(FaqDetailsFragment.TAG);
            transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.a(R.id.main_container, FaqDetailsFragment.newInstance(faq, section));
            transaction.a();
        }
    }

    public static void showResults(e_2 activity, ResultsFragment.ResultsLoadedListener listener, boolean commitImmediately) {
        if (!isFragmentShown(activity, ResultsFragment.fragmentTag)) {
            n transaction = activity.y().a();
            transaction.a(ResultsFragment.fragmentTag);
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, ResultsFragment.newInstance(listener, commitImmediately));
            transaction.a();
        }
    }

    public static void showAnonymous(e_2 activity) {
        if (!isFragmentShown(activity, "AnonymousFragment")) {
            n transaction = activity.y().a();
            transaction.a("AnonymousFragment");
            transaction.a(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            transaction.a(R.id.main_container, AnonymousFragment.newInstance());
            transaction.a();
        }
    }

    /**
     * The extra keys must match those written by showFilters, so that the filter screen and its
     * caller read the same names.
     */
    public static void setFiltersResult(Activity activity, ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> services, int minSelectedHour, int maxSelectedHour, String searchTerm) {
        Intent intent = new Intent();
        intent.putExtra("openDay", openDays);
        intent.putExtra("location", locations);
        intent.putExtra("service", services);
        intent.putExtra("minHour", minSelectedHour);
        intent.putExtra("maxHour", maxSelectedHour);
        intent.putExtra("search", searchTerm);

        // The filter result is sent with REQUEST_FILTER as the result code, not -1, so the
        // receiver has to compare the result code with that constant.
        activity.setResult(LaboratoriesFragment.REQUEST_FILTER, intent);
        activity.finish();
    }

    public static void setValidatedResult(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("validated", true);
        // -1 is Activity.RESULT_OK; callers look for the boolean extra "validated" set to true.
        activity.setResult(-1, intent);
        activity.finish();
    }

    public static void openMapRoute(Activity activity, double latitude, double longitude) {
        // Coordinates are formatted with Locale.US so the decimal separator is always a dot, e.g.
        // 49.611621 stays "49.611621"; in a comma locale it would become "49,611621" and break the
        // comma-separated pair. The outer format only inserts these two strings, so its default
        // locale does not change them.
        String mapsUrl = String.format(Locale.getDefault(), "https://www.google.com/maps/dir/?api=1&destination=%s,%s"
                , String.format(Locale.US, "%.6f", latitude)
                , String.format(Locale.US, "%.6f", longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mapsUrl));
        activity.startActivity(intent);
    }

    public static void setLaboratoryResult(Activity activity, String laboratoryId) {
        Intent intent = new Intent();
        intent.putExtra("laboratoryId", laboratoryId);
        // -1 is Activity.RESULT_OK; the chosen id goes back under "laboratoryId".
        activity.setResult(-1, intent);
        activity.finish();
    }

    public static void sharePdf(d_2 target, File file) {
        // The intent comes from FileUtils with the PDF MIME type, then is started from the target
        // fragment.
        Intent intent = FileUtils.createOpenFileIntent(target.G(), file, "application/pdf");
        target.a(intent);
    }

    // Pops the back stack to the entry with this tag; true when such an entry existed.
    private static boolean isFragmentShown(e_2 activity, String tag) {
        // The same tag names both the lookup and the entry the show methods add, so the two must
        // stay identical for the duplicate check to work.
        return activity.y().a(tag, 0);
    }

    public static RestoreNewPasswordStepFragment showRestoreNewPassword(e_2 activity, boolean fromChangePassword) {
        RestoreNewPasswordStepFragment fragment = RestoreNewPasswordStepFragment.newInstance(fromChangePassword);
        // When reached from change password, the entry is named with ChangePasswordFragment.TAG,
        // not a tag of its own, and is added to the back stack in main_container. Otherwise it
        // goes into fragment_container with no back stack entry.
        if (fromChangePassword) {
            n transaction = activity.y().a();
            transaction.a(ChangePasswordFragment.TAG);
            transaction.a(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            transaction.a(R.id.main_container, fragment);
            transaction.a();
        } else {
            n transaction = activity.y().a();
            transaction.b(R.id.fragment_container, fragment);
            transaction.a();
        }
        // The fragment is returned so the caller can keep a reference to the step it just showed.
        return fragment;
    }
}
