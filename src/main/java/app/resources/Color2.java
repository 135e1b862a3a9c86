/*
 * Maps color resource names to int ids as public static, non-final fields of an abstract class
 * with no instance members. Because the fields are not final, they are not compile-time constants.
 * Readers pick up the value at run time, any code may reassign them, and they cannot serve as
 * switch case labels.
 */
package app.resources;

public abstract class Color2 {
	/**
	 * Values rise in the same order as the names sort as strings, but they are not contiguous.
	 * androidx_core_secondary_text_default_material_light is 2131099676 while
	 * background_floating_material_dark is 2131099678, so no id should be computed from a
	 * neighbour by offset.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099648;
	public static int abc_background_cache_hint_selector_material_light = 2131099649;
	public static int abc_btn_colored_borderless_text_material = 2131099650;
	public static int abc_btn_colored_text_material = 2131099651;
	public static int abc_color_highlight_material = 2131099652;
	public static int abc_decor_view_status_guard = 2131099653;
	public static int abc_decor_view_status_guard_light = 2131099654;
	public static int abc_hint_foreground_material_dark = 2131099655;
	public static int abc_hint_foreground_material_light = 2131099656;
	public static int abc_primary_text_disable_only_material_dark = 2131099657;
	public static int abc_primary_text_disable_only_material_light = 2131099658;
	public static int abc_primary_text_material_dark = 2131099659;
	public static int abc_primary_text_material_light = 2131099660;
	public static int abc_search_url_text = 2131099661;
	public static int abc_search_url_text_normal = 2131099662;
	public static int abc_search_url_text_pressed = 2131099663;
	public static int abc_search_url_text_selected = 2131099664;
	public static int abc_secondary_text_material_dark = 2131099665;
	public static int abc_secondary_text_material_light = 2131099666;
	public static int abc_tint_btn_checkable = 2131099667;
	public static int abc_tint_default = 2131099668;
	public static int abc_tint_edittext = 2131099669;
	public static int abc_tint_seek_thumb = 2131099670;
	public static int abc_tint_spinner = 2131099671;
	public static int abc_tint_switch_track = 2131099672;
	/**
	 * Most names come as a _dark and _light pair one apart, here 2131099673 and 2131099674. The
	 * pairing exists only in the names and values; nothing in this class links the two.
	 */
	public static int accent_material_dark = 2131099673;
	public static int accent_material_light = 2131099674;
	public static int androidx_core_ripple_material_light = 2131099675;
	public static int androidx_core_secondary_text_default_material_light = 2131099676;
	public static int background_floating_material_dark = 2131099678;
	public static int background_floating_material_light = 2131099679;
	public static int background_material_dark = 2131099680;
	public static int background_material_light = 2131099681;
	public static int bright_foreground_disabled_material_dark = 2131099689;
	public static int bright_foreground_disabled_material_light = 2131099690;
	public static int bright_foreground_inverse_material_dark = 2131099691;
	public static int bright_foreground_inverse_material_light = 2131099692;
	public static int bright_foreground_material_dark = 2131099693;
	public static int bright_foreground_material_light = 2131099694;
	public static int button_material_dark = 2131099699;
	public static int button_material_light = 2131099700;
	/**
	 * A large gap sits before this entry, from button_material_light at 2131099700 to 2131099772,
	 * which is another reason to treat each value as opaque.
	 */
	public static int dim_foreground_disabled_material_dark = 2131099772;
	public static int dim_foreground_disabled_material_light = 2131099773;
	public static int dim_foreground_material_dark = 2131099774;
	public static int dim_foreground_material_light = 2131099775;
	public static int error_color_material_dark = 2131099777;
	public static int error_color_material_light = 2131099778;
	public static int foreground_material_dark = 2131099788;
	public static int foreground_material_light = 2131099789;
	public static int highlighted_text_material_dark = 2131099794;
	public static int highlighted_text_material_light = 2131099795;
	public static int material_blue_grey_800 = 2131100217;
	public static int material_blue_grey_900 = 2131100218;
	public static int material_blue_grey_950 = 2131100219;
	public static int material_deep_teal_200 = 2131100221;
	public static int material_deep_teal_500 = 2131100222;
	/**
	 * Sorting is by string, not by number: material_grey_50 (2131100291) follows material_grey_300
	 * (2131100290) and comes before material_grey_600 (2131100292).
	 */
	public static int material_grey_100 = 2131100289;
	public static int material_grey_300 = 2131100290;
	public static int material_grey_50 = 2131100291;
	public static int material_grey_600 = 2131100292;
	public static int material_grey_800 = 2131100293;
	public static int material_grey_850 = 2131100294;
	public static int material_grey_900 = 2131100295;
	public static int notification_action_color_filter = 2131100472;
	public static int notification_icon_bg_color = 2131100473;
	/**
	 * nullColor sits between the notification and primary entries because of where its name sorts.
	 * 2131100474 is absent before it, and 2131100476 to 2131100481 are absent after it.
	 */
	public static int nullColor = 2131100475;
	public static int primary_dark_material_dark = 2131100482;
	public static int primary_dark_material_light = 2131100483;
	public static int primary_material_dark = 2131100484;
	public static int primary_material_light = 2131100485;
	public static int primary_text_default_material_dark = 2131100486;
	public static int primary_text_default_material_light = 2131100487;
	public static int primary_text_disabled_material_dark = 2131100488;
	public static int primary_text_disabled_material_light = 2131100489;
	public static int ripple_material_dark = 2131100493;
	public static int ripple_material_light = 2131100494;
	public static int secondary_text_default_material_dark = 2131100496;
	public static int secondary_text_default_material_light = 2131100497;
	public static int secondary_text_disabled_material_dark = 2131100498;
	public static int secondary_text_disabled_material_light = 2131100499;
	/**
	 * The switch_thumb entries run as three _dark/_light pairs, from 2131100500 through
	 * 2131100505, with no gap.
	 */
	public static int switch_thumb_disabled_material_dark = 2131100500;
	public static int switch_thumb_disabled_material_light = 2131100501;
	public static int switch_thumb_material_dark = 2131100502;
	public static int switch_thumb_material_light = 2131100503;
	public static int switch_thumb_normal_material_dark = 2131100504;
	public static int switch_thumb_normal_material_light = 2131100505;
	/**
	 * The last pair sits at 2131100507 and 2131100508, and 2131100506, between
	 * switch_thumb_normal_material_light and here, is absent.
	 */
	public static int tooltip_background_dark = 2131100507;
	public static int tooltip_background_light = 2131100508;

}
