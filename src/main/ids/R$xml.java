/*
 * Four static int identifiers for xml resources, each read by name. One number is skipped between
 * filepaths (2132082690) and network_security_config (2132082692).
 */
package com.bellabex.tuning;

public final class R$xml {
  public static final int backup_rules = 2132082688;

  public static final int data_extraction_rules = 2132082689;

  public static final int filepaths = 2132082690;

  public static final int network_security_config = 2132082692;

  private R$xml() {}
}
