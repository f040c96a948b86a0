/*
 * Static int identifiers for layout resources, one per name and read by name. The values climb
 * with the names. activity_ forms an unbroken run (2131492892 to 905), and so does everything from
 * dialog_adjust_timbre through layout_tuner_violin (2131492924 to 957). After that the values jump
 * to popup_choose_instrument at 2131493016.
 */
package com.bellabex.tuning;

public final class R$layout {
  public static final int activity_about_us = 2131492892;

  public static final int activity_chord = 2131492893;

  public static final int activity_feed_back = 2131492894;

  public static final int activity_login = 2131492895;

  public static final int activity_main = 2131492896;

  public static final int activity_pay = 2131492897;

  public static final int activity_run_change_details = 2131492898;

  public static final int activity_run_rate = 2131492899;

  public static final int activity_run_slow = 2131492900;

  public static final int activity_runrate_details = 2131492901;

  public static final int activity_runslow_report = 2131492902;

  public static final int activity_splash = 2131492903;

  public static final int activity_target_set = 2131492904;

  public static final int activity_text_show = 2131492905;

  /**
   * The run restarts 19 above activity_text_show, so dialog_ values cannot be reached from
   * activity_ ones by a fixed step.
   */
  public static final int dialog_adjust_timbre = 2131492924;

  public static final int dialog_comment = 2131492925;

  public static final int dialog_file_save = 2131492926;

  public static final int dialog_login_agreement = 2131492927;

  public static final int dialog_permission = 2131492928;

  public static final int dialog_run_duration = 2131492929;

  public static final int dialog_run_rate = 2131492930;

  public static final int dialog_runslow_setting = 2131492931;

  public static final int dialog_selected_beat = 2131492932;

  public static final int dialog_selected_timbre = 2131492933;

  public static final int dialog_setting = 2131492934;

  public static final int dialog_share = 2131492935;

  public static final int dialog_tip = 2131492936;

  public static final int dialog_tip_msg = 2131492937;

  public static final int fragment_main_metronome = 2131492938;

  public static final int fragment_main_mine = 2131492939;

  public static final int fragment_main_run = 2131492940;

  public static final int fragment_main_tuner = 2131492941;

  public static final int fragment_run_change = 2131492942;

  public static final int fragment_run_fixed = 2131492943;

  public static final int item_chord_viewpager = 2131492944;

  public static final int item_pendulum_pilot = 2131492945;

  public static final int item_run_change = 2131492946;

  public static final int item_run_change_details = 2131492947;

  public static final int item_run_change_stage = 2131492948;

  public static final int item_select_music = 2131492949;

  public static final int item_target = 2131492950;

  public static final int item_vip = 2131492951;

  /**
   * layout_add_reduce and layout_pendulem_custom, used as spelled, sit at 2131492952 and 953, just
   * before the four layout_tuner_ names.
   */
  public static final int layout_add_reduce = 2131492952;

  public static final int layout_pendulem_custom = 2131492953;

  public static final int layout_tuner_bass = 2131492954;

  public static final int layout_tuner_guitar = 2131492955;

  public static final int layout_tuner_ukulele = 2131492956;

  public static final int layout_tuner_violin = 2131492957;

  public static final int popup_choose_instrument = 2131493016;

  /**
   * title_layout, at 2131493021, is the highest layout value, five above popup_choose_instrument.
   */
  public static final int title_layout = 2131493021;

  private R$layout() {}
}
