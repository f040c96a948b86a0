/*
 * Static int identifiers for colour resources, each read by name. The values climb in the
 * character order of the names. For example, colorPrimary (2131099695) sorts before color_button
 * (2131099696) because P comes before underscore. The series jumps from color_wx_pressed at
 * 2131099717 to navigation_txt_select at 2131100287.
 */
package com.bellabex.tuning;

public final class R$color {
  public static final int black = 2131099681;

  /**
   * black_50 is one above black because a name sorts directly after a shorter name it extends.
   */
  public static final int black_50 = 2131099682;

  public static final int colorPrimary = 2131099695;

  public static final int color_button = 2131099696;

  public static final int color_button_bg = 2131099697;

  public static final int color_center = 2131099698;

  public static final int color_dialog_end = 2131099699;

  public static final int color_dialog_file = 2131099700;

  public static final int color_dialog_file_stroke = 2131099701;

  public static final int color_dialog_start = 2131099702;

  public static final int color_edit = 2131099703;

  public static final int color_light = 2131099704;

  public static final int color_lock_bg = 2131099705;

  public static final int color_pilot = 2131099706;

  /**
   * Each _pressed name sits one above its base name: color_pilot 2131099706 and 707, color_qq 708
   * and 709, color_wx 716 and 717.
   */
  public static final int color_pilot_pressed = 2131099707;

  public static final int color_qq = 2131099708;

  public static final int color_qq_pressed = 2131099709;

  public static final int color_record = 2131099710;

  public static final int color_shape = 2131099711;

  public static final int color_text = 2131099712;

  public static final int color_text_vice = 2131099713;

  public static final int color_theme = 2131099714;

  public static final int color_vip = 2131099715;

  public static final int color_wx = 2131099716;

  public static final int color_wx_pressed = 2131099717;

  public static final int navigation_txt_select = 2131100287;

  public static final int purple_200 = 2131100298;

  public static final int purple_500 = 2131100299;

  public static final int purple_700 = 2131100300;

  public static final int shape_bg = 2131100307;

  public static final int teal_200 = 2131100314;

  public static final int teal_700 = 2131100315;

  public static final int text_yellow_color = 2131100316;

  public static final int transparent = 2131100319;

  public static final int txt_select_tone = 2131100328;

  public static final int white = 2131100329;

  public static final int white_bg = 2131100330;

  private R$color() {}
}
