/*
 * Eight static int identifiers for style resources, each read by name. The values rise with the
 * names in character order and lie far apart, from 2131951899 to 2131952364.
 */
package com.bellabex.tuning;

public final class R$style {
  public static final int BottomInputBottomOutput = 2131951899;

  public static final int DialogTheme = 2131951908;

  public static final int InOutAlpha = 2131951917;

  public static final int LeftInputLeftOutput = 2131951918;

  public static final int SplashTheme = 2131952027;

  public static final int Theme_BellabexTuning = 2131952177;

  public static final int ToolBarTheme = 2131952363;

  public static final int TopInputTopOutput = 2131952364;

  private R$style() {}
}
