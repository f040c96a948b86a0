/*
 * Eleven static int identifiers for animation resources, each read by name. The values rise in the
 * same order as the names sort, but numbers are skipped in places, as from bottom_output
 * (2130771983) to input_alpha (2130772031). The private constructor blocks instances.
 */
package com.bellabex.tuning;

public final class R$anim {
  public static final int anim_cycle = 2130771980;

  public static final int anim_shake = 2130771981;

  public static final int bottom_input = 2130771982;

  public static final int bottom_output = 2130771983;

  public static final int input_alpha = 2130772031;

  public static final int left_input = 2130772032;

  public static final int left_output = 2130772033;

  public static final int output_alpha = 2130772047;

  public static final int rote_pendulum = 2130772048;

  public static final int top_input = 2130772053;

  public static final int top_output = 2130772054;

  private R$anim() {}
}
