/*
 * Lists the home-screen buttons, each with a string key, a drawable and a label resource. fromKey
 * turns a stored key back into its constant, and createScreen builds the action object that
 * handles a tap on the button. toString returns the key, which is what lets fromKey round-trip a
 * value written with toString.
 */
package com.belnelor.patient.model;

import com.belnelor.patient.R;
import com.belnelor.patient.action.AssistantAction;
import com.belnelor.patient.action.CreateAccountAction;
import com.belnelor.patient.action.DisplayResultsAction;
import com.belnelor.patient.action.GpsNavAction;
import com.belnelor.patient.action.InfosAction;
import com.belnelor.patient.action.LaunchOnboardingAction;
import com.belnelor.patient.action.OpenScreenAction;
import com.belnelor.patient.action.StartActivityAction;

public enum HomeButton {

    /**
     * LAUNCH_GPS and SEE_LABORATORIES share the btn_laboratory icon but differ in label and in the
     * action createScreen builds.
     */
    LAUNCH_GPS("launch_gps", R.drawable.btn_laboratory, R.string.home_button_laboratory_belnelor),
    SEE_RESULT("see_results", R.drawable.btn_results, R.string.wizard_state_action_title_see_results),
    FAQ("faq", R.drawable.btn_faq, R.string.wizard_state_action_title_faq),
    SEE_ONBOARDING("see_onboarding", R.drawable.btn_onboarding, R.string.wizard_state_action_title_see_onboarding),
    CREATE_ACCOUNT("create_account", R.drawable.btn_create_account, R.string.wizard_state_action_title_create_account),
    SEE_LABORATORIES("see_laboratories", R.drawable.btn_laboratory, R.string.wizard_state_action_title_see_laboratories),
    SEE_GRAPH("see_graph", R.drawable.btn_graphic, R.string.wizard_state_action_title_see_graph);


    public final String key;
    public final int iconRes;
    public final int labelRes;

    HomeButton(String key, int iconRes, int labelRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public static HomeButton fromKey(String input) {
        for (HomeButton e : values()) {
            // Matching uses toString(), that is the key, not name(): "faq" finds FAQ, while "FAQ"
            // or null falls through to the exception after the seven constants have been scanned.
            if (e.toString().equals(input)) {
                return e;
            }
        }
        throw new IllegalArgumentException("the given value doesn't match any enum.");
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    @Override
    public String toString() {
        return key;
    }

    public AssistantAction createScreen() {
        AssistantAction screen = null;
        // Every call creates a new action object. The default branch is reached by none of the
        // current constants, so a constant added without its own case would return null.
        switch (this) {
            case LAUNCH_GPS:
                screen = new GpsNavAction();
                break;
            case SEE_RESULT:
                screen = new DisplayResultsAction();
                break;
            case SEE_GRAPH:
                screen = new StartActivityAction();
                break;
            case SEE_LABORATORIES:
                screen = new OpenScreenAction();
                break;
            case SEE_ONBOARDING:
                screen = new LaunchOnboardingAction();
                break;
            case CREATE_ACCOUNT:
                screen = new CreateAccountAction();
                break;
            case FAQ:
                screen = new InfosAction();
                break;
            default:
                break;
        }
        return screen;
    }
}
