/*
 * Static int identifiers for mipmap image resources, each read by name. The values rise in name
 * order with no gap from app_icon (2131689472) to icon_vip_equity (2131689561). They run unbroken
 * again from pause (2131689564) to vip_top_on (2131689582), with two numbers skipped between the
 * runs. Letter-suffixed families such as big3_, big7_, icon_guitar_ and small3_ each fill a
 * consecutive block.
 */
package com.bellabex.tuning;

public final class R$mipmap {
  public static final int app_icon = 2131689472;

  public static final int app_icon_free = 2131689473;

  /**
   * big3_a to big3_g take 2131689474 to 480, and big7_a to big7_g follow at 481 to 487. For
   * example, big3_c is 2131689476, two above big3_a.
   */
  public static final int big3_a = 2131689474;

  public static final int big3_b = 2131689475;

  public static final int big3_c = 2131689476;

  public static final int big3_d = 2131689477;

  public static final int big3_e = 2131689478;

  public static final int big3_f = 2131689479;

  public static final int big3_g = 2131689480;

  public static final int big7_a = 2131689481;

  public static final int big7_b = 2131689482;

  public static final int big7_c = 2131689483;

  public static final int big7_d = 2131689484;

  public static final int big7_e = 2131689485;

  public static final int big7_f = 2131689486;

  public static final int big7_g = 2131689487;

  public static final int ic_launcher = 2131689488;

  public static final int ic_launcher_round = 2131689489;

  /**
   * icon_bass, at 2131689490, sorts before its four lettered forms (491 to 494) because a shorter
   * name that prefixes another comes first.
   */
  public static final int icon_bass = 2131689490;

  public static final int icon_bass_a = 2131689491;

  public static final int icon_bass_d = 2131689492;

  public static final int icon_bass_e = 2131689493;

  public static final int icon_bass_g = 2131689494;

  public static final int icon_chord_left = 2131689495;

  public static final int icon_chord_right = 2131689496;

  public static final int icon_delete = 2131689497;

  /**
   * The icon_guitar_ suffixes are a, b, c, d, e and g, so icon_guitar_g is 2131689504, only six
   * above icon_guitar at 498.
   */
  public static final int icon_guitar = 2131689498;

  public static final int icon_guitar_a = 2131689499;

  public static final int icon_guitar_b = 2131689500;

  public static final int icon_guitar_c = 2131689501;

  public static final int icon_guitar_d = 2131689502;

  public static final int icon_guitar_e = 2131689503;

  public static final int icon_guitar_g = 2131689504;

  public static final int icon_main_center = 2131689505;

  public static final int icon_main_close = 2131689506;

  public static final int icon_main_pause = 2131689507;

  public static final int icon_main_play = 2131689508;

  public static final int icon_main_ts = 2131689509;

  public static final int icon_menu_fun = 2131689510;

  public static final int icon_menu_lock = 2131689511;

  public static final int icon_menu_record = 2131689512;

  public static final int icon_menu_save = 2131689513;

  public static final int icon_menu_setting = 2131689514;

  public static final int icon_menu_time = 2131689515;

  public static final int icon_menu_voice = 2131689516;

  public static final int icon_mine_arrow = 2131689517;

  /**
   * icon_music_delet (2131689518) and icon_music_deletun (519) are separate ids used as spelled,
   * like the selected/selectedun pair at 522 and 523.
   */
  public static final int icon_music_delet = 2131689518;

  public static final int icon_music_deletun = 2131689519;

  public static final int icon_music_pause = 2131689520;

  public static final int icon_music_play = 2131689521;

  public static final int icon_music_selected = 2131689522;

  public static final int icon_music_selectedun = 2131689523;

  public static final int icon_pay_ali = 2131689524;

  public static final int icon_pay_wx = 2131689525;

  public static final int icon_pendulum_bg = 2131689526;

  public static final int icon_pendulum_button1 = 2131689527;

  public static final int icon_pendulum_button2 = 2131689528;

  public static final int icon_pendulum_schedule = 2131689529;

  public static final int icon_pendulum_sphere = 2131689530;

  public static final int icon_pendulum_sphere2 = 2131689531;

  public static final int icon_pendulum_stick = 2131689532;

  public static final int icon_recording = 2131689533;

  public static final int icon_run_fun = 2131689534;

  public static final int icon_run_report = 2131689535;

  /**
   * icon_slide_checkun, 2131689536, comes before icon_slide_cheked at 537 because c precedes k at
   * the fourth letter.
   */
  public static final int icon_slide_checkun = 2131689536;

  public static final int icon_slide_cheked = 2131689537;

  public static final int icon_splash_content = 2131689538;

  public static final int icon_switch_false = 2131689539;

  public static final int icon_switch_true = 2131689540;

  /**
   * Each icon_tab_ pair puts false before true, for example icon_tab_chord_false at 2131689541 and
   * icon_tab_chord_true at 542.
   */
  public static final int icon_tab_chord_false = 2131689541;

  public static final int icon_tab_chord_true = 2131689542;

  public static final int icon_tab_metronome_false = 2131689543;

  public static final int icon_tab_metronome_true = 2131689544;

  public static final int icon_tab_mine_false = 2131689545;

  public static final int icon_tab_mine_true = 2131689546;

  public static final int icon_tab_tuner_false = 2131689547;

  public static final int icon_tab_tuner_true = 2131689548;

  public static final int icon_ukulele = 2131689549;

  public static final int icon_ukulele_a = 2131689550;

  public static final int icon_ukulele_c = 2131689551;

  public static final int icon_ukulele_e = 2131689552;

  public static final int icon_ukulele_g = 2131689553;

  public static final int icon_user = 2131689554;

  public static final int icon_violin = 2131689555;

  public static final int icon_violin_a = 2131689556;

  public static final int icon_violin_d = 2131689557;

  public static final int icon_violin_e = 2131689558;

  public static final int icon_violin_g = 2131689559;

  public static final int icon_vip_comment_bg = 2131689560;

  public static final int icon_vip_equity = 2131689561;

  /**
   * pause, at 2131689564, starts the second run, two above icon_vip_equity.
   */
  public static final int pause = 2131689564;

  public static final int pay_backrun = 2131689565;

  public static final int pay_gao = 2131689566;

  public static final int pay_qq = 2131689567;

  public static final int pay_vip = 2131689568;

  public static final int play = 2131689569;

  public static final int share_qq = 2131689570;

  public static final int share_wx = 2131689571;

  /**
   * small3_am to small3_gm take 2131689572 to 578, in the same letter order as big3_.
   */
  public static final int small3_am = 2131689572;

  public static final int small3_bm = 2131689573;

  public static final int small3_cm = 2131689574;

  public static final int small3_dm = 2131689575;

  public static final int small3_em = 2131689576;

  public static final int small3_fm = 2131689577;

  public static final int small3_gm = 2131689578;

  public static final int tick = 2131689579;

  public static final int tick_space = 2131689580;

  /**
   * vip_top1 (2131689581) precedes vip_top_on (582) because the digit sorts before underscore.
   */
  public static final int vip_top1 = 2131689581;

  public static final int vip_top_on = 2131689582;

  private R$mipmap() {}
}
