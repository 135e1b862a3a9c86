/*
 * Holds named integer identifiers for drawables as public static int fields, one per name, which
 * other code reads by field name, such as DrawableIds.mtrl_switch_thumb. The names appear in
 * alphabetical order, and their values rise strictly with that order, so every value is distinct,
 * though the sequence has gaps. There are no methods and no instance state; each field is its own
 * piece of shared global state. The fields are not final, so they are not compile-time constants:
 * callers read the current value at runtime, and any assignment changes what every later reader
 * sees.
 */
package app.ui.res;

/**
 * Declared abstract with no abstract members, so it cannot be created with new and is used only
 * through its static fields. A subclass would share these same static variables rather than get
 * copies, so writing through a subclass name changes the value seen here too.
 */
public abstract class DrawableIds {
    /**
     * First and lowest value in the class. Each following field through abc_vector_test adds
     * exactly one, so abc_ic_menu_copy_mtrl_am_alpha, 26 fields later, holds 2131230760 plus 26,
     * which is 2131230786.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_material_anim = 2131230764;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_material_anim = 2131230770;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    /**
     * The numeric suffixes in these names do not carry over into the values: _00001 and _00012 sit
     * on neighbouring values, 2131230773 and 2131230774.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

    public static int abc_cab_background_internal_bg = 2131230775;

    public static int abc_cab_background_top_material = 2131230776;

    public static int abc_cab_background_top_mtrl_alpha = 2131230777;

    public static int abc_control_background_material = 2131230778;

    public static int abc_dialog_material_background = 2131230779;

    public static int abc_edit_text_material = 2131230780;

    public static int abc_ic_ab_back_material = 2131230781;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;

    public static int abc_ic_clear_material = 2131230783;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;

    public static int abc_ic_go_search_api_material = 2131230785;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;

    public static int abc_ic_menu_overflow_material = 2131230788;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;

    public static int abc_ic_search_api_material = 2131230792;

    public static int abc_ic_voice_search_api_material = 2131230793;

    public static int abc_item_background_holo_dark = 2131230794;

    public static int abc_item_background_holo_light = 2131230795;

    public static int abc_list_divider_material = 2131230796;

    public static int abc_list_divider_mtrl_alpha = 2131230797;

    public static int abc_list_focused_holo = 2131230798;

    public static int abc_list_longpressed_holo = 2131230799;

    public static int abc_list_pressed_holo_dark = 2131230800;

    public static int abc_list_pressed_holo_light = 2131230801;

    public static int abc_list_selector_background_transition_holo_dark = 2131230802;

    public static int abc_list_selector_background_transition_holo_light = 2131230803;

    public static int abc_list_selector_disabled_holo_dark = 2131230804;

    public static int abc_list_selector_disabled_holo_light = 2131230805;

    public static int abc_list_selector_holo_dark = 2131230806;

    public static int abc_list_selector_holo_light = 2131230807;

    /**
     * The values carry no type information, so an int from this class cannot be told apart from
     * any other int at runtime, and passing the wrong field compiles without error.
     */
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;

    public static int abc_popup_background_mtrl_mult = 2131230809;

    public static int abc_ratingbar_indicator_material = 2131230810;

    public static int abc_ratingbar_material = 2131230811;

    public static int abc_ratingbar_small_material = 2131230812;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;

    public static int abc_scrubber_track_mtrl_alpha = 2131230817;

    public static int abc_seekbar_thumb_material = 2131230818;

    public static int abc_seekbar_tick_mark_material = 2131230819;

    public static int abc_seekbar_track_material = 2131230820;

    public static int abc_spinner_mtrl_am_alpha = 2131230821;

    public static int abc_spinner_textfield_background_material = 2131230822;

    public static int abc_star_black_48dp = 2131230823;

    public static int abc_star_half_black_48dp = 2131230824;

    public static int abc_switch_thumb_material = 2131230825;

    public static int abc_switch_track_mtrl_alpha = 2131230826;

    public static int abc_tab_indicator_material = 2131230827;

    public static int abc_tab_indicator_mtrl_alpha = 2131230828;

    public static int abc_text_cursor_material = 2131230829;

    public static int abc_text_select_handle_left_mtrl = 2131230830;

    public static int abc_text_select_handle_middle_mtrl = 2131230831;

    public static int abc_text_select_handle_right_mtrl = 2131230832;

    public static int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static int abc_textfield_default_mtrl_alpha = 2131230834;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static int abc_textfield_search_material = 2131230837;

    /**
     * Last field of the contiguous run that began at abc_ab_share_pack_mtrl_alpha; the values step
     * by one from 2131230760 up to this 2131230838.
     */
    public static int abc_vector_test = 2131230838;

    /**
     * The sequence resumes at 2131230841, so no field here holds 2131230839 or 2131230840. Giving
     * a new field a value that is already used here would break the rule that each value names
     * exactly one field.
     */
    public static int avd_hide_password = 2131230841;

    public static int avd_show_password = 2131230842;

    /**
     * Starts a run after a jump of 42 from avd_show_password's 2131230842; the run breaks once
     * more below, where btn_radio_off_mtrl skips 2131230888.
     */
    public static int btn_checkbox_checked_mtrl = 2131230884;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230885;

    public static int btn_checkbox_unchecked_mtrl = 2131230886;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230887;

    public static int btn_radio_off_mtrl = 2131230889;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230890;

    public static int btn_radio_on_mtrl = 2131230891;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230892;

    /**
     * Starts a run of five consecutive values, 2131230920 through 2131230924.
     */
    public static int design_fab_background = 2131230920;

    public static int design_ic_visibility = 2131230921;

    public static int design_ic_visibility_off = 2131230922;

    public static int design_password_eye = 2131230923;

    public static int design_snackbar_background = 2131230924;

    /**
     * The largest step in the class occurs here: 2131231072 minus 2131230924 is 148. From here on,
     * the values sit in short scattered runs rather than one long block.
     */
    public static int ic_arrow_back_black_24 = 2131231072;

    public static int ic_clear_black_24 = 2131231109;

    public static int ic_clock_black_24dp = 2131231110;

    public static int ic_keyboard_black_24dp = 2131231161;

    /**
     * Three consecutive values, 2131231191 to 2131231193; the next group starts at 2131231205.
     */
    public static int ic_m3_chip_check = 2131231191;

    public static int ic_m3_chip_checked_circle = 2131231192;

    public static int ic_m3_chip_close = 2131231193;

    public static int ic_mtrl_checked_circle = 2131231205;

    public static int ic_mtrl_chip_checked_black = 2131231206;

    public static int ic_mtrl_chip_checked_circle = 2131231207;

    public static int ic_mtrl_chip_close_circle = 2131231208;

    public static int ic_search_black_24 = 2131231254;

    /**
     * Begins a run from 2131231325 to 2131231335, after a step of 71 from ic_search_black_24.
     */
    public static int m3_appbar_background = 2131231325;

    public static int m3_avd_hide_password = 2131231326;

    public static int m3_avd_show_password = 2131231327;

    public static int m3_password_eye = 2131231328;

    public static int m3_popupmenu_background_overlay = 2131231329;

    public static int m3_radiobutton_ripple = 2131231330;

    public static int m3_selection_control_ripple = 2131231331;

    public static int m3_tabs_background = 2131231332;

    public static int m3_tabs_line_indicator = 2131231333;

    public static int m3_tabs_rounded_line_indicator = 2131231334;

    public static int m3_tabs_transparent_background = 2131231335;

    /**
     * 2131231336 is skipped between m3_tabs_transparent_background and this field, and the run
     * that starts here ends at 2131231346.
     */
    public static int material_cursor_drawable = 2131231337;

    public static int material_ic_calendar_black_24dp = 2131231338;

    public static int material_ic_clear_black_24dp = 2131231339;

    public static int material_ic_edit_black_24dp = 2131231340;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231341;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231342;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231343;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231344;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231345;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231346;

    /**
     * Starts the longest contiguous run after the first block: every field from here to
     * notify_panel_notification_icon_bg steps by one, from 2131231359 to 2131231408.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231359;

    public static int mtrl_checkbox_button = 2131231360;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231361;

    public static int mtrl_checkbox_button_icon = 2131231362;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231363;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231364;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231365;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231366;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231367;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231368;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231369;

    public static int mtrl_dialog_background = 2131231370;

    public static int mtrl_dropdown_arrow = 2131231371;

    public static int mtrl_ic_arrow_drop_down = 2131231372;

    public static int mtrl_ic_arrow_drop_up = 2131231373;

    public static int mtrl_ic_cancel = 2131231374;

    public static int mtrl_ic_check_mark = 2131231375;

    public static int mtrl_ic_checkbox_checked = 2131231376;

    public static int mtrl_ic_checkbox_unchecked = 2131231377;

    public static int mtrl_ic_error = 2131231378;

    public static int mtrl_ic_indeterminate = 2131231379;

    public static int mtrl_navigation_bar_item_background = 2131231380;

    public static int mtrl_popupmenu_background = 2131231381;

    public static int mtrl_popupmenu_background_overlay = 2131231382;

    /**
     * The thumb and track fields follow alphabetical order, not any order of states, so
     * mtrl_switch_thumb_checked at 2131231384 and mtrl_switch_thumb_unchecked at 2131231390 are
     * six apart.
     */
    public static int mtrl_switch_thumb = 2131231383;

    public static int mtrl_switch_thumb_checked = 2131231384;

    public static int mtrl_switch_thumb_checked_pressed = 2131231385;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231386;

    public static int mtrl_switch_thumb_pressed = 2131231387;

    public static int mtrl_switch_thumb_pressed_checked = 2131231388;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231389;

    public static int mtrl_switch_thumb_unchecked = 2131231390;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231391;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231392;

    public static int mtrl_switch_track = 2131231393;

    public static int mtrl_switch_track_decoration = 2131231394;

    public static int mtrl_tabs_default_indicator = 2131231395;

    public static int navigation_empty_icon = 2131231396;

    public static int notification_action_background = 2131231397;

    public static int notification_bg = 2131231398;

    public static int notification_bg_low = 2131231399;

    public static int notification_bg_low_normal = 2131231400;

    public static int notification_bg_low_pressed = 2131231401;

    public static int notification_bg_normal = 2131231402;

    public static int notification_bg_normal_pressed = 2131231403;

    public static int notification_icon_background = 2131231404;

    public static int notification_template_icon_bg = 2131231405;

    public static int notification_template_icon_low_bg = 2131231406;

    public static int notification_tile_bg = 2131231407;

    public static int notify_panel_notification_icon_bg = 2131231408;

    /**
     * After 2131231408, the values jump to 2131231413, leaving four values in between that no
     * field here holds.
     */
    public static int test_level_drawable = 2131231413;

    public static int tooltip_frame_dark = 2131231414;

    /**
     * Highest value in the class. A field added after this one in name order would need a larger
     * value to keep the ascending pattern, though nothing in the class enforces that.
     */
    public static int tooltip_frame_light = 2131231415;
}
