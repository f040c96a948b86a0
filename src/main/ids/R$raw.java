/*
 * Static int identifiers for raw resources, each read by name. They form one unbroken run of 62
 * values, in the character order of the names, from bass_a (2131820544) to weak_xylophone
 * (2131820605). The strong_ and weak_ families carry the same 17 endings in the same order.
 */
package com.bellabex.tuning;

public final class R$raw {
  public static final int bass_a = 2131820544;

  public static final int bass_d = 2131820545;

  public static final int bass_e = 2131820546;

  public static final int bass_g = 2131820547;

  /**
   * en1_1 to en9_1 take the consecutive values 2131820548 to 556.
   */
  public static final int en1_1 = 2131820548;

  public static final int en2_1 = 2131820549;

  public static final int en3_1 = 2131820550;

  public static final int en4_1 = 2131820551;

  public static final int en5_1 = 2131820552;

  public static final int en6_1 = 2131820553;

  public static final int en7_1 = 2131820554;

  public static final int en8_1 = 2131820555;

  public static final int en9_1 = 2131820556;

  /**
   * g1e5 to g6e5 follow at 2131820557 to 562. Since each starts with g, they are ordered by their
   * second character.
   */
  public static final int g1e5 = 2131820557;

  public static final int g2b5 = 2131820558;

  public static final int g3g5 = 2131820559;

  public static final int g4d5 = 2131820560;

  public static final int g5a5 = 2131820561;

  public static final int g6e5 = 2131820562;

  /**
   * itoktest, at 2131820563, sits between the g names and strong_bass only because of its
   * spelling.
   */
  public static final int itoktest = 2131820563;

  /**
   * strong_bass is 2131820564 and weak_bass is 589. The 24 names between them are the other 16
   * strong_ names, u1a5 to u4g5, and the four violin_ names. The offset of 25 holds only because
   * of those names, so look each id up by name.
   */
  public static final int strong_bass = 2131820564;

  public static final int strong_classic = 2131820565;

  public static final int strong_collider = 2131820566;

  public static final int strong_drum = 2131820567;

  public static final int strong_drum_kit = 2131820568;

  public static final int strong_gentle = 2131820569;

  public static final int strong_hihat = 2131820570;

  public static final int strong_marimba = 2131820571;

  public static final int strong_pulse = 2131820572;

  public static final int strong_pulse2 = 2131820573;

  public static final int strong_saw = 2131820574;

  public static final int strong_sinus = 2131820575;

  public static final int strong_square = 2131820576;

  public static final int strong_synthesizer = 2131820577;

  public static final int strong_triangle = 2131820578;

  public static final int strong_woodblock = 2131820579;

  public static final int strong_xylophone = 2131820580;

  public static final int u1a5 = 2131820581;

  public static final int u2e5 = 2131820582;

  public static final int u3c5 = 2131820583;

  public static final int u4g5 = 2131820584;

  /**
   * violin_a4, d4, e5 and g3 take 2131820585 to 588, ordered by letter, so violin_g3 comes last
   * even though its digit is the lowest.
   */
  public static final int violin_a4 = 2131820585;

  public static final int violin_d4 = 2131820586;

  public static final int violin_e5 = 2131820587;

  public static final int violin_g3 = 2131820588;

  public static final int weak_bass = 2131820589;

  public static final int weak_classic = 2131820590;

  public static final int weak_collider = 2131820591;

  public static final int weak_drum = 2131820592;

  public static final int weak_drum_kit = 2131820593;

  public static final int weak_gentle = 2131820594;

  public static final int weak_hihat = 2131820595;

  public static final int weak_marimba = 2131820596;

  public static final int weak_pulse = 2131820597;

  public static final int weak_pulse2 = 2131820598;

  public static final int weak_saw = 2131820599;

  public static final int weak_sinus = 2131820600;

  public static final int weak_square = 2131820601;

  public static final int weak_synthesizer = 2131820602;

  public static final int weak_triangle = 2131820603;

  public static final int weak_woodblock = 2131820604;

  /**
   * weak_xylophone, at 2131820605, closes the run exactly 25 above strong_xylophone.
   */
  public static final int weak_xylophone = 2131820605;

  private R$raw() {}
}
