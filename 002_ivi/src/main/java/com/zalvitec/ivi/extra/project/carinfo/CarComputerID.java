/*
 * Three consecutive integer IDs, 0 to 2, for average fuel, power and energy consumption.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class CarComputerID {
    public static final int ID_AVERAGE_FUEL_CONSUMPTION = 0x00000000;
    public static final int ID_AVERAGE_POWER_CONSUMPTION = 0x00000001;
    public static final int ID_AVERAGE_ENERGY_CONSUMPTION = 0x00000002;
}
