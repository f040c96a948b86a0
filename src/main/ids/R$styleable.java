/*
 * Groups attribute identifiers into three int arrays, CountdownView, Tuner and WheelView, where
 * each entry equals one R$attr constant. Every entry also gets an index constant named
 * array_attribute. An index picks the matching slot of its array: CountdownView_isShowDay, 2,
 * selects 2130969089, which is R$attr.isShowDay. Entries in each array rise in value and the index
 * constants count up from 0 with no gap, so each index stays correct only while its array keeps
 * that order.
 */
package com.bellabex.tuning;

public final class R$styleable {
  /**
   * 40 entries, indices 0 to 39. The values jump from 2130969097 (isTimeTextBold, index 10) to
   * 2130969586 (suffix, index 11), but the indices show no gap.
   */
  public static final int[] CountdownView = new int[] { 2130969082, 2130969083, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969605, 2130969606, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729 };

  public static final int CountdownView_isConvertDaysToHours = 0;

  public static final int CountdownView_isHideTimeBackground = 1;

  public static final int CountdownView_isShowDay = 2;

  public static final int CountdownView_isShowHour = 3;

  public static final int CountdownView_isShowMillisecond = 4;

  public static final int CountdownView_isShowMinute = 5;

  public static final int CountdownView_isShowSecond = 6;

  public static final int CountdownView_isShowTimeBgBorder = 7;

  public static final int CountdownView_isShowTimeBgDivisionLine = 8;

  public static final int CountdownView_isSuffixTextBold = 9;

  public static final int CountdownView_isTimeTextBold = 10;

  /**
   * Index 11 is 2130969586, R$attr.suffix. suffixDay and the other suffix names follow at indices
   * 12 to 29.
   */
  public static final int CountdownView_suffix = 11;

  public static final int CountdownView_suffixDay = 12;

  public static final int CountdownView_suffixDayLeftMargin = 13;

  public static final int CountdownView_suffixDayRightMargin = 14;

  public static final int CountdownView_suffixGravity = 15;

  public static final int CountdownView_suffixHour = 16;

  public static final int CountdownView_suffixHourLeftMargin = 17;

  public static final int CountdownView_suffixHourRightMargin = 18;

  public static final int CountdownView_suffixLRMargin = 19;

  public static final int CountdownView_suffixMillisecond = 20;

  public static final int CountdownView_suffixMillisecondLeftMargin = 21;

  public static final int CountdownView_suffixMinute = 22;

  public static final int CountdownView_suffixMinuteLeftMargin = 23;

  public static final int CountdownView_suffixMinuteRightMargin = 24;

  public static final int CountdownView_suffixSecond = 25;

  public static final int CountdownView_suffixSecondLeftMargin = 26;

  public static final int CountdownView_suffixSecondRightMargin = 27;

  /**
   * Index 27 maps to 2130969602 and index 28 to 2130969605, so at this point the index rises by
   * one while the id rises by three.
   */
  public static final int CountdownView_suffixTextColor = 28;

  public static final int CountdownView_suffixTextSize = 29;

  public static final int CountdownView_timeBgBorderColor = 30;

  public static final int CountdownView_timeBgBorderRadius = 31;

  public static final int CountdownView_timeBgBorderSize = 32;

  public static final int CountdownView_timeBgColor = 33;

  public static final int CountdownView_timeBgDivisionLineColor = 34;

  public static final int CountdownView_timeBgDivisionLineSize = 35;

  public static final int CountdownView_timeBgRadius = 36;

  public static final int CountdownView_timeBgSize = 37;

  public static final int CountdownView_timeTextColor = 38;

  /**
   * 39 is the last valid CountdownView index and maps to 2130969729, R$attr.timeTextSize.
   */
  public static final int CountdownView_timeTextSize = 39;

  /**
   * 18 entries, indices 0 to 17. BackgroundColour and TextColour lead because their ids,
   * 2130968576 and 577, are the lowest.
   */
  public static final int[] Tuner = new int[] { 2130968576, 2130968577, 2130969227, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969435 };

  public static final int Tuner_BackgroundColour = 0;

  public static final int Tuner_TextColour = 1;

  /**
   * Index 2 holds 2130969227, R$attr.lock, ahead of the pref_ ids that take indices 3 to 16.
   */
  public static final int Tuner_lock = 2;

  public static final int Tuner_pref_about = 3;

  public static final int Tuner_pref_dark = 4;

  public static final int Tuner_pref_down = 5;

  public static final int Tuner_pref_filter = 6;

  public static final int Tuner_pref_input = 7;

  public static final int Tuner_pref_key = 8;

  public static final int Tuner_pref_mult = 9;

  public static final int Tuner_pref_refer = 10;

  /**
   * Tuner_pref_screen (11) and Tuner_screen (17) point at different attributes, 2130969403 and
   * 2130969435.
   */
  public static final int Tuner_pref_screen = 11;

  public static final int Tuner_pref_solfa = 12;

  public static final int Tuner_pref_strobe = 13;

  public static final int Tuner_pref_temper = 14;

  public static final int Tuner_pref_transpose = 15;

  public static final int Tuner_pref_zoom = 16;

  public static final int Tuner_screen = 17;

  /**
   * Nine entries, indices 0 to 8, drawn from scattered R$attr values: isLoop (2130969085) is first
   * and wheelGravity (2130969797) is last.
   */
  public static final int[] WheelView = new int[] { 2130969085, 2130969127, 2130969207, 2130969209, 2130969684, 2130969685, 2130969697, 2130969698, 2130969797 };

  public static final int WheelView_isLoop = 0;

  public static final int WheelView_itemVisibleNum = 1;

  public static final int WheelView_lineColor = 2;

  /**
   * Index 3 gives 2130969209, R$attr.lineSpaceingDimens, used as spelled.
   */
  public static final int WheelView_lineSpaceingDimens = 3;

  public static final int WheelView_textColorCenter = 4;

  public static final int WheelView_textColorOuter = 5;

  public static final int WheelView_textSizeCenter = 6;

  public static final int WheelView_textSizeOuter = 7;

  /**
   * 8 is the last valid WheelView index; any larger index runs past the nine-entry array and
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int WheelView_wheelGravity = 8;

  private R$styleable() {}
}
