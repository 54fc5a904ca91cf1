/*
 * Binds the names the program uses for its text to int identifiers, each a public static final int
 * set to a hexadecimal literal, in one final class with no methods, no mutable state and none of
 * the text itself. Nothing here turns an identifier into text, so the only rule the class keeps is
 * that each name holds its value. Every initializer is a constant expression, so the Java compiler
 * copies the value into each class that reads it, and a changed value reaches a reader only after
 * that reader is recompiled. Fields are grouped by screen or topic, and their values do not follow
 * the order of the declarations.
 */
package com.belnelor.patient;

/*
    String resource identifiers.
*/
public final class StringResources
{
    /**
     * wizard_state_title is 0x7f0f015e but is declared before wizard_state_desciption at
     * 0x7f0f015d. The values rise with the alphabetical order of the names, and desciption sorts
     * before title, so position in this file has no bearing on any value.
     */
    public static final int wizard_state_title = 0x7f0f015e;
    public static final int wizard_state_desciption = 0x7f0f015d;
    /**
     * The six action titles take 0x7f0f0157 to 0x7f0f015c in name order: create_account, faq,
     * see_graph, see_laboratories, see_onboarding, see_results. Read the suffix, not the line
     * position, to tell which value belongs to which action.
     */
    public static final int wizard_state_action_title_create_account = 0x7f0f0157;
    public static final int wizard_state_action_title_see_onboarding = 0x7f0f015b;
    public static final int wizard_state_action_title_see_results = 0x7f0f015c;
    public static final int wizard_state_action_title_see_graph = 0x7f0f0159;
    public static final int wizard_state_action_title_see_laboratories = 0x7f0f015a;
    public static final int wizard_state_action_title_faq = 0x7f0f0158;

    /**
     * search_menu_title at 0x7f0f014b falls between result_status_partial (0x7f0f014a) and
     * settings_actuality (0x7f0f014c) in value, though both are declared far from it.
     */
    public static final int search_menu_title = 0x7f0f014b;

    /**
     * intro_top_title at 0x7f0f00d0 has the highest of the four intro values. connect_later
     * (0x7f0f00cd), how_to_create_button (0x7f0f00ce) and login_button (0x7f0f00cf) come first
     * because their names sort before top.
     */
    public static final int intro_top_title = 0x7f0f00d0;
    public static final int intro_connect_later = 0x7f0f00cd;
    public static final int intro_how_to_create_button = 0x7f0f00ce;
    public static final int intro_login_button = 0x7f0f00cf;

    /**
     * define_fastadapter sits among unrelated creation, general and settings fields, yet its value
     * 0x7f0f005a places it right after default_web_client_id (0x7f0f0059), which is declared in
     * the Firebase group below.
     */
    public static final int define_fastadapter = 0x7f0f005a;
    public static final int creation_explanation_description = 0x7f0f0047;
    public static final int creation_explanation_sub_title = 0x7f0f0048;
    public static final int creation_explanation_title = 0x7f0f0049;
    public static final int general_do_not_display_anymore = 0x7f0f00ad;
    public static final int general_got_it = 0x7f0f00ae;
    /**
     * The four language labels take the consecutive values 0x7f0f014e to 0x7f0f0151 in the order
     * english, french, luxembourgish, portuguese. settings_result, declared much further down,
     * continues the run at 0x7f0f0152.
     */
    public static final int settings_english = 0x7f0f014e;
    public static final int settings_french = 0x7f0f014f;
    public static final int settings_luxembourgish = 0x7f0f0150;
    public static final int settings_portuguese = 0x7f0f0151;

    /* Faq */

    public static final int faq_category_code_10_1 = 0x7f0f0065;
    /**
     * The category fields cover group numbers 1 to 13 except 4. Each category suffix equals the
     * first question suffix of its group: group 8 has questions 8_2, 8_3 and 8_4, so its category
     * is faq_category_code_8_2. faq_category_code_10_1 (0x7f0f0065) comes before
     * faq_category_code_1_1 (0x7f0f0069) because '0' sorts before '_'.
     */
    public static final int faq_category_code_11_1 = 0x7f0f0066;
    public static final int faq_category_code_12_1 = 0x7f0f0067;
    public static final int faq_category_code_13_1 = 0x7f0f0068;
    public static final int faq_category_code_1_1 = 0x7f0f0069;
    public static final int faq_category_code_2_1 = 0x7f0f006a;
    public static final int faq_category_code_3_1 = 0x7f0f006b;
    public static final int faq_category_code_5_1 = 0x7f0f006c;
    public static final int faq_category_code_6_1 = 0x7f0f006d;
    public static final int faq_category_code_7_1 = 0x7f0f006e;
    public static final int faq_category_code_8_2 = 0x7f0f006f;
    public static final int faq_category_code_9_1 = 0x7f0f0070;

    /**
     * faq_description has no code suffix and stands apart from the twenty coded descriptions that
     * follow it, from 0x7f0f0072 to 0x7f0f0085.
     */
    public static final int faq_description = 0x7f0f0071;
    public static final int faq_description_code_10_1 = 0x7f0f0072;
    public static final int faq_description_code_10_2 = 0x7f0f0073;
    public static final int faq_description_code_11_1 = 0x7f0f0074;
    public static final int faq_description_code_11_2 = 0x7f0f0075;
    public static final int faq_description_code_11_3 = 0x7f0f0076;
    public static final int faq_description_code_12_1 = 0x7f0f0077;
    public static final int faq_description_code_13_1 = 0x7f0f0078;
    public static final int faq_description_code_1_1 = 0x7f0f0079;
    /**
     * Group 1 has only the codes 1_1 and 1_12, and group 8 starts at 8_2. The question fields
     * below use exactly the same twenty suffixes, so each coded question has a matching coded
     * description.
     */
    public static final int faq_description_code_1_12 = 0x7f0f007a;
    public static final int faq_description_code_2_1 = 0x7f0f007b;
    public static final int faq_description_code_2_2 = 0x7f0f007c;
    public static final int faq_description_code_3_1 = 0x7f0f007d;
    public static final int faq_description_code_5_1 = 0x7f0f007e;
    public static final int faq_description_code_5_2 = 0x7f0f007f;
    public static final int faq_description_code_6_1 = 0x7f0f0080;
    public static final int faq_description_code_7_1 = 0x7f0f0081;
    public static final int faq_description_code_8_2 = 0x7f0f0082;
    public static final int faq_description_code_8_3 = 0x7f0f0083;
    public static final int faq_description_code_8_4 = 0x7f0f0084;
    public static final int faq_description_code_9_1 = 0x7f0f0085;

    /**
     * Questions run from 0x7f0f0086 to 0x7f0f0099 in the same suffix order as the descriptions, so
     * for each code the question value is the description value plus 0x14. For example, code 9_1
     * has description 0x7f0f0085 and question 0x7f0f0099, and code 10_1 has 0x7f0f0072 and
     * 0x7f0f0086.
     */
    public static final int faq_question_code_10_1 = 0x7f0f0086;
    public static final int faq_question_code_10_2 = 0x7f0f0087;
    public static final int faq_question_code_11_1 = 0x7f0f0088;
    public static final int faq_question_code_11_2 = 0x7f0f0089;
    public static final int faq_question_code_11_3 = 0x7f0f008a;
    public static final int faq_question_code_12_1 = 0x7f0f008b;
    public static final int faq_question_code_13_1 = 0x7f0f008c;
    public static final int faq_question_code_1_1 = 0x7f0f008d;
    public static final int faq_question_code_1_12 = 0x7f0f008e;
    public static final int faq_question_code_2_1 = 0x7f0f008f;
    public static final int faq_question_code_2_2 = 0x7f0f0090;
    public static final int faq_question_code_3_1 = 0x7f0f0091;
    public static final int faq_question_code_5_1 = 0x7f0f0092;
    public static final int faq_question_code_5_2 = 0x7f0f0093;
    public static final int faq_question_code_6_1 = 0x7f0f0094;
    public static final int faq_question_code_7_1 = 0x7f0f0095;
    public static final int faq_question_code_8_2 = 0x7f0f0096;
    public static final int faq_question_code_8_3 = 0x7f0f0097;
    public static final int faq_question_code_8_4 = 0x7f0f0098;
    public static final int faq_question_code_9_1 = 0x7f0f0099;
    /**
     * faq_title takes 0x7f0f009a, the value right after the last question, faq_question_code_9_1.
     */
    public static final int faq_title = 0x7f0f009a;

    /**
     * Only these two codes have a result description field. 17856_6 takes 0x7f0f0134 and 6301_6
     * takes 0x7f0f0135 because '1' sorts before '6'.
     */
    public static final int result_description_code_17856_6 = 0x7f0f0134;
    public static final int result_description_code_6301_6 = 0x7f0f0135;
    public static final int result_detail_doctor_prescriber = 0x7f0f0136;
    public static final int result_detail_record_of_date = 0x7f0f0137;
    public static final int result_detail_seen_the = 0x7f0f0138;
    public static final int result_detail_type_label = 0x7f0f0139;
    public static final int result_detail_value_hight_label = 0x7f0f013a;
    public static final int result_detail_value_label = 0x7f0f013b;
    public static final int result_detail_value_low_label = 0x7f0f013c;
    public static final int result_detail_wizard_explanation = 0x7f0f013d;

    public static final int result_graph_title = 0x7f0f013e;

    /**
     * With the description, detail, graph, record and status fields, the list labels make the
     * result block one unbroken run from 0x7f0f0134 to 0x7f0f014a.
     */
    public static final int result_list_date_prescription_label = 0x7f0f013f;
    public static final int result_list_date_result_label = 0x7f0f0140;
    public static final int result_list_doctor_label = 0x7f0f0141;
    public static final int result_list_empty_description = 0x7f0f0142;
    public static final int result_list_laboratory_label = 0x7f0f0143;
    public static final int result_list_see_graph = 0x7f0f0144;
    public static final int result_list_see_pdf = 0x7f0f0145;
    public static final int result_list_see_pdf_explanation = 0x7f0f0146;
    public static final int result_record_number = 0x7f0f0147;
    /**
     * result_status_label (0x7f0f0149) falls between status_complete (0x7f0f0148) and
     * status_partial (0x7f0f014a) because 'l' sorts between 'c' and 'p'.
     */
    public static final int result_status_complete = 0x7f0f0148;
    public static final int result_status_label = 0x7f0f0149;
    public static final int result_status_partial = 0x7f0f014a;

    /**
     * settings_description is declared apart from the other settings_ fields, yet its value
     * 0x7f0f014d falls between settings_actuality (0x7f0f014c) and settings_english (0x7f0f014e).
     */
    public static final int settings_description = 0x7f0f014d;

    /**
     * news_empty_text at 0x7f0f0101 follows mtrl_chip_close_icon_content_description (0x7f0f0100)
     * in value, though that field is declared much lower.
     */
    public static final int news_empty_text = 0x7f0f0101;

    /**
     * The eight menu fields take 0x7f0f00f8 to 0x7f0f00ff in alphabetical order. marrowdonations
     * (0x7f0f00f7) sits just before them and mtrl_chip_close_icon_content_description (0x7f0f0100)
     * just after.
     */
    public static final int menu_account_label = 0x7f0f00f8;
    public static final int menu_actuality_label = 0x7f0f00f9;
    public static final int menu_faq_label = 0x7f0f00fa;
    public static final int menu_follow_us = 0x7f0f00fb;
    public static final int menu_home_label = 0x7f0f00fc;
    public static final int menu_laboratories_label = 0x7f0f00fd;
    public static final int menu_logout_label = 0x7f0f00fe;
    public static final int menu_results_label = 0x7f0f00ff;

    /**
     * The 23 laboratories_ fields, from action_map at 0x7f0f00d1 to map_validate at 0x7f0f00e7,
     * form one unbroken run. The action, favorite, filter, list and map subgroups follow one
     * another within it.
     */
    public static final int laboratories_action_map = 0x7f0f00d1;
    public static final int laboratories_action_toogle_favorite = 0x7f0f00d2;
    public static final int laboratories_action_toogle_filter = 0x7f0f00d3;
    public static final int laboratories_distance_unit = 0x7f0f00d4;
    public static final int laboratories_favorite_add = 0x7f0f00d5;
    public static final int laboratories_favorite_remove = 0x7f0f00d6;

    /**
     * The filter fields run from 0x7f0f00d7 to 0x7f0f00e2. filter_delete (0x7f0f00dd) comes after
     * all the by_ entries because 'd' sorts after 'b'.
     */
    public static final int laboratories_filter_arround_me = 0x7f0f00d7;
    public static final int laboratories_filter_by_day = 0x7f0f00d8;
    public static final int laboratories_filter_by_hours = 0x7f0f00d9;
    public static final int laboratories_filter_by_location = 0x7f0f00da;
    public static final int laboratories_filter_by_services = 0x7f0f00db;
    public static final int laboratories_filter_by_test = 0x7f0f00dc;
    public static final int laboratories_filter_delete = 0x7f0f00dd;
    public static final int laboratories_filter_search_city_name = 0x7f0f00de;
    public static final int laboratories_filter_show_less = 0x7f0f00df;
    public static final int laboratories_filter_show_more = 0x7f0f00e0;
    public static final int laboratories_filter_title = 0x7f0f00e1;
    public static final int laboratories_filter_validate = 0x7f0f00e2;

    public static final int laboratories_list_description = 0x7f0f00e3;
    public static final int laboratories_list_empty_description = 0x7f0f00e4;
    public static final int laboratories_list_title = 0x7f0f00e5;

    public static final int laboratories_map_title = 0x7f0f00e6;
    public static final int laboratories_map_validate = 0x7f0f00e7;

    /**
     * The pincode fields are declared in three groups, but their values rise from
     * create_description (0x7f0f0121) through create_title and popup_forgotten to using_forgotten
     * (0x7f0f0126). So the using_ group, declared first, has the highest values.
     */
    public static final int pincode_using_description = 0x7f0f0124;
    public static final int pincode_using_fingerprint_description = 0x7f0f0125;
    public static final int pincode_using_forgotten = 0x7f0f0126;

    public static final int pincode_popup_forgotten = 0x7f0f0123;

    public static final int pincode_create_description = 0x7f0f0121;
    public static final int pincode_create_title = 0x7f0f0122;

    /**
     * This group is by topic, not by number: appbar_scrolling_view_behavior is 0x7f0f0029 while
     * path_password_strike_through is 0x7f0f011f.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0f0029;
    public static final int bottom_sheet_behavior = 0x7f0f002d;
    public static final int character_counter_content_description = 0x7f0f0030;
    public static final int character_counter_pattern = 0x7f0f0031;
    public static final int fab_transformation_scrim_behavior = 0x7f0f0063;
    public static final int fab_transformation_sheet_behavior = 0x7f0f0064;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00bf;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0100;
    public static final int path_password_eye = 0x7f0f011c;
    public static final int path_password_eye_mask_strike_through = 0x7f0f011d;
    public static final int path_password_eye_mask_visible = 0x7f0f011e;
    public static final int path_password_strike_through = 0x7f0f011f;
    /**
     * password_toggle_content_description is declared last, yet at 0x7f0f011b it is lower than
     * path_password_eye (0x7f0f011c), since 's' sorts before 't'.
     */
    public static final int password_toggle_content_description = 0x7f0f011b;

    /**
     * home_guest_description and home_how_can_i_help_you are declared first but take 0x7f0f00c6
     * and 0x7f0f00c7, after the six home_button_ fields at 0x7f0f00c0 to 0x7f0f00c5.
     */
    public static final int home_guest_description = 0x7f0f00c6;
    public static final int home_how_can_i_help_you = 0x7f0f00c7;
    public static final int home_button_create_account = 0x7f0f00c0;
    public static final int home_button_faq = 0x7f0f00c1;
    public static final int home_button_laboratory = 0x7f0f00c2;
    public static final int home_button_laboratory_belnelor = 0x7f0f00c3;
    public static final int home_button_onboarding = 0x7f0f00c4;
    public static final int home_button_result = 0x7f0f00c5;
    public static final int home_new_result = 0x7f0f00c8;
    public static final int home_no_result = 0x7f0f00c9;
    public static final int home_see_all_actuality = 0x7f0f00ca;
    public static final int home_title = 0x7f0f00cb;

    /**
     * Each day has a full field and a _short field with adjacent values, full first: date_monday
     * is 0x7f0f004c and date_monday_short is 0x7f0f004d. The days are ordered by name, so friday
     * (0x7f0f004a) is lowest and wednesday_short (0x7f0f0057) highest.
     */
    public static final int date_monday = 0x7f0f004c;
    public static final int date_monday_short = 0x7f0f004d;
    public static final int date_wednesday = 0x7f0f0056;
    public static final int date_wednesday_short = 0x7f0f0057;
    public static final int date_friday = 0x7f0f004a;
    public static final int date_friday_short = 0x7f0f004b;
    public static final int date_thuesday = 0x7f0f0052;
    public static final int date_thuesday_short = 0x7f0f0053;
    public static final int date_thursday = 0x7f0f0054;
    public static final int date_thursday_short = 0x7f0f0055;
    public static final int date_saturday = 0x7f0f004e;
    public static final int date_saturday_short = 0x7f0f004f;
    public static final int date_sunday = 0x7f0f0050;
    public static final int date_sunday_short = 0x7f0f0051;
    /**
     * date_week_open_day_range continues the date run at 0x7f0f0058, right after
     * date_wednesday_short.
     */
    public static final int date_week_open_day_range = 0x7f0f0058;
    public static final int hour_separator = 0x7f0f00cc;
    /**
     * covid_appointment (0x7f0f0045) and covid_hour_title (0x7f0f0046) sit just below
     * creation_explanation_description (0x7f0f0047), though they are declared among the date
     * fields.
     */
    public static final int covid_appointment = 0x7f0f0045;
    public static final int covid_hour_title = 0x7f0f0046;

    /* OnBoarding */

    public static final int onboarding_finish_title = 0x7f0f0102;
    /**
     * The onboarding fields fill 0x7f0f0102 to 0x7f0f010c. For each step the _information field is
     * one below its _title field because 'i' sorts before 't': onboarding_step3_information is
     * 0x7f0f0109 and onboarding_step3_title is 0x7f0f010a.
     */
    public static final int onboarding_language_information = 0x7f0f0103;
    public static final int onboarding_language_title = 0x7f0f0104;
    public static final int onboarding_step1_information = 0x7f0f0105;
    public static final int onboarding_step1_title = 0x7f0f0106;
    public static final int onboarding_step2_information = 0x7f0f0107;
    public static final int onboarding_step2_title = 0x7f0f0108;
    public static final int onboarding_step3_information = 0x7f0f0109;
    public static final int onboarding_step3_title = 0x7f0f010a;
    public static final int onboarding_step4_information = 0x7f0f010b;
    public static final int onboarding_step4_title = 0x7f0f010c;

    /**
     * feedback_page_commentary (0x7f0f009d) and feedback_page_commentary_bad_notation (0x7f0f009e)
     * are adjacent because a name sorts just before longer names that begin with it.
     */
    public static final int feedback_confirmation_message = 0x7f0f009c;
    public static final int feedback_page_commentary = 0x7f0f009d;
    public static final int feedback_page_commentary_bad_notation = 0x7f0f009e;
    public static final int feedback_page_rating_getting_result = 0x7f0f009f;
    public static final int feedback_page_rating_global_journey = 0x7f0f00a0;
    public static final int feedback_page_rating_laboratory_experience = 0x7f0f00a1;
    public static final int feedback_page_visit_info = 0x7f0f00a2;

    /**
     * With settings_select_language (0x7f0f0153) and settings_title (0x7f0f0154), the settings_
     * values span 0x7f0f014c to 0x7f0f0154 without a gap, though they are declared in three
     * places.
     */
    public static final int settings_actuality = 0x7f0f014c;
    public static final int settings_result = 0x7f0f0152;
    public static final int settings_select_language = 0x7f0f0153;
    public static final int settings_title = 0x7f0f0154;

    /**
     * The login fields run from 0x7f0f00f3 to 0x7f0f00f6, right after the library_fastadapter_ run
     * that ends at 0x7f0f00f2.
     */
    public static final int login_form_login = 0x7f0f00f3;
    public static final int login_id_placeholder = 0x7f0f00f4;
    public static final int login_password_forgotten = 0x7f0f00f5;
    public static final int login_password_placeholder = 0x7f0f00f6;

    /**
     * assistance_welcome_message_sub takes the next value after assistance_welcome_message,
     * 0x7f0f002b.
     */
    public static final int assistance_welcome_message = 0x7f0f002a;
    public static final int assistance_welcome_message_sub = 0x7f0f002b;
    /**
     * Together with the profile_ fields declared further down, these fill 0x7f0f0127 to 0x7f0f0132
     * without a gap. So profile_creation_network_invalid_message (0x7f0f0129) falls between
     * profile_change_password_success and profile_id_label.
     */
    public static final int profile_creation_network_invalid_message = 0x7f0f0129;
    public static final int profile_logount_confirmation = 0x7f0f012b;
    public static final int profile_title = 0x7f0f0132;

    /**
     * The password_forgotten_ values run from code_sms_placeholder at 0x7f0f010e to step_3_title
     * at 0x7f0f011a. Within a step the _description field comes before the _title field, as with
     * step_1_description (0x7f0f0116) and step_1_title (0x7f0f0117). Step 2 has only a
     * description, at 0x7f0f0118.
     */
    public static final int password_forgotten_confirm_password_placeholder = 0x7f0f010f;
    public static final int password_forgotten_phone_number_placeholder = 0x7f0f0112;
    public static final int password_forgotten_save = 0x7f0f0113;
    public static final int password_forgotten_send_code_again = 0x7f0f0114;
    public static final int password_forgotten_sms_already_sent = 0x7f0f0115;
    public static final int password_forgotten_step_3_title = 0x7f0f011a;
    public static final int password_forgotten_step_2_description = 0x7f0f0118;
    public static final int password_forgotten_step_3_description = 0x7f0f0119;
    public static final int password_forgotten_step_1_description = 0x7f0f0116;
    public static final int password_forgotten_step_1_title = 0x7f0f0117;
    public static final int password_forgotten_date_placeholder = 0x7f0f0110;
    public static final int password_forgotten_modify_password_placeholder = 0x7f0f0111;
    public static final int password_forgotten_code_sms_placeholder = 0x7f0f010e;

    /**
     * These five fields have single-word names and scattered values, from barrierfree at
     * 0x7f0f002c to spermexaminations at 0x7f0f0155. Each sits where its name sorts.
     */
    public static final int parking = 0x7f0f010d;
    public static final int marrowdonations = 0x7f0f00f7;
    public static final int spermexaminations = 0x7f0f0155;
    public static final int pcrcovidtest = 0x7f0f0120;
    public static final int barrierfree = 0x7f0f002c;

    /**
     * status_bar_notification_info_overflow at 0x7f0f0156 falls between spermexaminations
     * (0x7f0f0155) and wizard_state_action_title_create_account (0x7f0f0157).
     */
    public static final int status_bar_notification_info_overflow = 0x7f0f0156;

    /**
     * The eight error_ fields fill 0x7f0f005b to 0x7f0f0062 but are declared in another order.
     * error_code_sms, declared last, has the lowest value.
     */
    public static final int error_network = 0x7f0f005e;
    public static final int error_general = 0x7f0f005c;
    public static final int error_sms_recover = 0x7f0f0061;
    public static final int error_too_many_attempts = 0x7f0f0062;
    public static final int error_reachability = 0x7f0f0060;
    public static final int error_password_security = 0x7f0f005f;
    public static final int error_login = 0x7f0f005d;
    public static final int error_code_sms = 0x7f0f005b;

    /**
     * Together with general_do_not_display_anymore and general_got_it, declared near the top, the
     * general_ fields fill 0x7f0f00a5 to 0x7f0f00b9 without a gap. general_delete (0x7f0f00aa) and
     * general_deleted (0x7f0f00ab) are adjacent, with the shorter name first.
     */
    public static final int general_valdiate = 0x7f0f00b8;
    public static final int general_delete = 0x7f0f00aa;
    public static final int general_save = 0x7f0f00b3;
    public static final int general_cancel = 0x7f0f00a6;
    public static final int general_accept = 0x7f0f00a5;
    public static final int general_undo = 0x7f0f00b7;
    public static final int general_deleted = 0x7f0f00ab;
    public static final int general_skip = 0x7f0f00b5;
    public static final int general_send = 0x7f0f00b4;
    public static final int general_disable = 0x7f0f00ac;
    public static final int general_ok = 0x7f0f00b2;
    public static final int general_ignore = 0x7f0f00af;
    public static final int general_no = 0x7f0f00b1;
    public static final int general_yes = 0x7f0f00b9;
    public static final int general_continue = 0x7f0f00a9;
    public static final int general_confirm = 0x7f0f00a8;
    public static final int general_later = 0x7f0f00b0;
    public static final int general_clear = 0x7f0f00a7;
    public static final int general_submit = 0x7f0f00b6;

    public static final int profile_nofications_description = 0x7f0f012d;
    public static final int profile_nofications_refused_popup_message = 0x7f0f012e;
    public static final int profile_change_password = 0x7f0f0127;
    public static final int profile_change_password_success = 0x7f0f0128;
    public static final int profile_id_label = 0x7f0f012a;
    public static final int profile_name_label = 0x7f0f012c;
    public static final int profile_password_confirmation_label_error = 0x7f0f012f;
    public static final int profile_password_label_error = 0x7f0f0130;
    public static final int profile_phone_label = 0x7f0f0131;

    /**
     * com_crashlytics_android_build_id (0x7f0f0032) and the common_ fields run without a gap up to
     * 0x7f0f0044. com_ sorts before common_ because '_' precedes 'm'.
     */
    public static final int account_guest_not_connected = 0x7f0f0027;
    public static final int com_crashlytics_android_build_id = 0x7f0f0032;
    public static final int common_google_play_services_enable_button = 0x7f0f0033;
    public static final int common_google_play_services_enable_text = 0x7f0f0034;
    public static final int common_google_play_services_enable_title = 0x7f0f0035;
    public static final int common_google_play_services_install_button = 0x7f0f0036;
    public static final int common_google_play_services_install_text = 0x7f0f0037;
    public static final int common_google_play_services_install_title = 0x7f0f0038;
    public static final int common_google_play_services_notification_channel_name = 0x7f0f0039;
    public static final int common_google_play_services_notification_ticker = 0x7f0f003a;
    public static final int common_google_play_services_unknown_issue = 0x7f0f003b;
    public static final int common_google_play_services_unsupported_text = 0x7f0f003c;
    public static final int common_google_play_services_update_button = 0x7f0f003d;
    public static final int common_google_play_services_update_text = 0x7f0f003e;
    public static final int common_google_play_services_update_title = 0x7f0f003f;
    public static final int common_google_play_services_updating_text = 0x7f0f0040;
    public static final int common_google_play_services_wear_update_text = 0x7f0f0041;
    public static final int common_open_on_phone = 0x7f0f0042;
    public static final int common_signin_button_text = 0x7f0f0043;
    public static final int common_signin_button_text_long = 0x7f0f0044;

    /**
     * cgu_title (0x7f0f002e) precedes cgu_validation_text (0x7f0f002f), after barrierfree
     * (0x7f0f002c) and bottom_sheet_behavior (0x7f0f002d).
     */
    public static final int cgu_title = 0x7f0f002e;
    public static final int cgu_validation_text = 0x7f0f002f;

    /* Firebase */

    public static final int fcm_fallback_notification_channel_label = 0x7f0f009b;
    /**
     * Each field here holds only an int identifier; the URL, sender or key it names is not in this
     * class. firebase_database_url (0x7f0f00a3) and gcm_defaultSenderId (0x7f0f00a4) sit between
     * feedback_page_visit_info (0x7f0f00a2) and general_accept (0x7f0f00a5).
     */
    public static final int firebase_database_url = 0x7f0f00a3;
    public static final int gcm_defaultSenderId = 0x7f0f00a4;

    /**
     * google_api_key (0x7f0f00ba) sorts before google_app_id (0x7f0f00bb), and
     * google_storage_bucket, declared below, ends the google_ run at 0x7f0f00be.
     */
    public static final int google_app_id = 0x7f0f00bb;
    public static final int google_api_key = 0x7f0f00ba;
    public static final int google_crash_reporting_api_key = 0x7f0f00bc;
    public static final int google_maps_key = 0x7f0f00bd;

    /**
     * These three fields are declared together but their values lie far apart: 0x7f0f0059,
     * 0x7f0f00be and 0x7f0f0133.
     */
    public static final int default_web_client_id = 0x7f0f0059;
    public static final int google_storage_bucket = 0x7f0f00be;
    public static final int project_id = 0x7f0f0133;

    /* Import of library values */

    public static final int library_fastadapter_author = 0x7f0f00e8;
    /**
     * The eleven library_fastadapter_ fields run from 0x7f0f00e8 to 0x7f0f00f2, right after
     * laboratories_map_validate at 0x7f0f00e7.
     */
    public static final int library_fastadapter_authorWebsite = 0x7f0f00e9;
    public static final int library_fastadapter_isOpenSource = 0x7f0f00ea;
    public static final int library_fastadapter_libraryDescription = 0x7f0f00eb;
    public static final int library_fastadapter_libraryName = 0x7f0f00ec;
    public static final int library_fastadapter_libraryVersion = 0x7f0f00ed;
    public static final int library_fastadapter_libraryWebsite = 0x7f0f00ee;
    public static final int library_fastadapter_licenseId = 0x7f0f00ef;
    public static final int library_fastadapter_owner = 0x7f0f00f0;
    public static final int library_fastadapter_repositoryLink = 0x7f0f00f1;
    public static final int library_fastadapter_year = 0x7f0f00f2;

    /**
     * app_name (0x7f0f0028) falls between account_guest_not_connected (0x7f0f0027) and
     * appbar_scrolling_view_behavior (0x7f0f0029).
     */
    public static final int app_name = 0x7f0f0028;
    /**
     * abc_search_hint takes 0x7f0f001e, between abc_prepend_shortcut_label (0x7f0f001d) and
     * abc_searchview_description_clear (0x7f0f001f).
     */
    public static final int abc_search_hint = 0x7f0f001e;

    /**
     * Including abc_search_hint above, the abc_ fields hold the 39 lowest values in the class,
     * 0x7f0f0000 to 0x7f0f0026, in name order. abc_action_bar_home_description is 0x7f0f0000 and
     * abc_toolbar_collapse_description is 0x7f0f0026.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0000;
    public static final int abc_action_bar_up_description = 0x7f0f0001;
    public static final int abc_action_menu_overflow_description = 0x7f0f0002;
    public static final int abc_action_mode_done = 0x7f0f0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0005;
    public static final int abc_capital_off = 0x7f0f0006;
    public static final int abc_capital_on = 0x7f0f0007;
    /**
     * The abc_font_family_ fields run from 0x7f0f0008 to 0x7f0f0013. display_1 through display_4
     * take consecutive values in digit order.
     */
    public static final int abc_font_family_body_1_material = 0x7f0f0008;
    public static final int abc_font_family_body_2_material = 0x7f0f0009;
    public static final int abc_font_family_button_material = 0x7f0f000a;
    public static final int abc_font_family_caption_material = 0x7f0f000b;
    public static final int abc_font_family_display_1_material = 0x7f0f000c;
    public static final int abc_font_family_display_2_material = 0x7f0f000d;
    public static final int abc_font_family_display_3_material = 0x7f0f000e;
    public static final int abc_font_family_display_4_material = 0x7f0f000f;
    public static final int abc_font_family_headline_material = 0x7f0f0010;
    public static final int abc_font_family_menu_material = 0x7f0f0011;
    public static final int abc_font_family_subhead_material = 0x7f0f0012;
    public static final int abc_font_family_title_material = 0x7f0f0013;
    /**
     * The nine shortcut label fields take 0x7f0f0014 to 0x7f0f001c, and abc_prepend_shortcut_label
     * follows at 0x7f0f001d.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0f0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f001c;
    public static final int abc_prepend_shortcut_label = 0x7f0f001d;
    public static final int abc_searchview_description_clear = 0x7f0f001f;
    public static final int abc_searchview_description_query = 0x7f0f0020;
    public static final int abc_searchview_description_search = 0x7f0f0021;
    public static final int abc_searchview_description_submit = 0x7f0f0022;
    public static final int abc_searchview_description_voice = 0x7f0f0023;
    /**
     * abc_shareactionprovider_share_with (0x7f0f0024) comes just before
     * abc_shareactionprovider_share_with_application (0x7f0f0025) because it is the shorter name.
     */
    public static final int abc_shareactionprovider_share_with = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;
    public static final int abc_toolbar_collapse_description = 0x7f0f0026;
}
