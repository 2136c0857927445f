/*
 * Holds Android resource ID constants in three nested groups, Drawable, Id and Layout, which code
 * in this package passes to framework calls; MoreAppDialog reads Layout.dialog_layout_template_1
 * and Id.btnNo, btnYes and rv_more_app. Most fields are compile-time constants, which the Java
 * compiler copies into each class that reads them. A few are blank finals filled in by a static
 * block, so they are read from this class at run time, once their nested class has initialized.
 * Each value must equal the ID the packaged resource table gives the same resource, or lookups by
 * it find nothing.
 */
package com.app.moreapp;

/**
 * Inside this package the simple name Resources means this class, not
 * android.content.res.Resources; a file here that imports the framework class by that name shadows
 * this one.
 */
public final class Resources {
  /**
   * Values ascend in declaration order from 2131230727 to 2131230962, and the six fields set in
   * the static block also fall at their sorted positions.
   */
  public static final class Drawable {
    /**
     * The abc_ entries run from 2131230727 here to 2131230809 at abc_vector_test, each one higher
     * than the last, e.g. 2131230728 for the next field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha =  2131230727;

    /**
     * Drawable resource ID
     */
    public static final int abc_action_bar_item_background_material =  2131230728;

    public static final int abc_btn_borderless_material =  2131230729;

    public static final int abc_btn_check_material =  2131230730;

    public static final int abc_btn_check_to_on_mtrl_000 =  2131230731;

    public static final int abc_btn_check_to_on_mtrl_015 =  2131230732;

    public static final int abc_btn_colored_material =  2131230733;

    public static final int abc_btn_default_mtrl_shape =  2131230734;

    public static final int abc_btn_radio_material =  2131230735;

    public static final int abc_btn_radio_to_on_mtrl_000 =  2131230736;

    public static final int abc_btn_radio_to_on_mtrl_015 =  2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00001 =  2131230738;

    public static final int abc_btn_switch_to_on_mtrl_00012 =  2131230739;

    public static final int abc_cab_background_internal_bg =  2131230740;

    public static final int abc_cab_background_top_material =  2131230741;

    /**
     * Drawable resource ID
     */
    public static final int abc_cab_background_top_mtrl_alpha =  2131230742;

    public static final int abc_control_background_material =  2131230743;

    public static final int abc_dialog_material_background =  2131230744;

    public static final int abc_edit_text_material =  2131230745;

    public static final int abc_ic_ab_back_material =  2131230746;

    public static final int abc_ic_arrow_drop_right_black_24dp =  2131230747;

    public static final int abc_ic_clear_material =  2131230748;

    /**
     * Drawable resource ID
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha =  2131230749;

    public static final int abc_ic_go_search_api_material =  2131230750;

    /**
     * Drawable resource ID
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha =  2131230751;

    public static final int abc_ic_menu_cut_mtrl_alpha =  2131230752;

    public static final int abc_ic_menu_overflow_material =  2131230753;

    public static final int abc_ic_menu_paste_mtrl_am_alpha =  2131230754;

    public static final int abc_ic_menu_selectall_mtrl_alpha =  2131230755;

    public static final int abc_ic_menu_share_mtrl_alpha =  2131230756;

    public static final int abc_ic_search_api_material =  2131230757;

    public static final int abc_ic_star_black_16dp =  2131230758;

    public static final int abc_ic_star_black_36dp =  2131230759;

    public static final int abc_ic_star_black_48dp =  2131230760;

    /**
     * Drawable resource ID
     */
    public static final int abc_ic_star_half_black_16dp =  2131230761;

    public static final int abc_ic_star_half_black_36dp =  2131230762;

    public static final int abc_ic_star_half_black_48dp =  2131230763;

    /**
     * Drawable resource ID
     */
    public static final int abc_ic_voice_search_api_material =  2131230764;

    public static final int abc_item_background_holo_dark =  2131230765;

    public static final int abc_item_background_holo_light =  2131230766;

    public static final int abc_list_divider_mtrl_alpha =  2131230767;

    public static final int abc_list_focused_holo =  2131230768;

    public static final int abc_list_longpressed_holo =  2131230769;

    public static final int abc_list_pressed_holo_dark =  2131230770;

    public static final int abc_list_pressed_holo_light =  2131230771;

    public static final int abc_list_selector_background_transition_holo_dark =  2131230772;

    public static final int abc_list_selector_background_transition_holo_light =  2131230773;

    /**
     * Drawable resource ID
     */
    public static final int abc_list_selector_disabled_holo_dark =  2131230774;

    public static final int abc_list_selector_disabled_holo_light =  2131230775;

    public static final int abc_list_selector_holo_dark =  2131230776;

    public static final int abc_list_selector_holo_light =  2131230777;

    public static final int abc_menu_hardkey_panel_mtrl_mult =  2131230778;

    public static final int abc_popup_background_mtrl_mult =  2131230779;

    public static final int abc_ratingbar_indicator_material =  2131230780;

    public static final int abc_ratingbar_material =  2131230781;

    public static final int abc_ratingbar_small_material =  2131230782;

    public static final int abc_scrubber_control_off_mtrl_alpha =  2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 =  2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 =  2131230785;

    public static final int abc_scrubber_primary_mtrl_alpha =  2131230786;

    public static final int abc_scrubber_track_mtrl_alpha =  2131230787;

    public static final int abc_seekbar_thumb_material =  2131230788;

    public static final int abc_seekbar_tick_mark_material =  2131230789;

    public static final int abc_seekbar_track_material =  2131230790;

    public static final int abc_spinner_mtrl_am_alpha =  2131230791;

    public static final int abc_spinner_textfield_background_material =  2131230792;

    public static final int abc_switch_thumb_material =  2131230793;

    public static final int abc_switch_track_mtrl_alpha =  2131230794;

    public static final int abc_tab_indicator_material =  2131230795;

    public static final int abc_tab_indicator_mtrl_alpha =  2131230796;

    public static final int abc_text_cursor_material =  2131230797;

    public static final int abc_text_select_handle_left_mtrl_dark =  2131230798;

    public static final int abc_text_select_handle_left_mtrl_light =  2131230799;

    public static final int abc_text_select_handle_middle_mtrl_dark =  2131230800;

    public static final int abc_text_select_handle_middle_mtrl_light =  2131230801;

    public static final int abc_text_select_handle_right_mtrl_dark =  2131230802;

    public static final int abc_text_select_handle_right_mtrl_light =  2131230803;

    public static final int abc_textfield_activated_mtrl_alpha =  2131230804;

    public static final int abc_textfield_default_mtrl_alpha =  2131230805;

    public static final int abc_textfield_search_activated_mtrl_alpha =  2131230806;

    public static final int abc_textfield_search_default_mtrl_alpha =  2131230807;

    public static final int abc_textfield_search_material =  2131230808;

    /**
     * The last abc_ value is 2131230809, and bg_bottom jumps to 2131230815, so values are not
     * contiguous and a new entry's number cannot be worked out from its neighbours.
     */
    public static final int abc_vector_test =  2131230809;

    public static final int bg_bottom =  2131230815;

    public static final int bg_template =  2131230817;

    /**
     * btn_no and btn_yes are drawables, separate from Id.btnNo and Id.btnYes, which MoreAppDialog
     * uses to find the buttons; the values differ, e.g. 2131230820 here against 2131296331 for
     * Id.btnNo.
     */
    public static final int btn_no =  2131230820;

    public static final int btn_yes =  2131230824;

    /**
     * A blank final with no initializer here; it gets its value from the static block at the end
     * of Drawable, and Java requires that block to assign it exactly once or the class does not
     * compile.
     */
    public static final int ic_auto;

    public static final int ic_collage;

    public static final int ic_frame;

    /**
     * Although it sits among the static-block icons, ic_gift is a plain constant, so unlike
     * ic_auto or ic_rain its value 2131230876 is copied into readers at compile time.
     */
    public static final int ic_gift =  2131230876;

    public static final int ic_rain;

    public static final int ic_relaxing;

    public static final int ic_workout;

    /**
     * The notification_ and notify_ entries run from 2131230930 to 2131230941 in steps of one.
     */
    public static final int notification_action_background =  2131230930;

    public static final int notification_bg =  2131230931;

    public static final int notification_bg_low =  2131230932;

    public static final int notification_bg_low_normal =  2131230933;

    public static final int notification_bg_low_pressed =  2131230934;

    public static final int notification_bg_normal =  2131230935;

    public static final int notification_bg_normal_pressed =  2131230936;

    public static final int notification_icon_background =  2131230937;

    public static final int notification_template_icon_bg =  2131230938;

    public static final int notification_template_icon_low_bg =  2131230939;

    public static final int notification_tile_bg =  2131230940;

    public static final int notify_panel_notification_icon_bg =  2131230941;

    public static final int tooltip_frame_dark =  2131230961;

    public static final int tooltip_frame_light =  2131230962;

    static {
      // Runs once, when Drawable is first initialized, e.g. on the first read of one of these six
      // fields; reading a compile-time constant such as bg_bottom does not trigger it, because
      // that value was already copied into the reader. The values keep the ascending order:
      // ic_auto at 2131230868 falls between btn_yes at 2131230824 and ic_gift at 2131230876.
      ic_auto = 2131230868;
      ic_collage = 2131230871;
      ic_frame = 2131230874;
      ic_rain = 2131230889;
      ic_relaxing = 2131230892;
      ic_workout = 2131230899;
    }
  }

  /**
   * View ID constants, ascending from 2131296290 to 2131296665; these are the values findViewById
   * looks up, as MoreAppDialog does with btnNo, btnYes and rv_more_app.
   */
  public static final class Id {
    public static final int action_bar =  2131296290;

    public static final int action_bar_activity_content =  2131296291;

    /**
     * Id resource ID
     */
    public static final int action_bar_container =  2131296292;

    public static final int action_bar_root =  2131296293;

    public static final int action_bar_spinner =  2131296294;

    public static final int action_bar_subtitle =  2131296295;

    public static final int action_bar_title =  2131296296;

    /**
     * Id resource ID
     */
    public static final int action_container =  2131296297;

    public static final int action_context_bar =  2131296298;

    public static final int action_divider =  2131296299;

    public static final int action_image =  2131296300;

    public static final int action_menu_divider =  2131296303;

    public static final int action_menu_presenter =  2131296304;

    public static final int action_mode_bar =  2131296305;

    public static final int action_mode_bar_stub =  2131296306;

    public static final int action_mode_close_button =  2131296307;

    public static final int action_text =  2131296311;

    public static final int actions =  2131296313;

    public static final int activity_chooser_view_content =  2131296314;

    public static final int add =  2131296316;

    public static final int alertTitle =  2131296319;

    public static final int async =  2131296324;

    public static final int blocking =  2131296329;

    public static final int bottom =  2131296330;

    /**
     * MoreAppDialog.setupViews looks this up; the static block below assigns it 2131296331, just
     * after bottom at 2131296330. If it does not match the button's id in
     * dialog_layout_template_1, findViewById returns null and setOnClickListener throws a
     * NullPointerException.
     */
    public static final int btnNo;

    /**
     * Like btnNo, assigned in the static block, here as 2131296334; the button it identifies both
     * dismisses the dialog and finishes the activity.
     */
    public static final int btnYes;

    public static final int buttonPanel =  2131296340;

    public static final int checkbox =  2131296349;

    public static final int chronometer =  2131296350;

    /**
     * ID resource ID
     */
    public static final int contentPanel =  2131296358;

    public static final int custom =  2131296361;

    public static final int customPanel =  2131296362;

    public static final int decor_content_parent =  2131296366;

    public static final int default_activity_button =  2131296368;

    public static final int edit_query =  2131296377;

    public static final int end =  2131296383;

    public static final int expand_activities_button =  2131296393;

    public static final int expanded_menu =  2131296394;

    public static final int forever =  2131296401;

    public static final int home =  2131296405;

    public static final int icon =  2131296408;

    public static final int icon_group =  2131296409;

    public static final int image =  2131296412;

    /**
     * ID resource ID
     */
    public static final int info =  2131296413;

    public static final int italic =  2131296415;

    public static final int item_touch_helper_previous_elevation =  2131296416;

    public static final int ivStar =  2131296420;

    /**
     * A blank final assigned 2131296422 in the static block, which puts it just after ivStar at
     * 2131296420.
     */
    public static final int iv_app;

    public static final int left =  2131296432;

    public static final int line1 =  2131296434;

    public static final int line3 =  2131296435;

    public static final int listMode =  2131296436;

    public static final int list_item =  2131296437;

    public static final int llBottom =  2131296438;

    public static final int llTop =  2131296441;

    public static final int message =  2131296477;

    public static final int multiply =  2131296482;

    public static final int none =  2131296493;

    public static final int normal =  2131296494;

    /**
     * Id resource ID
     */
    public static final int notification_background =  2131296495;

    /**
     * Id resource ID
     */
    public static final int notification_main_column =  2131296496;

    /**
     * notification_background, notification_main_column and this field step by one, from
     * 2131296495 to 2131296497.
     */
    public static final int notification_main_column_container =  2131296497;

    public static final int parentPanel =  2131296503;

    public static final int progress_circular =  2131296508;

    public static final int progress_horizontal =  2131296509;

    public static final int radio =  2131296510;

    public static final int right =  2131296516;

    public static final int right_icon =  2131296517;

    public static final int right_side =  2131296518;

    /**
     * Key for the RecyclerView in the dialog layout; if it does not match, setupViews fails at
     * rvMoreApps.setAdapter with a NullPointerException before either button gets its listener.
     */
    public static final int rv_more_app;

    public static final int screen =  2131296535;

    public static final int scrollIndicatorDown =  2131296537;

    public static final int scrollIndicatorUp =  2131296538;

    public static final int scrollView =  2131296539;

    public static final int search_badge =  2131296541;

    public static final int search_bar =  2131296542;

    public static final int search_button =  2131296543;

    public static final int search_close_btn =  2131296544;

    public static final int search_edit_frame =  2131296545;

    public static final int search_go_btn =  2131296546;

    public static final int search_mag_icon =  2131296547;

    public static final int search_plate =  2131296548;

    public static final int search_src_text =  2131296549;

    public static final int search_voice_btn =  2131296550;

    public static final int select_dialog_listview =  2131296552;

    public static final int shortcut =  2131296554;

    public static final int spacer =  2131296562;

    public static final int split_action_bar =  2131296564;

    public static final int src_atop =  2131296565;

    public static final int src_in =  2131296566;

    public static final int src_over =  2131296567;

    public static final int start =  2131296569;

    public static final int submenuarrow =  2131296571;

    public static final int submit_area =  2131296572;

    public static final int tabMode =  2131296575;

    public static final int tag_transition_group =  2131296577;

    public static final int text =  2131296578;

    public static final int text2 =  2131296579;

    public static final int textSpacerNoButtons =  2131296580;

    /**
     * ID resource ID
     */
    public static final int textSpacerNoTitle =  2131296581;

    public static final int time =  2131296587;

    public static final int title =  2131296588;

    /**
     * ID resource ID
     */
    public static final int titleDividerNoCustom =  2131296589;

    public static final int title_template =  2131296591;

    public static final int top =  2131296593;

    /**
     * ID resource ID
     */
    public static final int topPanel =  2131296594;

    /**
     * Also a blank final, set to 2131296603 in the static block, which places it between topPanel
     * at 2131296594 and tv_title at 2131296606.
     */
    public static final int tv_app_name;

    public static final int tv_title =  2131296606;

    /**
     * uniform at 2131296653 follows tv_title at 2131296606, a jump of 47, another sign that Id
     * values are not contiguous.
     */
    public static final int uniform =  2131296653;

    public static final int up =  2131296654;

    public static final int wrap_content =  2131296665;

    static {
      // Runs on the first initialization of Id, e.g. when setupViews first reads btnNo. These five
      // fields are not compile-time constants, so they cannot appear as case labels in a switch or
      // as annotation values, unlike the fields with initializers.
      btnNo = 2131296331;
      btnYes = 2131296334;
      iv_app = 2131296422;
      rv_more_app = 2131296528;
      tv_app_name = 2131296603;
    }
  }

  /**
   * Layout IDs from 2131427328 to 2131427443; MoreAppDialog.show takes dialog_layout_template_1
   * from here for setContentView.
   */
  public static final class Layout {
    /**
     * The abc_ layouts run from 2131427328 here to 2131427354 at abc_tooltip in steps of one.
     */
    public static final int abc_action_bar_title_item =  2131427328;

    public static final int abc_action_bar_up_container =  2131427329;

    public static final int abc_action_menu_item_layout =  2131427330;

    public static final int abc_action_menu_layout =  2131427331;

    public static final int abc_action_mode_bar =  2131427332;

    public static final int abc_action_mode_close_item_material =  2131427333;

    public static final int abc_activity_chooser_view =  2131427334;

    public static final int abc_activity_chooser_view_list_item =  2131427335;

    public static final int abc_alert_dialog_button_bar_material =  2131427336;

    public static final int abc_alert_dialog_material =  2131427337;

    public static final int abc_alert_dialog_title_material =  2131427338;

    public static final int abc_dialog_title_material =  2131427339;

    public static final int abc_expanded_menu_layout =  2131427340;

    public static final int abc_list_menu_item_checkbox =  2131427341;

    public static final int abc_list_menu_item_icon =  2131427342;

    public static final int abc_list_menu_item_layout =  2131427343;

    public static final int abc_list_menu_item_radio =  2131427344;

    public static final int abc_popup_menu_header_item_layout =  2131427345;

    public static final int abc_popup_menu_item_layout =  2131427346;

    public static final int abc_screen_content_include =  2131427347;

    public static final int abc_screen_simple =  2131427348;

    public static final int abc_screen_simple_overlay_action_mode =  2131427349;

    public static final int abc_screen_toolbar =  2131427350;

    public static final int abc_search_dropdown_item_icons_2line =  2131427351;

    public static final int abc_search_view =  2131427352;

    public static final int abc_select_dialog_material =  2131427353;

    public static final int abc_tooltip =  2131427354;

    /**
     * A blank final assigned 2131427379 below. MoreAppDialog.show inflates it, so it must name a
     * layout whose views carry the ids btnNo, btnYes and rv_more_app, or setupViews gets null from
     * findViewById.
     */
    public static final int dialog_layout_template_1;

    /**
     * A blank final set to 2131427401 in the static block, which in value order puts it between
     * dialog_layout_template_1 and notification_action at 2131427425.
     */
    public static final int item_moreapp;

    /**
     * The notification_ layouts are plain constants whose values skip, e.g. from 2131427426 to
     * 2131427433 and from 2131427434 to 2131427438.
     */
    public static final int notification_action =  2131427425;

    public static final int notification_action_tombstone =  2131427426;

    public static final int notification_template_custom_big =  2131427433;

    public static final int notification_template_icon_group =  2131427434;

    public static final int notification_template_part_chronometer =  2131427438;

    public static final int notification_template_part_time =  2131427439;

    /**
     * The select_dialog_ layouts and support_simple_spinner_dropdown_item run from 2131427440 to
     * 2131427443 in steps of one.
     */
    public static final int select_dialog_item_material =  2131427440;

    public static final int select_dialog_multichoice_material =  2131427441;

    public static final int select_dialog_singlechoice_material =  2131427442;

    public static final int support_simple_spinner_dropdown_item =  2131427443;

    static {
      // Assigns the two blank-final layouts once, when Layout is first initialized;
      // MoreAppDialog.show triggers this the first time it reads dialog_layout_template_1, unless
      // an earlier read of either field already has.
      dialog_layout_template_1 = 2131427379;
      item_moreapp = 2131427401;
    }
  }
}
