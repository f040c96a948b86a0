/*
 * Static int identifiers for dimension resources named dp_ or sp_ plus a number, each read by
 * name. The names sort as text, not as numbers, and the values rise with that text order without a
 * gap inside each prefix. The number in a name therefore cannot be turned into an identifier by
 * arithmetic. Every dp_ value, 2131165328 to 2131165520, lies below every sp_ value, 2131166075 to
 * 2131166246. The private constructor blocks instances.
 */
package com.bellabex.tuning;

public final class R$dimen {
  /**
   * dp_0 starts the dp_ run of 193 constants. The names cover each whole number from 0 to 171,
   * plus dp_05 and twenty larger numbers from dp_180 to dp_800.
   */
  public static final int dp_0 = 2131165328;

  /**
   * dp_05 is used as it stands. As text it falls between dp_0 and dp_1, so it takes 2131165329.
   */
  public static final int dp_05 = 2131165329;

  public static final int dp_1 = 2131165330;

  /**
   * dp_10 is 2131165331. The next value, 2131165332, goes to dp_100, not dp_11, because dp_100
   * through dp_109 sort between them.
   */
  public static final int dp_10 = 2131165331;

  public static final int dp_100 = 2131165332;

  public static final int dp_101 = 2131165333;

  public static final int dp_102 = 2131165334;

  public static final int dp_103 = 2131165335;

  public static final int dp_104 = 2131165336;

  public static final int dp_105 = 2131165337;

  public static final int dp_106 = 2131165338;

  public static final int dp_107 = 2131165339;

  public static final int dp_108 = 2131165340;

  public static final int dp_109 = 2131165341;

  /**
   * dp_11 is 2131165342, eleven above dp_10, because the ten dp_10x names take the values in
   * between.
   */
  public static final int dp_11 = 2131165342;

  public static final int dp_110 = 2131165343;

  public static final int dp_111 = 2131165344;

  public static final int dp_112 = 2131165345;

  public static final int dp_113 = 2131165346;

  public static final int dp_114 = 2131165347;

  public static final int dp_115 = 2131165348;

  public static final int dp_116 = 2131165349;

  public static final int dp_117 = 2131165350;

  public static final int dp_118 = 2131165351;

  public static final int dp_119 = 2131165352;

  /**
   * dp_12, 2131165353, is again eleven above dp_11 because dp_110 to dp_119 come first. The step
   * of eleven holds up to dp_17 at 2131165408.
   */
  public static final int dp_12 = 2131165353;

  public static final int dp_120 = 2131165354;

  public static final int dp_121 = 2131165355;

  public static final int dp_122 = 2131165356;

  public static final int dp_123 = 2131165357;

  public static final int dp_124 = 2131165358;

  public static final int dp_125 = 2131165359;

  public static final int dp_126 = 2131165360;

  public static final int dp_127 = 2131165361;

  public static final int dp_128 = 2131165362;

  public static final int dp_129 = 2131165363;

  public static final int dp_13 = 2131165364;

  public static final int dp_130 = 2131165365;

  public static final int dp_131 = 2131165366;

  public static final int dp_132 = 2131165367;

  public static final int dp_133 = 2131165368;

  public static final int dp_134 = 2131165369;

  public static final int dp_135 = 2131165370;

  public static final int dp_136 = 2131165371;

  public static final int dp_137 = 2131165372;

  public static final int dp_138 = 2131165373;

  public static final int dp_139 = 2131165374;

  public static final int dp_14 = 2131165375;

  public static final int dp_140 = 2131165376;

  public static final int dp_141 = 2131165377;

  public static final int dp_142 = 2131165378;

  public static final int dp_143 = 2131165379;

  public static final int dp_144 = 2131165380;

  public static final int dp_145 = 2131165381;

  public static final int dp_146 = 2131165382;

  public static final int dp_147 = 2131165383;

  public static final int dp_148 = 2131165384;

  public static final int dp_149 = 2131165385;

  public static final int dp_15 = 2131165386;

  public static final int dp_150 = 2131165387;

  public static final int dp_151 = 2131165388;

  public static final int dp_152 = 2131165389;

  public static final int dp_153 = 2131165390;

  public static final int dp_154 = 2131165391;

  public static final int dp_155 = 2131165392;

  public static final int dp_156 = 2131165393;

  public static final int dp_157 = 2131165394;

  public static final int dp_158 = 2131165395;

  public static final int dp_159 = 2131165396;

  public static final int dp_16 = 2131165397;

  public static final int dp_160 = 2131165398;

  public static final int dp_161 = 2131165399;

  public static final int dp_162 = 2131165400;

  public static final int dp_163 = 2131165401;

  public static final int dp_164 = 2131165402;

  public static final int dp_165 = 2131165403;

  public static final int dp_166 = 2131165404;

  public static final int dp_167 = 2131165405;

  public static final int dp_168 = 2131165406;

  public static final int dp_169 = 2131165407;

  public static final int dp_17 = 2131165408;

  public static final int dp_170 = 2131165409;

  public static final int dp_171 = 2131165410;

  /**
   * dp_18 is only three above dp_17 because only dp_170 and dp_171 sit between them. Past 171, the
   * dp_1 names continue only with dp_180 and dp_190.
   */
  public static final int dp_18 = 2131165411;

  public static final int dp_180 = 2131165412;

  public static final int dp_19 = 2131165413;

  public static final int dp_190 = 2131165414;

  /**
   * dp_2 is 2131165415, 85 above dp_1, because 84 names starting with dp_1 come between: dp_10 to
   * dp_19, dp_100 to dp_171, dp_180 and dp_190.
   */
  public static final int dp_2 = 2131165415;

  /**
   * dp_20 (2131165416) is followed by dp_200 before dp_21 (2131165418). Each lone three-digit name
   * pushes the next two-digit name up by one.
   */
  public static final int dp_20 = 2131165416;

  public static final int dp_200 = 2131165417;

  public static final int dp_21 = 2131165418;

  public static final int dp_210 = 2131165419;

  public static final int dp_22 = 2131165420;

  public static final int dp_220 = 2131165421;

  public static final int dp_23 = 2131165422;

  public static final int dp_230 = 2131165423;

  /**
   * dp_235 is the only name in the 200s that is not a multiple of ten. It is ordered between
   * dp_230 and dp_24, at 2131165424.
   */
  public static final int dp_235 = 2131165424;

  public static final int dp_24 = 2131165425;

  public static final int dp_240 = 2131165426;

  public static final int dp_25 = 2131165427;

  public static final int dp_250 = 2131165428;

  public static final int dp_26 = 2131165429;

  public static final int dp_27 = 2131165430;

  public static final int dp_28 = 2131165431;

  public static final int dp_280 = 2131165432;

  public static final int dp_29 = 2131165433;

  /**
   * dp_3, 2131165434, is 19 above dp_2 because ten dp_2x names and eight dp_2xx names lie between
   * them.
   */
  public static final int dp_3 = 2131165434;

  public static final int dp_30 = 2131165435;

  public static final int dp_300 = 2131165436;

  public static final int dp_31 = 2131165437;

  public static final int dp_32 = 2131165438;

  public static final int dp_33 = 2131165439;

  public static final int dp_34 = 2131165440;

  public static final int dp_35 = 2131165441;

  public static final int dp_350 = 2131165442;

  public static final int dp_36 = 2131165443;

  public static final int dp_360 = 2131165444;

  public static final int dp_37 = 2131165445;

  public static final int dp_38 = 2131165446;

  public static final int dp_380 = 2131165447;

  public static final int dp_39 = 2131165448;

  /**
   * dp_4 is 15 above dp_3 (2131165434 to 449). dp_30 to dp_39 plus dp_300, dp_350, dp_360 and
   * dp_380 fill the gap.
   */
  public static final int dp_4 = 2131165449;

  public static final int dp_40 = 2131165450;

  public static final int dp_400 = 2131165451;

  public static final int dp_41 = 2131165452;

  public static final int dp_42 = 2131165453;

  public static final int dp_43 = 2131165454;

  public static final int dp_44 = 2131165455;

  public static final int dp_45 = 2131165456;

  public static final int dp_46 = 2131165457;

  public static final int dp_47 = 2131165458;

  public static final int dp_48 = 2131165459;

  public static final int dp_49 = 2131165460;

  public static final int dp_5 = 2131165461;

  public static final int dp_50 = 2131165462;

  public static final int dp_500 = 2131165463;

  public static final int dp_51 = 2131165464;

  public static final int dp_52 = 2131165465;

  public static final int dp_53 = 2131165466;

  public static final int dp_54 = 2131165467;

  public static final int dp_55 = 2131165468;

  public static final int dp_56 = 2131165469;

  public static final int dp_57 = 2131165470;

  public static final int dp_58 = 2131165471;

  public static final int dp_59 = 2131165472;

  public static final int dp_6 = 2131165473;

  public static final int dp_60 = 2131165474;

  public static final int dp_600 = 2131165475;

  public static final int dp_61 = 2131165476;

  public static final int dp_62 = 2131165477;

  public static final int dp_63 = 2131165478;

  /**
   * dp_630 sorts after dp_63 and before dp_64, so it takes 2131165479.
   */
  public static final int dp_630 = 2131165479;

  public static final int dp_64 = 2131165480;

  public static final int dp_65 = 2131165481;

  public static final int dp_66 = 2131165482;

  public static final int dp_67 = 2131165483;

  public static final int dp_68 = 2131165484;

  public static final int dp_69 = 2131165485;

  public static final int dp_7 = 2131165486;

  public static final int dp_70 = 2131165487;

  public static final int dp_700 = 2131165488;

  public static final int dp_71 = 2131165489;

  public static final int dp_72 = 2131165490;

  public static final int dp_73 = 2131165491;

  public static final int dp_74 = 2131165492;

  public static final int dp_75 = 2131165493;

  public static final int dp_76 = 2131165494;

  public static final int dp_77 = 2131165495;

  public static final int dp_78 = 2131165496;

  public static final int dp_79 = 2131165497;

  public static final int dp_8 = 2131165498;

  public static final int dp_80 = 2131165499;

  public static final int dp_800 = 2131165500;

  public static final int dp_81 = 2131165501;

  public static final int dp_82 = 2131165502;

  public static final int dp_83 = 2131165503;

  public static final int dp_84 = 2131165504;

  public static final int dp_85 = 2131165505;

  public static final int dp_86 = 2131165506;

  public static final int dp_87 = 2131165507;

  public static final int dp_88 = 2131165508;

  public static final int dp_89 = 2131165509;

  public static final int dp_9 = 2131165510;

  public static final int dp_90 = 2131165511;

  public static final int dp_91 = 2131165512;

  public static final int dp_92 = 2131165513;

  public static final int dp_93 = 2131165514;

  public static final int dp_94 = 2131165515;

  public static final int dp_95 = 2131165516;

  public static final int dp_96 = 2131165517;

  public static final int dp_97 = 2131165518;

  public static final int dp_98 = 2131165519;

  /**
   * dp_99, 2131165520, is the top of the dp_ run. 2131165328 + 193 - 1 gives the same value, which
   * confirms the run has no gap.
   */
  public static final int dp_99 = 2131165520;

  /**
   * sp_0 opens the sp_ run at 555 above dp_99. The sp_ names are exactly 0 to 171: 172 constants
   * with no gap, and with no names like dp_05 or dp_180.
   */
  public static final int sp_0 = 2131166075;

  /**
   * sp_1 is 2131166076. As with dp_1, the values after it go to sp_10 through sp_19 and sp_100
   * through sp_171 before sp_2 is reached.
   */
  public static final int sp_1 = 2131166076;

  /**
   * sp_10 is 2131166077 and sp_100 follows at 078, the same text order as on the dp_ side.
   */
  public static final int sp_10 = 2131166077;

  public static final int sp_100 = 2131166078;

  public static final int sp_101 = 2131166079;

  public static final int sp_102 = 2131166080;

  public static final int sp_103 = 2131166081;

  public static final int sp_104 = 2131166082;

  public static final int sp_105 = 2131166083;

  public static final int sp_106 = 2131166084;

  public static final int sp_107 = 2131166085;

  public static final int sp_108 = 2131166086;

  public static final int sp_109 = 2131166087;

  public static final int sp_11 = 2131166088;

  public static final int sp_110 = 2131166089;

  public static final int sp_111 = 2131166090;

  public static final int sp_112 = 2131166091;

  public static final int sp_113 = 2131166092;

  public static final int sp_114 = 2131166093;

  public static final int sp_115 = 2131166094;

  public static final int sp_116 = 2131166095;

  public static final int sp_117 = 2131166096;

  public static final int sp_118 = 2131166097;

  public static final int sp_119 = 2131166098;

  public static final int sp_12 = 2131166099;

  public static final int sp_120 = 2131166100;

  public static final int sp_121 = 2131166101;

  public static final int sp_122 = 2131166102;

  public static final int sp_123 = 2131166103;

  public static final int sp_124 = 2131166104;

  public static final int sp_125 = 2131166105;

  public static final int sp_126 = 2131166106;

  public static final int sp_127 = 2131166107;

  public static final int sp_128 = 2131166108;

  public static final int sp_129 = 2131166109;

  public static final int sp_13 = 2131166110;

  public static final int sp_130 = 2131166111;

  public static final int sp_131 = 2131166112;

  public static final int sp_132 = 2131166113;

  public static final int sp_133 = 2131166114;

  public static final int sp_134 = 2131166115;

  public static final int sp_135 = 2131166116;

  public static final int sp_136 = 2131166117;

  public static final int sp_137 = 2131166118;

  public static final int sp_138 = 2131166119;

  public static final int sp_139 = 2131166120;

  public static final int sp_14 = 2131166121;

  public static final int sp_140 = 2131166122;

  public static final int sp_141 = 2131166123;

  public static final int sp_142 = 2131166124;

  public static final int sp_143 = 2131166125;

  public static final int sp_144 = 2131166126;

  public static final int sp_145 = 2131166127;

  public static final int sp_146 = 2131166128;

  public static final int sp_147 = 2131166129;

  public static final int sp_148 = 2131166130;

  public static final int sp_149 = 2131166131;

  public static final int sp_15 = 2131166132;

  public static final int sp_150 = 2131166133;

  public static final int sp_151 = 2131166134;

  public static final int sp_152 = 2131166135;

  public static final int sp_153 = 2131166136;

  public static final int sp_154 = 2131166137;

  public static final int sp_155 = 2131166138;

  public static final int sp_156 = 2131166139;

  public static final int sp_157 = 2131166140;

  public static final int sp_158 = 2131166141;

  public static final int sp_159 = 2131166142;

  public static final int sp_16 = 2131166143;

  public static final int sp_160 = 2131166144;

  public static final int sp_161 = 2131166145;

  public static final int sp_162 = 2131166146;

  public static final int sp_163 = 2131166147;

  public static final int sp_164 = 2131166148;

  public static final int sp_165 = 2131166149;

  public static final int sp_166 = 2131166150;

  public static final int sp_167 = 2131166151;

  public static final int sp_168 = 2131166152;

  public static final int sp_169 = 2131166153;

  public static final int sp_17 = 2131166154;

  public static final int sp_170 = 2131166155;

  /**
   * sp_171, at 2131166156, is followed directly by sp_18 at 157, because there is no sp_180 or
   * sp_190 to sit between them.
   */
  public static final int sp_171 = 2131166156;

  public static final int sp_18 = 2131166157;

  public static final int sp_19 = 2131166158;

  /**
   * sp_2 is 84 above sp_0, while dp_2 is 87 above dp_0, so an offset learned on one prefix does
   * not carry over to the other.
   */
  public static final int sp_2 = 2131166159;

  public static final int sp_20 = 2131166160;

  public static final int sp_21 = 2131166161;

  public static final int sp_22 = 2131166162;

  public static final int sp_23 = 2131166163;

  public static final int sp_24 = 2131166164;

  public static final int sp_25 = 2131166165;

  public static final int sp_26 = 2131166166;

  public static final int sp_27 = 2131166167;

  public static final int sp_28 = 2131166168;

  public static final int sp_29 = 2131166169;

  /**
   * sp_3 is 11 above sp_2 (2131166159 to 170), with only sp_20 to sp_29 between them. By contrast,
   * dp_3 is 19 above dp_2.
   */
  public static final int sp_3 = 2131166170;

  public static final int sp_30 = 2131166171;

  public static final int sp_31 = 2131166172;

  public static final int sp_32 = 2131166173;

  public static final int sp_33 = 2131166174;

  public static final int sp_34 = 2131166175;

  public static final int sp_35 = 2131166176;

  public static final int sp_36 = 2131166177;

  public static final int sp_37 = 2131166178;

  public static final int sp_38 = 2131166179;

  public static final int sp_39 = 2131166180;

  public static final int sp_4 = 2131166181;

  public static final int sp_40 = 2131166182;

  public static final int sp_41 = 2131166183;

  public static final int sp_42 = 2131166184;

  public static final int sp_43 = 2131166185;

  public static final int sp_44 = 2131166186;

  public static final int sp_45 = 2131166187;

  public static final int sp_46 = 2131166188;

  public static final int sp_47 = 2131166189;

  public static final int sp_48 = 2131166190;

  public static final int sp_49 = 2131166191;

  public static final int sp_5 = 2131166192;

  public static final int sp_50 = 2131166193;

  public static final int sp_51 = 2131166194;

  public static final int sp_52 = 2131166195;

  public static final int sp_53 = 2131166196;

  public static final int sp_54 = 2131166197;

  public static final int sp_55 = 2131166198;

  public static final int sp_56 = 2131166199;

  public static final int sp_57 = 2131166200;

  public static final int sp_58 = 2131166201;

  public static final int sp_59 = 2131166202;

  public static final int sp_6 = 2131166203;

  public static final int sp_60 = 2131166204;

  public static final int sp_61 = 2131166205;

  public static final int sp_62 = 2131166206;

  public static final int sp_63 = 2131166207;

  public static final int sp_64 = 2131166208;

  public static final int sp_65 = 2131166209;

  public static final int sp_66 = 2131166210;

  public static final int sp_67 = 2131166211;

  public static final int sp_68 = 2131166212;

  public static final int sp_69 = 2131166213;

  public static final int sp_7 = 2131166214;

  public static final int sp_70 = 2131166215;

  public static final int sp_71 = 2131166216;

  public static final int sp_72 = 2131166217;

  public static final int sp_73 = 2131166218;

  public static final int sp_74 = 2131166219;

  public static final int sp_75 = 2131166220;

  public static final int sp_76 = 2131166221;

  public static final int sp_77 = 2131166222;

  public static final int sp_78 = 2131166223;

  public static final int sp_79 = 2131166224;

  public static final int sp_8 = 2131166225;

  public static final int sp_80 = 2131166226;

  public static final int sp_81 = 2131166227;

  public static final int sp_82 = 2131166228;

  public static final int sp_83 = 2131166229;

  public static final int sp_84 = 2131166230;

  public static final int sp_85 = 2131166231;

  public static final int sp_86 = 2131166232;

  public static final int sp_87 = 2131166233;

  public static final int sp_88 = 2131166234;

  public static final int sp_89 = 2131166235;

  public static final int sp_9 = 2131166236;

  public static final int sp_90 = 2131166237;

  public static final int sp_91 = 2131166238;

  public static final int sp_92 = 2131166239;

  public static final int sp_93 = 2131166240;

  public static final int sp_94 = 2131166241;

  public static final int sp_95 = 2131166242;

  public static final int sp_96 = 2131166243;

  public static final int sp_97 = 2131166244;

  public static final int sp_98 = 2131166245;

  /**
   * sp_99, 2131166246, is the highest sp_ value and equals 2131166075 + 172 - 1, so the run has no
   * hole.
   */
  public static final int sp_99 = 2131166246;

  /**
   * The private constructor means these constants are reached only statically, through the class
   * name.
   */
  private R$dimen() {}
}
