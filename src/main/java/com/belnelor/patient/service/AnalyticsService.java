/*
 * Sends analytics to Firebase Analytics through one shared static instance. init must run first:
 * it creates the wrapper from a Context and replaces any earlier instance, and getInstance only
 * returns what init stored. sendEvent packs a category and a label into one SELECT_CONTENT event,
 * and setScreenName reports the current screen for an activity. Both methods are synchronized on
 * the instance. The nested Event and Screen classes contain nothing but string constants, grouped
 * as actions, categories, labels and screens.
 */
package com.belnelor.patient.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsService{

    /**
     * Null until init runs, and overwritten by each later init call.
     */
    private static AnalyticsService instance;

    /**
     * Firebase client obtained once in the constructor and used by both logging methods.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Private, so instances come only from init.
     */
    private AnalyticsService(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    /**
     * Gets the default {@link AnalyticsService} singleton instance
     *
     * @return tracker
     */
    public static AnalyticsService getInstance() {
        // Returns null if init has not been called yet, so callers must not use it before init.
        return instance;
    }

    /**
     * Builds a new instance on every call; objects fetched from getInstance before a second init
     * keep pointing at the old one.
     */
    public static void init(Context context) {
        instance = new AnalyticsService(context);
    }

    /**
     * Send event
     */
    public synchronized void sendEvent(String category, String action, String label) {

        // The label fills item id, item name and content type, and the category fills item
        // category; for example category search with label launch_search logs SELECT_CONTENT with
        // three params set to launch_search and item category set to search.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, label);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        // The event name is always the standard SELECT_CONTENT, so events are told apart only by
        // the bundle values; synchronized means concurrent callers build and send one bundle at a
        // time.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }


    public synchronized void setScreenName(String screenName, Activity activity) {
        // The null third argument gives no screen class override, so Firebase records the
        // activity's own class next to the given screen name.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }


    /**
     * A pure namespace: it is abstract and holds only the three nested constant groups, so it
     * cannot be instantiated directly.
     */
    public abstract static class Event {

        /**
         * Action strings in lower-case snake_case; ID, FORGET_PASSWORD, CREATE_ACCOUNT,
         * AUTHENTICATION_ERROR, INTERNET_NOT_REACHABLE, ANONYMOUS_ID and MAP have the same values
         * as the Label constants with the same names.
         */
        public abstract static class Action {
            public static final String ID = "id";

            /**
             * Each value here is the constant name in lower case, so renaming a constant does not
             * change what is sent, but editing a value does.
             */
            public static final String QUESTION_SELECTED = "question_selected";
            public static final String SUIVI_BIOLOGIQUE = "suivi_biologique";
            public static final String ACCOUNT_DETAIL = "account_detail";
            public static final String PASSWORD = "password";
            public static final String TOUCH_ID = "touch_id";
            public static final String FORGET_PASSWORD = "forget_password";
            public static final String MENU_ITEM = "menu_item";
            public static final String DISPLAY_HELP = "display_help";
            public static final String LAB_CALL = "lab_call";
            public static final String LAB_MAIL = "lab_mail";
            public static final String LAB_NAVIGATE = "lab_navigate";
            public static final String PDF_RESULTS = "pdf_results";
            public static final String VISITATION = "visitation";
            public static final String ADD_FAVORITE = "add_favorite";
            public static final String LAB_DETAIL = "lab_detail";
            public static final String CALENDAR = "calendar";
            public static final String PIN_CODE = "pin_code";
            public static final String CREATE_ACCOUNT = "create_account";
            public static final String REMOVE_FAVORITE = "remove_favorite";
            public static final String VALIDATION = "validation";
            public static final String BOTTOM_ACTION = "bottom_action";
            public static final String LAB_SELECTED = "lab_selected";
            public static final String CATEGORY_OPENNED = "category_openned";
            public static final String LABS = "labs";
            public static final String SEARCH = "search";
            public static final String MAP = "map";
            public static final String SKIP = "skip";
            public static final String SETTINGS = "settings";
            public static final String ONBOARDING_ENDED = "onboarding_ended";
            public static final String BOT_ACTION = "bot_action";
            public static final String BOT_ACTIVATE = "bot_activate";
            public static final String MAIN_ACTION = "main_action";
            public static final String INTERNET_NOT_REACHABLE = "internet_not_reachable";
            public static final String ERROR_TECHNIQUE = "error_technique";
            public static final String AUTHENTICATION_ERROR = "authentication_error";
            public static final String ANONYMOUS_ID = "anonymous_id";


        }

        /**
         * Category strings; ANALYSIS is the only one with a capital letter, so its value Analysis
         * differs from a lower-case analysis string in any comparison.
         */
        public abstract static class Category {

            public static final String ANALYSIS = "Analysis";
            public static final String ONBOARDING = "onboarding";
            public static final String REGISTER = "register";
            public static final String ACCOUNT = "account";
            public static final String CGU = "cgu";
            public static final String ASSISTANT = "assistant";
            /**
             * VISITATION and SEARCH share their values with the Action constants of the same
             * names.
             */
            public static final String VISITATION = "visitation";
            public static final String SEARCH = "search";
            public static final String LABORATORIES = "laboratories";
            public static final String MENU = "menu";
            public static final String SECURITY = "security";
            public static final String INFO = "info";
            public static final String ERRORS = "errors";
            public static final String HOME = "home";

        }

        /**
         * Label strings in lower-case snake_case; VISITATION has the same value as
         * Action.VISITATION and Category.VISITATION, so the value alone does not tell which group
         * it came from.
         */
        public abstract static class Label {
            /**
             * Same value as Action.ID.
             */
            public static final String ID = "id";
            public static final String VIEW_GRAPH = "view_graph";
            public static final String FAVORITES = "favorites";
            public static final String VIEW_DOCS = "view_docs";
            public static final String MAP = "map";
            public static final String GPS_NAV = "gps_nav";
            public static final String CALL = "call";
            public static final String EDIT_MEMO = "edit_memo";
            public static final String SHARE_PDF = "share_pdf";
            public static final String VIEW_PDF = "view_pdf";
            public static final String INFOS = "infos";
            public static final String LAUNCH_SEARCH = "launch_search";
            public static final String DISPLAY_ON = "display_on";
            public static final String DISPLAY_OFF = "display_off";
            public static final String DISPLAY_SUIVI = "display_suivi";
            public static final String DISPLAY_LABS = "display_labs";
            public static final String SHOW_DETAIL = "show_detail";
            public static final String DISPLAY_RESULTS = "display_results";
            public static final String VISITATION_CREATED = "visitation_created";
            public static final String VISITATION_EDITED = "visitation_edited";
            public static final String VISITATION_DELETED = "visitation_deleted";
            public static final String CREATE_VISITATION = "create_visitation";
            public static final String VISITATION = "visitation";
            public static final String CREATE_LABS = "create_labs";
            public static final String SKIPPED_INDEX = "skipped_index";
            public static final String LAUNCH_ONBOARDING = "launch_onboarding";
            public static final String CLOSE_ONBOARDING = "close_onboarding";
            public static final String CREATE_ACCOUNT_FROM_INIT = "create_account_from_init";
            public static final String AUTHENTICATION_ERROR = "authentication_error";
            public static final String INTERNET_NOT_REACHABLE = "internet_not_reachable";
            public static final String PINCODE_DETECTED = "pincode_detected";
            public static final String PASSWORD_CHANGED = "password_changed";
            public static final String TOUCH_ID_DETECTED = "touch_id_detected";
            public static final String FORGET_PASSWORD = "forget_password";
            public static final String ACCEPTED = "accepted";
            public static final String UPDATE_SETTINGS = "update_settings";
            public static final String UPDATE_ACCOUNT = "update_account";
            public static final String CALENDAR_SHARED = "calendar_shared";
            public static final String ANONYMOUS_ID = "anonymous_id";
            public static final String CREATE_ACCOUNT = "create_account";
            public static final String CREATE_ACCOUNT_FROM_ANONYMOUS = "create_account_from_anonymous";
            public static final String PUSH_ACCEPTED = "push_accepted";
            public static final String PUSH_REFUSED = "push_refused";
        }

    }

    /**
     * Screen name strings, split by blank lines into general, laboratories, account and result,
     * and pincode and user groups; all values are lower-case snake_case.
     */
    public abstract static class Screen {


        public static final String HOME = "home";
        public static final String INFOS_LIST = "infos_list";
        public static final String INFOS_DETAILS = "infos_details";
        public static final String ONBOARDING = "onboarding";
        public static final String ACCOUNT_RECOVER = "account_recover";
        public static final String CGU = "cgu";
        public static final String NEWS_LIST = "news_list";
        public static final String NEWS_DETAILS = "news_details";

        public static final String LABORATORIES_MAP = "laboratories_map";
        public static final String LABORATORIES_LIST = "laboratories_list";
        public static final String LABORATORIES_DETAILS = "laboratories_details";
        public static final String LABORATORIES_FILTER = "laboratories_filter";

        public static final String ACCOUNT_ID = "account_id";
        public static final String ACCOUNT_CREATE = "account_create";
        public static final String RESULT_LIST = "result_list";
        public static final String RESULT_GRAPH = "result_graph";
        public static final String RESULT_PDF = "result_pdf";

        public static final String PINCODE_CREATION = "pincode_creation";
        public static final String PINCODE_USAGE = "pincode_usage";
        public static final String USER_DETAILS = "user_details";
        public static final String USER_DETAILS_GUEST = "user_details_guest";
        public static final String USER_DETAILS_CHANGE = "user_details_change";
        public static final String USER_PASSWORD_CHANGE = "user_password_change";
        public static final String USER_SETTINGS = "user_settings";
    }
}
