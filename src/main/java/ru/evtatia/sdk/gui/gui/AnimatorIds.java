/*
 * Names animator resource ids as plain int fields, grouped by prefix: design, fragment
 * transitions, mtrl, and the toast and topbar state-list animators.
 */
package ru.evtatia.sdk.gui.gui;

/**
 * Animator resource ids.
 * The fields are static but not final, so they are not compile-time constants: callers read them
 * at run time, and any code can reassign them. Values are not contiguous, so none may be derived
 * from another by offset.
 */
public final class AnimatorIds {

    /**
     * Within a group the ids step by one, e.g. design_appbar_state_list_animator 2130837508 up to
     * design_fab_show_motion_spec 2130837510.
     */
    public static int design_appbar_state_list_animator = 2130837508;
    public static int design_fab_hide_motion_spec = 2130837509;
    public static int design_fab_show_motion_spec = 2130837510;
    /**
     * 2130837511 is skipped before this group, so fragment_close_enter is not
     * design_fab_show_motion_spec plus one.
     */
    public static int fragment_close_enter = 2130837512;
    public static int fragment_close_exit = 2130837513;
    public static int fragment_fade_enter = 2130837514;
    public static int fragment_fade_exit = 2130837515;
    public static int fragment_open_enter = 2130837516;
    public static int fragment_open_exit = 2130837517;
    /**
     * After fragment_open_exit at 2130837517 the next id is 2130837534, a gap of 17.
     */
    public static int mtrl_btn_state_list_anim = 2130837534;
    public static int mtrl_btn_unelevated_state_list_anim = 2130837535;
    public static int mtrl_card_state_list_anim = 2130837536;
    public static int mtrl_chip_state_list_anim = 2130837537;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837538;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837539;
    public static int mtrl_extended_fab_hide_motion_spec = 2130837540;
    public static int mtrl_extended_fab_show_motion_spec = 2130837541;
    public static int mtrl_extended_fab_state_list_animator = 2130837542;
    public static int mtrl_fab_hide_motion_spec = 2130837543;
    public static int mtrl_fab_show_motion_spec = 2130837544;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837545;
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837546;
    /**
     * These two follow mtrl_fab_transformation_sheet_expand_spec 2130837546 after a gap of 5.
     */
    public static int toast_login_state_list_anim = 2130837551;
    public static int topbar_default_state_list_anim = 2130837552;
}
