/*
 * Nine static int identifiers for string resources, each read by name. appName (2131886108) and
 * app_name (2131886109) are two separate ids. The values skip numbers between most neighbouring
 * names.
 */
package com.bellabex.tuning;

public final class R$string {
  public static final int appName = 2131886108;

  public static final int app_name = 2131886109;

  public static final int auto = 2131886111;

  public static final int bass = 2131886112;

  public static final int clip_success = 2131886127;

  public static final int guitar = 2131886133;

  public static final int qq_customer = 2131886242;

  public static final int ukulele = 2131886299;

  public static final int violin = 2131886300;

  private R$string() {}
}
