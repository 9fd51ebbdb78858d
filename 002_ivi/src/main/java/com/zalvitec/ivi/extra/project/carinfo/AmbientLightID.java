/*
 * Declares a single integer ID constant for ambient lighting.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class AmbientLightID {
    public static final int ID_AMBIENT_LIGHT = 0x00000000;
}
