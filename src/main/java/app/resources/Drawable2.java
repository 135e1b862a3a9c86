/*
 * Maps drawable resource names to int ids as public static, non-final fields of an abstract class.
 * Because the fields are not final, the values are read at run time rather than inlined, any code
 * may reassign them, and they cannot be switch case labels. Entries are listed in string order of
 * their names, with values rising in step. There are gaps, so each id should be used only through
 * its own field.
 */
package app.resources;

public abstract class Drawable2 {

    /**
     * The abc_ block runs without a gap from 2131230760 to 2131230838, one value per field, 79
     * entries in all.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    /**
     * Numeric suffixes sort as strings of equal width here, with _000 at 2131230765 before _015 at
     * 2131230766. The order matches numeric order only because of the zero padding.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * The five-digit suffixes 00001 and 00012 follow the same rule, at 2131230773 and 2131230774.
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
     * Names sort by character, so abc_menu_hardkey_panel_mtrl_mult (2131230808) comes after the
     * abc_list_ entries, and abc_popup_ follows it at 2131230809.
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
     * abc_vector_test closes the abc_ run at 2131230838. The next value listed,
     * btn_checkbox_checked_mtrl, is 2131230884, so 2131230839 to 2131230883 are absent from this
     * class.
     */
    public static int abc_vector_test = 2131230838;
    public static int btn_checkbox_checked_mtrl = 2131230884;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230885;
    public static int btn_checkbox_unchecked_mtrl = 2131230886;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230887;
    /**
     * 2131230888 is absent between btn_checkbox_unchecked_to_checked_mtrl_animation and
     * btn_radio_off_mtrl, so even within one name family the ids are not guaranteed to be
     * consecutive.
     */
    public static int btn_radio_off_mtrl = 2131230889;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230890;
    public static int btn_radio_on_mtrl = 2131230891;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230892;
    /**
     * A jump from 2131230892 to 2131231397 separates the btn_ group from the notification_ group.
     */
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
    /**
     * notify_panel_ sorts after the notification_ entries because, after the shared notif, the
     * letter y sorts after i; its value is 2131231408.
     */
    public static int notify_panel_notification_icon_bg = 2131231408;
    /**
     * nullDrawable at 2131231409 is followed by a gap before test_level_drawable at 2131231413, so
     * 2131231410 to 2131231412 are absent.
     */
    public static int nullDrawable = 2131231409;
    public static int test_level_drawable = 2131231413;
    /**
     * tooltip_frame_dark and _light are the last pair, one apart at 2131231414 and 2131231415.
     */
    public static int tooltip_frame_dark = 2131231414;
    public static int tooltip_frame_light = 2131231415;

}
