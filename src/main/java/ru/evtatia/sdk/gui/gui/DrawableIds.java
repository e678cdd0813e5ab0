/*
 * Maps drawable names to fixed int ids, one public static int field per drawable, so callers can
 * read an id by its field name instead of writing the number. The class has no methods and no
 * instance state, and each value is set by its field initializer when the class loads. The values
 * are all distinct and rise strictly in the alphabetical order of the field names. Some
 * neighbouring values leave gaps, so an id's size follows its name's sort position but is not a
 * running count.
 */
package ru.evtatia.sdk.gui.gui;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * None of the fields is final, so none is a constant expression. Each value is fetched at run
	 * time rather than inlined. No field can be a case label in a switch, and any code that
	 * assigns to a field changes the id every later reader sees. The list keeps names and values
	 * in the same rising order. For example, this first and smallest id, 2131230791, is followed
	 * by abc_action_bar_item_background_material at 2131230792, so no new name can take a number
	 * between these two.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230791;
	public static int abc_action_bar_item_background_material = 2131230792;
	public static int abc_btn_borderless_material = 2131230793;
	public static int abc_btn_check_material = 2131230794;
	/**
	 * The _anim name sorts right after abc_btn_check_material (2131230794), and its id is the next
	 * number, 2131230795, consistent with name order. The same pattern holds for
	 * abc_btn_radio_material and its _anim entry at 2131230800 and 2131230801.
	 */
	public static int abc_btn_check_material_anim = 2131230795;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230796;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230797;
	public static int abc_btn_colored_material = 2131230798;
	public static int abc_btn_default_mtrl_shape = 2131230799;
	public static int abc_btn_radio_material = 2131230800;
	public static int abc_btn_radio_material_anim = 2131230801;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230802;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230803;
	/**
	 * The numeric tails such as _00001 and _00012 are part of the names and are compared as text
	 * in the ordering. These two entries get consecutive ids, 2131230804 and 2131230805.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230804;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230805;
	public static int abc_cab_background_internal_bg = 2131230806;
	public static int abc_cab_background_top_material = 2131230807;
	public static int abc_cab_background_top_mtrl_alpha = 2131230808;
	public static int abc_control_background_material = 2131230809;
	public static int abc_dialog_material_background = 2131230810;
	public static int abc_edit_text_material = 2131230811;
	public static int abc_ic_ab_back_material = 2131230812;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230813;
	public static int abc_ic_clear_material = 2131230814;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230815;
	public static int abc_ic_go_search_api_material = 2131230816;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230817;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230818;
	public static int abc_ic_menu_overflow_material = 2131230819;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230820;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230821;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230822;
	public static int abc_ic_search_api_material = 2131230823;
	public static int abc_ic_voice_search_api_material = 2131230824;
	public static int abc_item_background_holo_dark = 2131230825;
	public static int abc_item_background_holo_light = 2131230826;
	public static int abc_list_divider_material = 2131230827;
	public static int abc_list_divider_mtrl_alpha = 2131230828;
	public static int abc_list_focused_holo = 2131230829;
	public static int abc_list_longpressed_holo = 2131230830;
	public static int abc_list_pressed_holo_dark = 2131230831;
	public static int abc_list_pressed_holo_light = 2131230832;
	public static int abc_list_selector_background_transition_holo_dark = 2131230833;
	public static int abc_list_selector_background_transition_holo_light = 2131230834;
	public static int abc_list_selector_disabled_holo_dark = 2131230835;
	public static int abc_list_selector_disabled_holo_light = 2131230836;
	public static int abc_list_selector_holo_dark = 2131230837;
	public static int abc_list_selector_holo_light = 2131230838;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230839;
	public static int abc_popup_background_mtrl_mult = 2131230840;
	public static int abc_ratingbar_indicator_material = 2131230841;
	public static int abc_ratingbar_material = 2131230842;
	public static int abc_ratingbar_small_material = 2131230843;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230844;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230845;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230846;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230847;
	public static int abc_scrubber_track_mtrl_alpha = 2131230848;
	public static int abc_seekbar_thumb_material = 2131230849;
	public static int abc_seekbar_tick_mark_material = 2131230850;
	public static int abc_seekbar_track_material = 2131230851;
	public static int abc_spinner_mtrl_am_alpha = 2131230852;
	public static int abc_spinner_textfield_background_material = 2131230853;
	public static int abc_star_black_48dp = 2131230854;
	public static int abc_star_half_black_48dp = 2131230855;
	public static int abc_switch_thumb_material = 2131230856;
	public static int abc_switch_track_mtrl_alpha = 2131230857;
	public static int abc_tab_indicator_material = 2131230858;
	public static int abc_tab_indicator_mtrl_alpha = 2131230859;
	public static int abc_text_cursor_material = 2131230860;
	public static int abc_text_select_handle_left_mtrl = 2131230861;
	public static int abc_text_select_handle_middle_mtrl = 2131230862;
	public static int abc_text_select_handle_right_mtrl = 2131230863;
	public static int abc_textfield_activated_mtrl_alpha = 2131230864;
	public static int abc_textfield_default_mtrl_alpha = 2131230865;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230866;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230867;
	public static int abc_textfield_search_material = 2131230868;
	public static int abc_vector_test = 2131230869;
	/**
	 * The run of consecutive ids breaks here. abc_vector_test is 2131230869 and avd_hide_password
	 * is 2131230887, a step of 18. So no id can be worked out from a neighbour by adding a fixed
	 * offset; read each one from its own field.
	 */
	public static int avd_hide_password = 2131230887;
	public static int avd_show_password = 2131230888;
	public static int bg_dialog = 2131230902;
	public static int bg_rounded_20_essential = 2131230903;
	public static int bg_rounded_corners = 2131230904;
	public static int bg_rounded_corners_l = 2131230905;
	public static int bg_rounded_dialog = 2131230906;
	public static int bg_rounded_top_corners = 2131230907;
	public static int bg_selectable_item = 2131230908;
	public static int bg_shopping_card_shimmer_medium_bookmark = 2131230909;
	public static int bg_shopping_card_shimmer_medium_text = 2131230910;
	public static int bg_shopping_card_shimmer_small = 2131230911;
	public static int bg_ym_bonuses = 2131230912;
	public static int body_medium_rectangle = 2131230913;
	public static int bookmark_circle = 2131230914;
	/**
	 * These four btn_checkbox names hold the consecutive ids 2131230917 through 2131230920.
	 * btn_image then jumps to 2131230922, and btn_transparent sits at 2131230931 after another
	 * gap.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230917;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230918;
	public static int btn_checkbox_unchecked_mtrl = 2131230919;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230920;
	public static int btn_image = 2131230922;
	public static int btn_image_borderless = 2131230923;
	public static int btn_radio_off_mtrl = 2131230925;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230926;
	public static int btn_radio_on_mtrl = 2131230927;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230928;
	public static int btn_transparent = 2131230931;
	public static int caption1_rectangle = 2131230935;
	/**
	 * circle is 2131231064, which is 129 above caption1_rectangle at 2131230935. This is the
	 * widest step anywhere in the list, yet the alphabetical order still holds across it.
	 */
	public static int circle = 2131231064;
	public static int design_fab_background = 2131231105;
	public static int design_ic_visibility = 2131231106;
	public static int design_ic_visibility_off = 2131231107;
	public static int design_password_eye = 2131231108;
	public static int design_snackbar_background = 2131231109;
	public static int edit_text_selector = 2131231112;
	public static int horizontal_rectangle_rounded = 2131231122;
	/**
	 * The ic_ names carry sparse ids. ic_add is 2131231124, ic_add_circle is 2131231128 and
	 * ic_add_primary_m is 2131231130, so even names that share a prefix are not packed together.
	 */
	public static int ic_add = 2131231124;
	public static int ic_add_circle = 2131231128;
	public static int ic_add_primary_m = 2131231130;
	public static int ic_apply_m = 2131231137;
	public static int ic_arrow_back_gray_24dp = 2131231140;
	public static int ic_arrow_forward_24dp = 2131231143;
	public static int ic_arrow_left = 2131231144;
	public static int ic_arrow_right = 2131231145;
	public static int ic_attention_m = 2131231149;
	public static int ic_bell_m = 2131231157;
	public static int ic_bonus = 2131231162;
	public static int ic_bonus_circle = 2131231163;
	public static int ic_bonus_m = 2131231165;
	public static int ic_bonuses = 2131231166;
	public static int ic_bookmark = 2131231167;
	public static int ic_camera_l = 2131231182;
	public static int ic_card_barcode_m = 2131231185;
	public static int ic_catalog_discounts_m = 2131231197;
	public static int ic_check_m = 2131231205;
	public static int ic_chevron = 2131231214;
	public static int ic_clock_black_24dp = 2131231221;
	public static int ic_close = 2131231222;
	public static int ic_close_chip = 2131231223;
	public static int ic_close_m = 2131231225;
	public static int ic_copy_m = 2131231231;
	public static int ic_delete_m = 2131231243;
	public static int ic_discount_l = 2131231246;
	public static int ic_edit_m = 2131231259;
	public static int ic_error = 2131231262;
	public static int ic_fail_m = 2131231271;
	public static int ic_favorite_m = 2131231278;
	public static int ic_file_l = 2131231279;
	public static int ic_keyboard_black_24dp = 2131231338;
	public static int ic_link = 2131231346;
	public static int ic_more_m = 2131231375;
	public static int ic_more_vector = 2131231376;
	public static int ic_mtrl_checked_circle = 2131231379;
	public static int ic_mtrl_chip_checked_black = 2131231380;
	public static int ic_mtrl_chip_checked_circle = 2131231381;
	public static int ic_mtrl_chip_close_circle = 2131231382;
	public static int ic_notification_m = 2131231396;
	public static int ic_notification_warning_m = 2131231397;
	public static int ic_ok_m = 2131231400;
	public static int ic_ok_m_vector = 2131231401;
	public static int ic_refresh_black_24dp = 2131231441;
	/**
	 * The five ic_round_mask names (2131231453 to 2131231457) and the five ic_square_mask names
	 * (2131231497 to 2131231501) use the same suffix set. Each group forms its own unbroken run,
	 * in the same suffix order: bare, _badge, _tr_badge, _tr_br_mask, _vector.
	 */
	public static int ic_round_mask = 2131231453;
	public static int ic_round_mask_badge = 2131231454;
	public static int ic_round_mask_tr_badge = 2131231455;
	public static int ic_round_mask_tr_br_mask = 2131231456;
	public static int ic_round_mask_vector = 2131231457;
	public static int ic_safe_l = 2131231460;
	public static int ic_safe_m = 2131231461;
	public static int ic_scan_m = 2131231466;
	public static int ic_showcase_with_badge_mask = 2131231487;
	public static int ic_spike = 2131231496;
	public static int ic_square_mask = 2131231497;
	public static int ic_square_mask_badge = 2131231498;
	public static int ic_square_mask_tr_badge = 2131231499;
	public static int ic_square_mask_tr_br_mask = 2131231500;
	public static int ic_square_mask_vector = 2131231501;
	public static int ic_star = 2131231503;
	/**
	 * Plain text order puts "_i" between "_e" and "_r". So the cashback run goes _en (2131231508),
	 * _inverse_en (2131231509), _inverse_ru (2131231510), then _ru (2131231511). The offer entries
	 * follow the same order at 2131231514 to 2131231517.
	 */
	public static int ic_sticker_cashback_en = 2131231508;
	public static int ic_sticker_cashback_inverse_en = 2131231509;
	public static int ic_sticker_cashback_inverse_ru = 2131231510;
	public static int ic_sticker_cashback_ru = 2131231511;
	public static int ic_sticker_credit = 2131231512;
	public static int ic_sticker_credit_inverse = 2131231513;
	public static int ic_sticker_offer_en = 2131231514;
	public static int ic_sticker_offer_inverse_en = 2131231515;
	public static int ic_sticker_offer_inverse_ru = 2131231516;
	public static int ic_sticker_offer_ru = 2131231517;
	public static int ic_sticker_percent = 2131231518;
	public static int ic_sticker_percent_inverse = 2131231519;
	/**
	 * ic_success (2131231520) and ic_success_80dp (2131231521) close the ic_ entries. The next
	 * field, line_divider, jumps to 2131231562.
	 */
	public static int ic_success = 2131231520;
	public static int ic_success_80dp = 2131231521;
	/**
	 * line_divider through list_item_icon_shape take the unbroken run 2131231562 to 2131231565.
	 * material_cursor_drawable then starts a new run at 2131231578.
	 */
	public static int line_divider = 2131231562;
	public static int line_divider_padded_5xl = 2131231563;
	public static int line_divider_padded_m = 2131231564;
	public static int list_item_icon_shape = 2131231565;
	public static int material_cursor_drawable = 2131231578;
	/**
	 * The eight material_ic_ names fill 2131231579 to 2131231587 together with
	 * material_cursor_drawable above, with no gap. The next name, mtrl_dialog_background, jumps to
	 * 2131231696.
	 */
	public static int material_ic_calendar_black_24dp = 2131231579;
	public static int material_ic_clear_black_24dp = 2131231580;
	public static int material_ic_edit_black_24dp = 2131231581;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231582;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231583;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231584;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231585;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231586;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231587;
	/**
	 * mtrl_dialog_background through mtrl_ic_cancel run from 2131231696 to 2131231700.
	 * mtrl_ic_error then skips to 2131231704, and the remaining mtrl_ entries are spaced out
	 * again.
	 */
	public static int mtrl_dialog_background = 2131231696;
	public static int mtrl_dropdown_arrow = 2131231697;
	public static int mtrl_ic_arrow_drop_down = 2131231698;
	public static int mtrl_ic_arrow_drop_up = 2131231699;
	public static int mtrl_ic_cancel = 2131231700;
	public static int mtrl_ic_error = 2131231704;
	public static int mtrl_navigation_bar_item_background = 2131231706;
	public static int mtrl_popupmenu_background = 2131231707;
	public static int mtrl_tabs_default_indicator = 2131231721;
	public static int navigation_empty_icon = 2131231723;
	/**
	 * The notification_ entries run 2131231726 to 2131231733. After that, 2131231734 is skipped
	 * and the notification_template_ names continue at 2131231735.
	 */
	public static int notification_action_background = 2131231726;
	public static int notification_bg = 2131231727;
	public static int notification_bg_low = 2131231728;
	public static int notification_bg_low_normal = 2131231729;
	public static int notification_bg_low_pressed = 2131231730;
	public static int notification_bg_normal = 2131231731;
	public static int notification_bg_normal_pressed = 2131231732;
	public static int notification_icon_background = 2131231733;
	public static int notification_template_icon_bg = 2131231735;
	public static int notification_template_icon_low_bg = 2131231736;
	public static int notification_tile_bg = 2131231737;
	public static int notify_panel_notification_icon_bg = 2131231738;
	public static int popup_bottom_to_top_gradient = 2131231770;
	/**
	 * The two tooltip_frame entries are 2131231876 and 2131231877. They sit 106 above
	 * popup_bottom_to_top_gradient at 2131231770.
	 */
	public static int tooltip_frame_dark = 2131231876;
	public static int tooltip_frame_light = 2131231877;
	public static int ym_bg_bubble_default = 2131231889;
	public static int ym_bg_bubble_income = 2131231890;
	public static int ym_bg_bubble_outcome = 2131231891;
	public static int ym_btn_flat = 2131231895;
	public static int ym_btn_flat_inverse = 2131231896;
	public static int ym_btn_outline = 2131231897;
	public static int ym_btn_outline_disable = 2131231898;
	public static int ym_btn_outline_enabled = 2131231899;
	public static int ym_btn_outline_mask = 2131231900;
	public static int ym_btn_outline_pressed = 2131231901;
	/**
	 * In the ym_btn_primary group, "pressed" sorts after "icon" and "inverse". So the order is
	 * bare 2131231902, _disable 2131231903, _enabled 2131231904, then the _icon run 2131231905 to
	 * 2131231908, then the _inverse run 2131231909 to 2131231912. _pressed comes last at
	 * 2131231913, not beside the other state names.
	 */
	public static int ym_btn_primary = 2131231902;
	public static int ym_btn_primary_disable = 2131231903;
	public static int ym_btn_primary_enabled = 2131231904;
	public static int ym_btn_primary_icon = 2131231905;
	public static int ym_btn_primary_icon_disable = 2131231906;
	public static int ym_btn_primary_icon_enabled = 2131231907;
	public static int ym_btn_primary_icon_pressed = 2131231908;
	public static int ym_btn_primary_inverse = 2131231909;
	public static int ym_btn_primary_inverse_disable = 2131231910;
	public static int ym_btn_primary_inverse_enabled = 2131231911;
	public static int ym_btn_primary_inverse_pressed = 2131231912;
	public static int ym_btn_primary_pressed = 2131231913;
	/**
	 * ym_btn_secondary starts at 2131231917, skipping 2131231914 to 2131231916 after
	 * ym_btn_primary_pressed. Unlike the primary group, this group has only one inverse name,
	 * ym_btn_secondary_inverse_pressed at 2131231920.
	 */
	public static int ym_btn_secondary = 2131231917;
	public static int ym_btn_secondary_disable = 2131231918;
	public static int ym_btn_secondary_enabled = 2131231919;
	public static int ym_btn_secondary_inverse_pressed = 2131231920;
	public static int ym_btn_secondary_pressed = 2131231921;
	/**
	 * ym_btn_stroke_tag_mask (2131231922) sorts before ym_btn_tag because "s" precedes "t". The
	 * four ym_btn_tag names then take 2131231923 to 2131231926.
	 */
	public static int ym_btn_stroke_tag_mask = 2131231922;
	public static int ym_btn_tag = 2131231923;
	public static int ym_btn_tag_disabled = 2131231924;
	public static int ym_btn_tag_enabled = 2131231925;
	public static int ym_btn_tag_pressed = 2131231926;
	public static int ym_btn_vertical = 2131231927;
	public static int ym_gui_horizontal_progress = 2131231931;
	public static int ym_ic_bottom_sheet_top_line = 2131231934;
	/**
	 * ym_ic_checkbox and its four on/off variants hold 2131231950 to 2131231954. The last field,
	 * 2131231954, is the largest id in the class, just as the first field holds the smallest.
	 */
	public static int ym_ic_checkbox = 2131231950;
	public static int ym_ic_checkbox_off_disable = 2131231951;
	public static int ym_ic_checkbox_off_enable = 2131231952;
	public static int ym_ic_checkbox_on_disable = 2131231953;
	public static int ym_ic_checkbox_on_enable = 2131231954;
}
