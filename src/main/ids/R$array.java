/*
 * Three static int identifiers for array resources, each read by name; no instance can be made.
 */
package com.bellabex.tuning;

public final class R$array {
  public static final int divisors = 2130903040;

  public static final int pref_temper_entries = 2130903041;

  public static final int sample_rates = 2130903042;

  private R$array() {}
}
