/*
 * Static int identifiers for drawable resources, each reached by name. The values rise with the
 * names in character order and skip numbers in places, for example from background_pay_blue
 * (2131230843) to ic_launcher_background (2131230863). The private constructor blocks instances.
 */
package com.bellabex.tuning;

public final class R$drawable {
  public static final int background_gray_line = 2131230841;

  public static final int background_orange_line = 2131230842;

  public static final int background_pay_blue = 2131230843;

  public static final int ic_launcher_background = 2131230863;

  public static final int icon_back = 2131230872;

  public static final int icon_check = 2131230873;

  public static final int icon_close = 2131230874;

  public static final int icon_main_add = 2131230875;

  public static final int icon_main_reduce = 2131230876;

  /**
   * The step from icon_share (2131230877) to seekbar_volume_bg (2131230951) is the widest jump in
   * this list; neighbouring names need not be one apart.
   */
  public static final int icon_share = 2131230877;

  public static final int seekbar_volume_bg = 2131230951;

  public static final int seekbar_volume_progeress_shadow = 2131230952;

  public static final int selector_item_delet = 2131230953;

  public static final int selector_item_music = 2131230954;

  public static final int selector_item_type = 2131230955;

  public static final int selector_main_chord = 2131230956;

  public static final int selector_main_metronome = 2131230957;

  public static final int selector_main_mine = 2131230958;

  public static final int selector_main_tuner = 2131230959;

  public static final int selector_mine_switch = 2131230960;

  public static final int selector_record = 2131230961;

  public static final int selector_solid = 2131230962;

  public static final int selector_tone = 2131230963;

  public static final int shape_edit_text = 2131230964;

  public static final int shape_tone_false = 2131230965;

  public static final int shape_tone_true = 2131230966;

  /**
   * theme_splash, at 2131230968, skips one value after shape_tone_true at 2131230966.
   */
  public static final int theme_splash = 2131230968;

  private R$drawable() {}
}
