/*
 * Holds integer ids for views, panels, tags and accessibility actions as static fields, one per
 * name, with no behaviour.
 */
package app.ids;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and is used only through
 * its fields.
 */
public abstract class ViewIds {
    /**
     * Fields are static but not final, so they are not compile-time constants: every use reads the
     * field, and a run-time assignment changes what later readers see.
     */
    public static int accessibility_action_clickable_span = 2131361810;
    /**
     * Names sort as text, so _10 to _19 come before _2 and values follow that order, not the
     * suffix: _2 is 2131361823, just above _19 at 2131361822.
     */
    public static int accessibility_custom_action_0 = 2131361811;
    public static int accessibility_custom_action_1 = 2131361812;
    public static int accessibility_custom_action_10 = 2131361813;
    public static int accessibility_custom_action_11 = 2131361814;
    public static int accessibility_custom_action_12 = 2131361815;
    public static int accessibility_custom_action_13 = 2131361816;
    public static int accessibility_custom_action_14 = 2131361817;
    public static int accessibility_custom_action_15 = 2131361818;
    public static int accessibility_custom_action_16 = 2131361819;
    public static int accessibility_custom_action_17 = 2131361820;
    public static int accessibility_custom_action_18 = 2131361821;
    public static int accessibility_custom_action_19 = 2131361822;
    public static int accessibility_custom_action_2 = 2131361823;
    public static int accessibility_custom_action_20 = 2131361824;
    public static int accessibility_custom_action_21 = 2131361825;
    public static int accessibility_custom_action_22 = 2131361826;
    public static int accessibility_custom_action_23 = 2131361827;
    public static int accessibility_custom_action_24 = 2131361828;
    public static int accessibility_custom_action_25 = 2131361829;
    public static int accessibility_custom_action_26 = 2131361830;
    public static int accessibility_custom_action_27 = 2131361831;
    public static int accessibility_custom_action_28 = 2131361832;
    public static int accessibility_custom_action_29 = 2131361833;
    public static int accessibility_custom_action_3 = 2131361834;
    public static int accessibility_custom_action_30 = 2131361835;
    public static int accessibility_custom_action_31 = 2131361836;
    public static int accessibility_custom_action_4 = 2131361837;
    public static int accessibility_custom_action_5 = 2131361838;
    public static int accessibility_custom_action_6 = 2131361839;
    public static int accessibility_custom_action_7 = 2131361840;
    public static int accessibility_custom_action_8 = 2131361841;
    public static int accessibility_custom_action_9 = 2131361842;
    /**
     * Values rise strictly down the list but not always by one: action_bar at 2131361847 follows
     * accessibility_custom_action_9 at 2131361842, so no two fields share a value.
     */
    public static int action_bar = 2131361847;
    public static int action_bar_activity_content = 2131361848;
    public static int action_bar_container = 2131361849;
    public static int action_bar_root = 2131361850;
    public static int action_bar_spinner = 2131361851;
    public static int action_bar_subtitle = 2131361852;
    public static int action_bar_title = 2131361853;
    public static int action_container = 2131361854;
    public static int action_context_bar = 2131361855;
    public static int action_divider = 2131361857;
    public static int action_image = 2131361858;
    public static int action_menu_divider = 2131361861;
    public static int action_menu_presenter = 2131361862;
    public static int action_mode_bar = 2131361863;
    public static int action_mode_bar_stub = 2131361864;
    public static int action_mode_close_button = 2131361865;
    public static int action_text = 2131361868;
    public static int actions = 2131361871;
    public static int activity_chooser_view_content = 2131361872;
    public static int add = 2131361875;
    /**
     * Fields stay in ASCII name order throughout, so alertTitle follows add because l sorts after
     * d.
     */
    public static int alertTitle = 2131361918;
    public static int async = 2131361935;
    public static int blocking = 2131361951;
    public static int bottom = 2131361970;
    public static int buttonPanel = 2131361999;
    public static int checkbox = 2131362060;
    public static int chronometer = 2131362198;
    public static int content = 2131362228;
    public static int contentPanel = 2131362229;
    public static int custom = 2131362241;
    public static int customPanel = 2131362242;
    public static int decor_content_parent = 2131362281;
    public static int default_activity_button = 2131362283;
    public static int dialog_button = 2131362364;
    public static int edit_query = 2131362486;
    public static int end = 2131362544;
    public static int expand_activities_button = 2131362644;
    public static int expanded_menu = 2131362645;
    public static int forever = 2131362678;
    public static int fragment_container_view_tag = 2131362691;
    public static int ghost_view = 2131362707;
    public static int ghost_view_holder = 2131362708;
    public static int group_divider = 2131362724;
    public static int home = 2131362787;
    public static int icon = 2131362817;
    public static int icon_group = 2131362818;
    public static int image = 2131362823;
    public static int info = 2131362864;
    public static int italic = 2131362877;
    public static int left = 2131363475;
    public static int line1 = 2131363496;
    public static int line3 = 2131363497;
    /**
     * Capitals sort before underscore in ASCII, so listMode (2131363501) precedes list_item
     * (2131363502).
     */
    public static int listMode = 2131363501;
    public static int list_item = 2131363502;
    public static int message = 2131363734;
    public static int multiply = 2131363782;
    public static int none = 2131363822;
    public static int normal = 2131363823;
    public static int notification_background = 2131363833;
    public static int notification_main_column = 2131363838;
    public static int notification_main_column_container = 2131363839;
    public static int parentPanel = 2131363865;
    public static int parent_matrix = 2131363882;
    public static int progress_circular = 2131363935;
    public static int progress_horizontal = 2131363936;
    public static int radio = 2131363970;
    public static int right = 2131364094;
    public static int right_icon = 2131364096;
    public static int right_side = 2131364097;
    public static int save_non_transition_alpha = 2131364115;
    public static int save_overlay_view = 2131364116;
    public static int screen = 2131364121;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take three consecutive values,
     * 2131364123 to 2131364125.
     */
    public static int scrollIndicatorDown = 2131364123;
    public static int scrollIndicatorUp = 2131364124;
    public static int scrollView = 2131364125;
    public static int search_badge = 2131364127;
    public static int search_bar = 2131364128;
    public static int search_button = 2131364130;
    public static int search_close_btn = 2131364131;
    public static int search_edit_frame = 2131364132;
    public static int search_go_btn = 2131364133;
    public static int search_mag_icon = 2131364134;
    public static int search_plate = 2131364135;
    public static int search_src_text = 2131364136;
    public static int search_voice_btn = 2131364153;
    public static int select_dialog_listview = 2131364155;
    public static int shortcut = 2131364217;
    public static int spacer = 2131364237;
    public static int split_action_bar = 2131364241;
    public static int src_atop = 2131364251;
    public static int src_in = 2131364252;
    public static int src_over = 2131364253;
    public static int start = 2131364303;
    public static int submenuarrow = 2131364319;
    public static int submit_area = 2131364320;
    public static int tabMode = 2131364327;
    /**
     * The tag_ ids share one value range with the view ids above, so a tag id never equals a view
     * id in this class.
     */
    public static int tag_accessibility_actions = 2131364329;
    public static int tag_accessibility_clickable_spans = 2131364330;
    public static int tag_accessibility_heading = 2131364331;
    public static int tag_accessibility_pane_title = 2131364332;
    public static int tag_screen_reader_focusable = 2131364341;
    public static int tag_transition_group = 2131364344;
    public static int tag_unhandled_key_event_manager = 2131364345;
    public static int tag_unhandled_key_listeners = 2131364346;
    public static int text = 2131364351;
    /**
     * text2 sorts before textSpacerNoButtons because the digit 2 comes before capital S in ASCII.
     */
    public static int text2 = 2131364352;
    public static int textSpacerNoButtons = 2131364354;
    public static int textSpacerNoTitle = 2131364355;
    public static int time = 2131364373;
    public static int title = 2131364378;
    /**
     * titleDividerNoCustom precedes title_template for the same capital-before-underscore rule,
     * and the two hold 2131364379 and 2131364380.
     */
    public static int titleDividerNoCustom = 2131364379;
    public static int title_template = 2131364380;
    public static int top = 2131364391;
    public static int topPanel = 2131364392;
    public static int transition_current_scene = 2131364398;
    public static int transition_layout_save = 2131364399;
    public static int transition_position = 2131364400;
    public static int transition_scene_layoutid_cache = 2131364401;
    public static int transition_transform = 2131364402;
    public static int uniform = 2131364493;
    public static int up = 2131364495;
    public static int visible_removing_fragment_view_tag = 2131364644;
    /**
     * wrap_content is last in name order and holds the largest value, 2131364690.
     */
    public static int wrap_content = 2131364690;
}
