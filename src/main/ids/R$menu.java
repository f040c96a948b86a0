/*
 * A single static int identifier for a menu resource, reached by name; the class cannot be
 * instantiated.
 */
package com.bellabex.tuning;

public final class R$menu {
  public static final int menu_main_navigation = 2131623936;

  private R$menu() {}
}
