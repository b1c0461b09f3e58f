/*
 * Holds the int identifiers for a set of drawables as static fields, and no code here looks them
 * up or uses them. Most fields are compile-time constants, but eight are blank finals set in the
 * static block at the top, so those eight are read from this class at run time instead of being
 * copied into callers. Across all fields the values rise strictly in declaration order, so no two
 * fields share a value.
 */
package app.resources.drawable;

/**
 * The class is final and has only static int fields, so callers read values directly as
 * DrawableRes.name and never need an instance.
 */
public final class DrawableRes {
  static  {
    // 2131230866 lies between btn_radio_on_to_off_mtrl_animation (2131230820) and
    // design_fab_background (2131230867), so the ascending order of values still holds.
    design_bottom_navigation_item_background = 2131230866;
    design_password_eye = 2131230870;
    material_ic_calendar_black_24dp = 2131231008;
    material_ic_edit_black_24dp = 2131231010;
    mtrl_dropdown_arrow = 2131231027;
    mtrl_ic_arrow_drop_down = 2131231028;
    mtrl_ic_cancel = 2131231030;
    // The last assignment in the block. 2131231036 falls between mtrl_tabs_default_indicator
    // (2131231034) and notification_action_background (2131231037).
    navigation_empty_icon = 2131231036;
  }
  /**
   * A static final int with a literal initializer is a constant variable, so javac copies its
   * value into every class that references it. Changing a value here does not reach callers until
   * they are recompiled. These constants are also initialized before the static block runs.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_voice_search_api_material = 2131230760;
  public static final int abc_item_background_holo_dark = 2131230761;
  public static final int abc_item_background_holo_light = 2131230762;
  public static final int abc_list_divider_material = 2131230763;
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  public static final int abc_list_focused_holo = 2131230765;
  public static final int abc_list_longpressed_holo = 2131230766;
  public static final int abc_list_pressed_holo_dark = 2131230767;
  public static final int abc_list_pressed_holo_light = 2131230768;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  public static final int abc_list_selector_holo_dark = 2131230773;
  public static final int abc_list_selector_holo_light = 2131230774;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  public static final int abc_ratingbar_indicator_material = 2131230777;
  public static final int abc_ratingbar_material = 2131230778;
  public static final int abc_ratingbar_small_material = 2131230779;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  public static final int abc_seekbar_thumb_material = 2131230785;
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  public static final int abc_seekbar_track_material = 2131230787;
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  public static final int abc_spinner_textfield_background_material = 2131230789;
  /**
   * The values skip from 2131230789 to 2131230792, so they are not contiguous. A field's value
   * cannot be found by adding one to its neighbour's.
   */
  public static final int abc_switch_thumb_material = 2131230792;
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  public static final int abc_tab_indicator_material = 2131230794;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  public static final int abc_text_cursor_material = 2131230796;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_material = 2131230804;
  public static final int abc_vector_test = 2131230805;
  public static final int avd_hide_password = 2131230809;
  public static final int avd_show_password = 2131230810;
  public static final int btn_checkbox_checked_mtrl = 2131230812;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230813;
  public static final int btn_checkbox_unchecked_mtrl = 2131230814;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230815;
  public static final int btn_radio_off_mtrl = 2131230817;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230818;
  public static final int btn_radio_on_mtrl = 2131230819;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230820;
  /**
   * This field has no initializer and gets 2131230866 from the static block. It is not a constant
   * expression, so it cannot be used as a switch case label, and each read loads it from this
   * class after class initialization.
   */
  public static final int design_bottom_navigation_item_background;
  public static final int design_fab_background = 2131230867;
  public static final int design_ic_visibility = 2131230868;
  public static final int design_ic_visibility_off = 2131230869;
  /**
   * Blank final assigned 2131230870 in the static block. That value sits between
   * design_ic_visibility_off (2131230869) and design_snackbar_background (2131230871).
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131230871;
  /**
   * The numbering jumps from 2131230871 to 2131230965 here, another gap in an otherwise rising
   * sequence.
   */
  public static final int ic_clock_black_24dp = 2131230965;
  public static final int ic_keyboard_black_24dp = 2131230974;
  public static final int ic_mtrl_checked_circle = 2131230981;
  public static final int ic_mtrl_chip_checked_black = 2131230982;
  public static final int ic_mtrl_chip_checked_circle = 2131230983;
  public static final int ic_mtrl_chip_close_circle = 2131230984;
  public static final int material_cursor_drawable = 2131231007;
  /**
   * This field and material_ic_edit_black_24dp are blank finals (2131231008 and 2131231010). The
   * constant material_ic_clear_black_24dp (2131231009) sits between them, so constants and blank
   * finals are interleaved by value.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131231009;
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231011;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231012;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231013;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231014;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231015;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231016;
  public static final int mtrl_dialog_background = 2131231026;
  /**
   * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down are consecutive blank finals (2131231027,
   * 2131231028). The constant mtrl_ic_arrow_drop_up (2131231029) comes before the blank final
   * mtrl_ic_cancel (2131231030).
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down;
  public static final int mtrl_ic_arrow_drop_up = 2131231029;
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 2131231031;
  public static final int mtrl_popupmenu_background = 2131231032;
  public static final int mtrl_popupmenu_background_dark = 2131231033;
  public static final int mtrl_tabs_default_indicator = 2131231034;
  /**
   * The last of the eight blank finals, set to 2131231036 in the static block.
   */
  public static final int navigation_empty_icon;
  public static final int notification_action_background = 2131231037;
  public static final int notification_bg = 2131231038;
  public static final int notification_bg_low = 2131231039;
  public static final int notification_bg_low_normal = 2131231040;
  public static final int notification_bg_low_pressed = 2131231041;
  public static final int notification_bg_normal = 2131231042;
  public static final int notification_bg_normal_pressed = 2131231043;
  public static final int notification_icon_background = 2131231044;
  public static final int notification_template_icon_bg = 2131231045;
  public static final int notification_template_icon_low_bg = 2131231046;
  public static final int notification_tile_bg = 2131231047;
  public static final int notify_panel_notification_icon_bg = 2131231048;
  /**
   * The values keep rising to the end of the class, with gaps such as 2131231048 to 2131231066.
   * tooltip_frame_light, at 2131231081, holds the largest value.
   */
  public static final int test_custom_background = 2131231066;
  public static final int tooltip_frame_dark = 2131231080;
  public static final int tooltip_frame_light = 2131231081;
}
