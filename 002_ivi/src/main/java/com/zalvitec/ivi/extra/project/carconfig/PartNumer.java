/*
 * Holds part-number strings as public constants, plus a DUAL-SCREEN marker string. Names do not
 * always spell out their value: IC02014_F26_7903001AE holds 703003697AA, and IC2762_F26_7903001AE
 * and IC02024_F26_7903001AE hold different strings. Read the value before reusing a constant.
 */
package com.zalvitec.ivi.extra.project.carconfig;

public class PartNumer {

    public static final String IC2633_F26_7903001BA = "F26-7903001BA";
    public static final String IC2643_F26_7903001AC = "F26-7903001AC";

    public static final String IC2782_F26_7903001AB = "F26-7903001AB";
    public static final String IC2762_F26_7903001AE = "F26-7903001AE";
    public static final String IC02014_F26_7903001AE = "703003697AA";
    public static final String IC02024_F26_7903001AE = "703003698AA";

    public static final String IC02024_703004499AA = "703004499AA";

    public static final String IC02024_703004500AA = "703004500AA";

    public static final String IC02024_703001898AA = "703001898AA";

    public static final String IC02024_703001903AA = "703001903AA";

    public static final String DUAL_SCREEN = "DUAL-SCREEN";
}
