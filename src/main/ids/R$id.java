/*
 * Static int id constants, 286 of them, each reached by name, with values running from 2131296329
 * up to 2131297038. The values rise with the names sorted by character code, so capital letters
 * and digits come before underscore and lowercase letters. Numbers are skipped at many points.
 * Several names differ only slightly, such as content, contentView and content_view, yet carry
 * separate values, so the exact spelling decides which id a lookup gets.
 */
package com.bellabex.tuning;

public final class R$id {
  /**
   * addCustomView comes before addView because C sorts before V. The two stay distinct, at
   * 2131296329 and 330.
   */
  public static final int addCustomView = 2131296329;

  public static final int addView = 2131296330;

  public static final int aggree_view = 2131296331;

  /**
   * From aliPayView (2131296333) to apply_view (339), five numbers are skipped. Gaps like this
   * appear throughout, so one id cannot be found by counting from another.
   */
  public static final int aliPayView = 2131296333;

  public static final int apply_view = 2131296339;

  public static final int bassView = 2131296349;

  /**
   * bottom, left, right, top, center and middle exist as bare names alongside longer ones such as
   * bottom_view (2131296354), and each has its own value.
   */
  public static final int bottom = 2131296353;

  public static final int bottom_view = 2131296354;

  public static final int button_view = 2131296357;

  public static final int buy_vip = 2131296358;

  public static final int calculateView = 2131296359;

  public static final int center = 2131296362;

  public static final int change_recycler_view = 2131296369;

  public static final int cl_volume_other = 2131296374;

  /**
   * content (2131296384), contentView (386) and content_view (387) are three separate ids. The
   * camel-case one sorts before the underscore one because V is below underscore.
   */
  public static final int content = 2131296384;

  public static final int contentView = 2131296386;

  public static final int content_view = 2131296387;

  public static final int create_view = 2131296393;

  public static final int data_view = 2131296399;

  public static final int delete_view = 2131296406;

  /**
   * The dialog_ ids run unbroken from 2131296414 to 424 in name order: cancel, checked, checkedun,
   * close, confirm, content, name, play, split, tip, title.
   */
  public static final int dialog_cancel = 2131296414;

  public static final int dialog_checked = 2131296415;

  public static final int dialog_checkedun = 2131296416;

  public static final int dialog_close = 2131296417;

  public static final int dialog_confirm = 2131296418;

  public static final int dialog_content = 2131296419;

  public static final int dialog_name = 2131296420;

  public static final int dialog_play = 2131296421;

  public static final int dialog_split = 2131296422;

  public static final int dialog_tip = 2131296423;

  public static final int dialog_title = 2131296424;

  public static final int distance_parent_view = 2131296431;

  public static final int down_view = 2131296432;

  public static final int duration_more_view = 2131296440;

  public static final int duration_parent_view = 2131296441;

  public static final int duration_view = 2131296442;

  public static final int frame_layout = 2131296471;

  public static final int good_commnet = 2131296477;

  public static final int guitarView = 2131296482;

  public static final int imageType = 2131296495;

  public static final int imageView = 2131296496;

  public static final int img_chord = 2131296497;

  public static final int img_precision = 2131296498;

  public static final int img_switch = 2131296499;

  public static final int input_duration_view = 2131296502;

  public static final int input_name_view = 2131296503;

  public static final int input_target_view = 2131296504;

  public static final int item_timbre = 2131296509;

  /**
   * iv_add and its three longer forms take 2131296511 to 514, with the shortest name first.
   */
  public static final int iv_add = 2131296511;

  public static final int iv_add_distance = 2131296512;

  public static final int iv_add_joule = 2131296513;

  public static final int iv_add_time = 2131296514;

  public static final int iv_app_icon = 2131296515;

  public static final int iv_bg = 2131296516;

  public static final int iv_close = 2131296517;

  public static final int iv_delet = 2131296518;

  public static final int iv_edit = 2131296520;

  public static final int iv_good = 2131296521;

  public static final int iv_menu_fun = 2131296522;

  public static final int iv_menu_lock = 2131296523;

  public static final int iv_menu_record = 2131296524;

  public static final int iv_menu_save = 2131296525;

  public static final int iv_menu_time = 2131296526;

  public static final int iv_menu_voice = 2131296527;

  public static final int iv_pendulum_button1 = 2131296528;

  public static final int iv_pendulum_play = 2131296529;

  public static final int iv_play = 2131296530;

  /**
   * iv_reduce is 2131296532, two above iv_play, because one number is skipped between them.
   */
  public static final int iv_reduce = 2131296532;

  public static final int iv_reduce_distance = 2131296533;

  public static final int iv_reduce_joule = 2131296534;

  public static final int iv_reduce_time = 2131296535;

  public static final int iv_schedule_bg = 2131296536;

  public static final int iv_toolbar_back = 2131296537;

  public static final int iv_toolbar_right = 2131296538;

  public static final int iv_type_left = 2131296539;

  public static final int iv_type_right = 2131296540;

  /**
   * iv_volume and then iv_volume2 to iv_volume4 take the unbroken run 2131296541 to 544.
   */
  public static final int iv_volume = 2131296541;

  public static final int iv_volume2 = 2131296542;

  public static final int iv_volume3 = 2131296543;

  public static final int iv_volume4 = 2131296544;

  public static final int joule_parent_view = 2131296545;

  public static final int layout_base = 2131296550;

  public static final int layout_guitar = 2131296551;

  public static final int layout_ukulele = 2131296552;

  public static final int layout_violin = 2131296553;

  public static final int left = 2131296554;

  public static final int leftSelectView = 2131296555;

  public static final int light_view = 2131296557;

  public static final int line_view = 2131296561;

  public static final int ll_autoSwitch = 2131296566;

  public static final int ll_kefu = 2131296568;

  public static final int ll_regular = 2131296569;

  public static final int ll_share = 2131296570;

  public static final int ll_share_qq = 2131296571;

  public static final int ll_share_wx = 2131296572;

  public static final int lock_full_view = 2131296579;

  public static final int lock_open_view = 2131296580;

  public static final int lock_view = 2131296581;

  public static final int look_viode = 2131296582;

  /**
   * mRecyclerView sorts before maxCustomView because capital R precedes lowercase a. That is why
   * its 2131296584 lies below 2131296609.
   */
  public static final int mRecyclerView = 2131296584;

  public static final int maxCustomView = 2131296609;

  /**
   * menu_center, menu_center1 and menu_center2 are consecutive, at 2131296610 to 612.
   */
  public static final int menu_center = 2131296610;

  public static final int menu_center1 = 2131296611;

  public static final int menu_center2 = 2131296612;

  public static final int meter_view = 2131296615;

  public static final int middle = 2131296616;

  public static final int minView = 2131296617;

  public static final int mode_change_view = 2131296619;

  public static final int mode_distance_view = 2131296620;

  public static final int mode_duration_view = 2131296621;

  public static final int mode_fixed_view = 2131296622;

  public static final int mode_joule_view = 2131296623;

  /**
   * The four navigation_main_ ids run from 2131296662 to 665 in alphabetical order of their
   * endings, with navigation_view next at 666.
   */
  public static final int navigation_main_metronome = 2131296662;

  public static final int navigation_main_mine = 2131296663;

  public static final int navigation_main_run = 2131296664;

  public static final int navigation_main_tuner = 2131296665;

  public static final int navigation_view = 2131296666;

  public static final int pause_view = 2131296690;

  public static final int pendulum_view = 2131296692;

  public static final int percent_lock_view = 2131296694;

  public static final int percent_stop_view = 2131296695;

  public static final int percent_view = 2131296696;

  public static final int phoneNumber = 2131296698;

  public static final int rate_more_view = 2131296710;

  public static final int rate_parent_view = 2131296711;

  public static final int rate_view = 2131296712;

  public static final int read_view = 2131296714;

  public static final int reduceView = 2131296717;

  public static final int resume_view = 2131296718;

  /**
   * rigthSelectView (2131296724) is used as spelled. It comes after right (720) because h sorts
   * before t at the fourth letter.
   */
  public static final int right = 2131296720;

  public static final int rigthSelectView = 2131296724;

  public static final int rl_high = 2131296726;

  public static final int rl_item = 2131296727;

  public static final int rl_low = 2131296728;

  public static final int rl_tick = 2131296729;

  public static final int run_details_view = 2131296732;

  public static final int save_view = 2131296735;

  /**
   * sb_volume1 to sb_volume4 are 2131296737 to 740, and sb_volume_sys follows at 741 because
   * digits sort before underscore.
   */
  public static final int sb_volume1 = 2131296737;

  public static final int sb_volume2 = 2131296738;

  public static final int sb_volume3 = 2131296739;

  public static final int sb_volume4 = 2131296740;

  public static final int sb_volume_sys = 2131296741;

  public static final int scrollView = 2131296747;

  public static final int secondView = 2131296773;

  public static final int seekbar_stick = 2131296774;

  public static final int select_beat_view = 2131296775;

  public static final int setting_regular = 2131296779;

  public static final int setting_view = 2131296780;

  public static final int show1_view = 2131296782;

  public static final int show2_view = 2131296783;

  public static final int showEndText = 2131296785;

  public static final int showStartText = 2131296787;

  public static final int startCustomView = 2131296808;

  public static final int stick_view = 2131296814;

  public static final int stop_content_view = 2131296816;

  public static final int stop_view = 2131296817;

  public static final int submit = 2131296820;

  public static final int sum_duration_view = 2131296822;

  public static final int sum_volume = 2131296823;

  public static final int tablayout = 2131296826;

  public static final int timbreView = 2131296858;

  public static final int timbre_volume = 2131296859;

  public static final int timeCustomView = 2131296861;

  public static final int timeView = 2131296862;

  public static final int title_chord_view = 2131296866;

  public static final int title_view = 2131296868;

  public static final int to_left = 2131296869;

  public static final int to_right = 2131296870;

  /**
   * toobal (2131296872) and toolbar (873) are different ids. toobal comes first because b precedes
   * l.
   */
  public static final int toobal = 2131296872;

  public static final int toolbar = 2131296873;

  public static final int top = 2131296874;

  public static final int touch_lock_view = 2131296876;

  public static final int touch_progress_view = 2131296878;

  /**
   * tvPower, at 2131296899, precedes tv_1 at 900 because capital P sorts before underscore.
   */
  public static final int tvPower = 2131296899;

  public static final int tv_1 = 2131296900;

  public static final int tv_2 = 2131296901;

  public static final int tv_3 = 2131296902;

  public static final int tv_about = 2131296903;

  /**
   * tv_aggreement (2131296904) and tv_agrrment (905) are separate ids, each used as spelled.
   */
  public static final int tv_aggreement = 2131296904;

  public static final int tv_agrrment = 2131296905;

  public static final int tv_bass = 2131296911;

  public static final int tv_beat = 2131296912;

  public static final int tv_bpm = 2131296913;

  public static final int tv_bpm_add = 2131296914;

  public static final int tv_bpm_reduce = 2131296915;

  public static final int tv_bpm_title = 2131296916;

  public static final int tv_cancel = 2131296917;

  public static final int tv_chord = 2131296918;

  public static final int tv_confirm = 2131296919;

  public static final int tv_content = 2131296920;

  public static final int tv_distance = 2131296921;

  public static final int tv_distance_number = 2131296922;

  public static final int tv_down_view = 2131296923;

  public static final int tv_duration = 2131296924;

  public static final int tv_duration_custom = 2131296925;

  public static final int tv_duration_number = 2131296926;

  /**
   * tv_duration_one, tv_duration_three and tv_duration_two take 2131296927, 928 and 929 in text
   * order, not counting order. tv_rate_one, three and two do the same, at 949 to 951.
   */
  public static final int tv_duration_one = 2131296927;

  public static final int tv_duration_three = 2131296928;

  public static final int tv_duration_two = 2131296929;

  public static final int tv_feedback = 2131296931;

  public static final int tv_guitar = 2131296933;

  public static final int tv_instrument = 2131296934;

  public static final int tv_joule = 2131296935;

  public static final int tv_joule_number = 2131296936;

  public static final int tv_level = 2131296937;

  public static final int tv_login_qq = 2131296938;

  public static final int tv_login_wx = 2131296939;

  public static final int tv_logoff = 2131296940;

  public static final int tv_logout = 2131296941;

  public static final int tv_measure = 2131296942;

  public static final int tv_name = 2131296943;

  public static final int tv_no_record = 2131296944;

  public static final int tv_privacy = 2131296947;

  public static final int tv_rate_custom = 2131296948;

  public static final int tv_rate_one = 2131296949;

  public static final int tv_rate_three = 2131296950;

  public static final int tv_rate_two = 2131296951;

  public static final int tv_record_time = 2131296952;

  public static final int tv_regular_start = 2131296953;

  public static final int tv_regular_time = 2131296954;

  public static final int tv_run_duration = 2131296955;

  public static final int tv_run_duration_unit = 2131296956;

  public static final int tv_run_rate = 2131296957;

  public static final int tv_run_rate_title = 2131296958;

  public static final int tv_run_sum = 2131296959;

  public static final int tv_select_beat = 2131296960;

  public static final int tv_setting = 2131296961;

  public static final int tv_show_view = 2131296962;

  public static final int tv_start_run = 2131296963;

  public static final int tv_step = 2131296964;

  public static final int tv_step_number = 2131296965;

  public static final int tv_target = 2131296966;

  public static final int tv_target_details = 2131296967;

  public static final int tv_target_type = 2131296968;

  public static final int tv_target_unit = 2131296969;

  public static final int tv_target_view = 2131296970;

  public static final int tv_timbre = 2131296971;

  public static final int tv_timbre_start = 2131296972;

  public static final int tv_time = 2131296973;

  public static final int tv_title = 2131296974;

  public static final int tv_title2 = 2131296975;

  /**
   * tv_tone1 to tv_tone6 take the unbroken run 2131296976 to 981.
   */
  public static final int tv_tone1 = 2131296976;

  public static final int tv_tone2 = 2131296977;

  public static final int tv_tone3 = 2131296978;

  public static final int tv_tone4 = 2131296979;

  public static final int tv_tone5 = 2131296980;

  public static final int tv_tone6 = 2131296981;

  public static final int tv_toolbar_right = 2131296982;

  public static final int tv_toolbar_title = 2131296983;

  public static final int tv_type_name = 2131296984;

  public static final int tv_ukulele = 2131296985;

  public static final int tv_update = 2131296986;

  public static final int tv_violin = 2131296987;

  public static final int tv_vip_equity = 2131296988;

  public static final int type_distance_view = 2131296989;

  public static final int type_joule_view = 2131296990;

  public static final int type_time_view = 2131296991;

  public static final int type_view = 2131296992;

  public static final int ukuleleView = 2131296993;

  public static final int user_icon = 2131296999;

  public static final int user_name = 2131297000;

  /**
   * view, 2131297002, is followed by viewPay and the other view-prefixed camel-case names.
   * view_pager comes after them at 2131297011 because capitals precede underscore.
   */
  public static final int view = 2131297002;

  public static final int viewPay = 2131297003;

  public static final int viewPayStart = 2131297004;

  public static final int viewRecyclerView = 2131297005;

  public static final int viewStartName = 2131297006;

  public static final int viewStartPrice = 2131297007;

  public static final int viewStartPriceYuan = 2131297008;

  public static final int viewTopDiscount = 2131297009;

  public static final int view_pager = 2131297011;

  public static final int violinView = 2131297016;

  public static final int vip_bg = 2131297017;

  public static final int vip_equity = 2131297018;

  public static final int vip_time = 2131297019;

  /**
   * volume_add and then volume_add_2 to volume_add_4 occupy 2131297022 to 025. The volume_reduce
   * set follows at 026 to 029 in the same pattern.
   */
  public static final int volume_add = 2131297022;

  public static final int volume_add_2 = 2131297023;

  public static final int volume_add_3 = 2131297024;

  public static final int volume_add_4 = 2131297025;

  public static final int volume_reduce = 2131297026;

  public static final int volume_reduce_2 = 2131297027;

  public static final int volume_reduce_3 = 2131297028;

  public static final int volume_reduce_4 = 2131297029;

  public static final int volume_sum_add = 2131297030;

  public static final int volume_sum_reduce = 2131297031;

  public static final int webView = 2131297032;

  /**
   * wxPayView, 2131297038, is the highest id here.
   */
  public static final int wxPayView = 2131297038;

  private R$id() {}
}
