/*
 * Static int identifiers for attributes, one per name. R$styleable copies these values into its
 * CountdownView, Tuner and WheelView arrays, so each of those array entries equals one constant
 * here. The values rise in the character order of the names. The two capitalised names therefore
 * come first and sit far below the rest.
 */
package com.bellabex.tuning;

public final class R$attr {
  /**
   * BackgroundColour holds the lowest value, 2130968576, and is entry 0 of R$styleable.Tuner.
   * Uppercase letters sort before lowercase, which is why BackgroundColour and TextColour come
   * before every lowercase name.
   */
  public static final int BackgroundColour = 2130968576;

  public static final int TextColour = 2130968577;

  /**
   * 2130969082 is entry 0 of R$styleable.CountdownView. That 40-entry array holds every name from
   * isConvertDaysToHours to isTimeTextBold except isLoop, plus the suffix and timeBg/timeText
   * names.
   */
  public static final int isConvertDaysToHours = 2130969082;

  public static final int isHideTimeBackground = 2130969083;

  /**
   * By name order, isLoop falls inside the run of countdown flags. Yet 2130969085 belongs only to
   * R$styleable.WheelView, as its entry 0, so neighbours in this list need not share an array.
   */
  public static final int isLoop = 2130969085;

  public static final int isShowDay = 2130969089;

  public static final int isShowHour = 2130969090;

  public static final int isShowMillisecond = 2130969091;

  public static final int isShowMinute = 2130969092;

  public static final int isShowSecond = 2130969093;

  public static final int isShowTimeBgBorder = 2130969094;

  public static final int isShowTimeBgDivisionLine = 2130969095;

  public static final int isSuffixTextBold = 2130969096;

  public static final int isTimeTextBold = 2130969097;

  public static final int itemVisibleNum = 2130969127;

  public static final int lineColor = 2130969207;

  public static final int lineSpaceingDimens = 2130969209;

  /**
   * lock, 2130969227, is Tuner entry 2, placed between TextColour and pref_about because that
   * array lists its values in rising order.
   */
  public static final int lock = 2130969227;

  /**
   * pref_about through pref_zoom run unbroken from 2130969395 to 2130969408: fourteen values
   * filling Tuner entries 3 to 16 in the same order.
   */
  public static final int pref_about = 2130969395;

  public static final int pref_dark = 2130969396;

  public static final int pref_down = 2130969397;

  public static final int pref_filter = 2130969398;

  public static final int pref_input = 2130969399;

  public static final int pref_key = 2130969400;

  public static final int pref_mult = 2130969401;

  public static final int pref_refer = 2130969402;

  public static final int pref_screen = 2130969403;

  public static final int pref_solfa = 2130969404;

  public static final int pref_strobe = 2130969405;

  public static final int pref_temper = 2130969406;

  public static final int pref_transpose = 2130969407;

  public static final int pref_zoom = 2130969408;

  /**
   * screen, 2130969435, is the last Tuner entry, at index 17. It is a different attribute from
   * pref_screen, 2130969403, at index 11.
   */
  public static final int screen = 2130969435;

  /**
   * suffix through suffixTextSize fill CountdownView entries 11 to 29. The values jump from
   * 2130969602 to 2130969605 before suffixTextColor, so index and value stop moving in step there.
   */
  public static final int suffix = 2130969586;

  public static final int suffixDay = 2130969587;

  public static final int suffixDayLeftMargin = 2130969588;

  public static final int suffixDayRightMargin = 2130969589;

  public static final int suffixGravity = 2130969590;

  public static final int suffixHour = 2130969591;

  public static final int suffixHourLeftMargin = 2130969592;

  public static final int suffixHourRightMargin = 2130969593;

  public static final int suffixLRMargin = 2130969594;

  public static final int suffixMillisecond = 2130969595;

  public static final int suffixMillisecondLeftMargin = 2130969596;

  public static final int suffixMinute = 2130969597;

  public static final int suffixMinuteLeftMargin = 2130969598;

  public static final int suffixMinuteRightMargin = 2130969599;

  public static final int suffixSecond = 2130969600;

  public static final int suffixSecondLeftMargin = 2130969601;

  public static final int suffixSecondRightMargin = 2130969602;

  public static final int suffixTextColor = 2130969605;

  public static final int suffixTextSize = 2130969606;

  public static final int textColorCenter = 2130969684;

  public static final int textColorOuter = 2130969685;

  public static final int textSizeCenter = 2130969697;

  public static final int textSizeOuter = 2130969698;

  /**
   * timeBgBorderColor through timeTextSize, 2130969720 to 2130969729, fill CountdownView entries
   * 30 to 39 one for one.
   */
  public static final int timeBgBorderColor = 2130969720;

  public static final int timeBgBorderRadius = 2130969721;

  public static final int timeBgBorderSize = 2130969722;

  public static final int timeBgColor = 2130969723;

  public static final int timeBgDivisionLineColor = 2130969724;

  public static final int timeBgDivisionLineSize = 2130969725;

  public static final int timeBgRadius = 2130969726;

  public static final int timeBgSize = 2130969727;

  public static final int timeTextColor = 2130969728;

  public static final int timeTextSize = 2130969729;

  /**
   * wheelGravity, 2130969797, is the highest attribute value here and the last WheelView entry, at
   * index 8.
   */
  public static final int wheelGravity = 2130969797;

  private R$attr() {}
}
