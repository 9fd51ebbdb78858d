/*
 * Defines sixteen int codes, 0 through 15, where bits 1, 2, 4 and 8 carry the names FL, FR, RL and
 * RR and each other code is named by joining the parts of its set bits, so 11 (8+2+1) is
 * HAL_PDC_CHANNEL_FL_FR_RR and 15 is HAL_PDC_CHANNEL_ALL. toString maps one exact code to its
 * name, while dumpBitfield reads an int as a set of bits and names every code contained in it.
 * Both methods are static and hold no state.
 */
package android.hardware.dsp.V1_0;

public final class DspPdcChannel {
    public static final int HAL_PDC_CHANNEL_NONE = 0 /* 0x00 */;
    public static final int HAL_PDC_CHANNEL_FL = 1 /* 0x01 */;
    public static final int HAL_PDC_CHANNEL_FR = 2 /* 0x02 */;
    public static final int HAL_PDC_CHANNEL_FL_FR = 3 /* 0x03 */;
    public static final int HAL_PDC_CHANNEL_RL = 4 /* 0x04 */;
    public static final int HAL_PDC_CHANNEL_FL_RL = 5 /* 0x05 */;
    public static final int HAL_PDC_CHANNEL_FR_RL = 6 /* 0x06 */;
    public static final int HAL_PDC_CHANNEL_FL_FR_RL = 7 /* 0x07 */;
    public static final int HAL_PDC_CHANNEL_RR = 8 /* 0x08 */;
    public static final int HAL_PDC_CHANNEL_FL_RR = 9 /* 0x09 */;
    public static final int HAL_PDC_CHANNEL_FR_RR = 10 /* 0x0A */;
    public static final int HAL_PDC_CHANNEL_FL_FR_RR = 11 /* 0x0B */;
    public static final int HAL_PDC_CHANNEL_RL_RR = 12 /* 0x0C */;
    public static final int HAL_PDC_CHANNEL_FL_RL_RR = 13 /* 0x0D */;
    public static final int HAL_PDC_CHANNEL_FR_RL_RR = 14 /* 0x0E */;
    public static final int HAL_PDC_CHANNEL_ALL = 15 /* 0x0F */;

    /**
     * A combined value gets its single combined name here, for example 6 returns
     * "HAL_PDC_CHANNEL_FR_RL"; values past 15, or negative ones, return hex such as "0x10".
     */
    public static final String toString(int o) {
        if (o == HAL_PDC_CHANNEL_NONE) {
            return "HAL_PDC_CHANNEL_NONE";
        }
        if (o == HAL_PDC_CHANNEL_FL) {
            return "HAL_PDC_CHANNEL_FL";
        }
        if (o == HAL_PDC_CHANNEL_FR) {
            return "HAL_PDC_CHANNEL_FR";
        }
        if (o == HAL_PDC_CHANNEL_FL_FR) {
            return "HAL_PDC_CHANNEL_FL_FR";
        }
        if (o == HAL_PDC_CHANNEL_RL) {
            return "HAL_PDC_CHANNEL_RL";
        }
        if (o == HAL_PDC_CHANNEL_FL_RL) {
            return "HAL_PDC_CHANNEL_FL_RL";
        }
        if (o == HAL_PDC_CHANNEL_FR_RL) {
            return "HAL_PDC_CHANNEL_FR_RL";
        }
        if (o == HAL_PDC_CHANNEL_FL_FR_RL) {
            return "HAL_PDC_CHANNEL_FL_FR_RL";
        }
        if (o == HAL_PDC_CHANNEL_RR) {
            return "HAL_PDC_CHANNEL_RR";
        }
        if (o == HAL_PDC_CHANNEL_FL_RR) {
            return "HAL_PDC_CHANNEL_FL_RR";
        }
        if (o == HAL_PDC_CHANNEL_FR_RR) {
            return "HAL_PDC_CHANNEL_FR_RR";
        }
        if (o == HAL_PDC_CHANNEL_FL_FR_RR) {
            return "HAL_PDC_CHANNEL_FL_FR_RR";
        }
        if (o == HAL_PDC_CHANNEL_RL_RR) {
            return "HAL_PDC_CHANNEL_RL_RR";
        }
        if (o == HAL_PDC_CHANNEL_FL_RL_RR) {
            return "HAL_PDC_CHANNEL_FL_RL_RR";
        }
        if (o == HAL_PDC_CHANNEL_FR_RL_RR) {
            return "HAL_PDC_CHANNEL_FR_RL_RR";
        }
        if (o == HAL_PDC_CHANNEL_ALL) {
            return "HAL_PDC_CHANNEL_ALL";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Every code whose bits all lie inside o is listed, combined names included, so 5 prints
     * HAL_PDC_CHANNEL_NONE, HAL_PDC_CHANNEL_FL, HAL_PDC_CHANNEL_RL and HAL_PDC_CHANNEL_FL_RL, and
     * 15 prints all sixteen names.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        // HAL_PDC_CHANNEL_NONE is 0, whose mask test would pass for any input, so it leads every
        // list; an input of 0 prints just "HAL_PDC_CHANNEL_NONE".
        list.add("HAL_PDC_CHANNEL_NONE"); // HAL_PDC_CHANNEL_NONE == 0
        if ((o & HAL_PDC_CHANNEL_FL) == HAL_PDC_CHANNEL_FL) { list.add("HAL_PDC_CHANNEL_FL"); flipped |= HAL_PDC_CHANNEL_FL; }
        if ((o & HAL_PDC_CHANNEL_FR) == HAL_PDC_CHANNEL_FR) { list.add("HAL_PDC_CHANNEL_FR"); flipped |= HAL_PDC_CHANNEL_FR; }
        // A combined code such as 3 needs both its bits: for o = 1 this test is 1 & 3 = 1, which
        // is not 3, so HAL_PDC_CHANNEL_FL_FR is skipped.
        if ((o & HAL_PDC_CHANNEL_FL_FR) == HAL_PDC_CHANNEL_FL_FR) { list.add("HAL_PDC_CHANNEL_FL_FR"); flipped |= HAL_PDC_CHANNEL_FL_FR; }
        if ((o & HAL_PDC_CHANNEL_RL) == HAL_PDC_CHANNEL_RL) { list.add("HAL_PDC_CHANNEL_RL"); flipped |= HAL_PDC_CHANNEL_RL; }
        if ((o & HAL_PDC_CHANNEL_FL_RL) == HAL_PDC_CHANNEL_FL_RL) { list.add("HAL_PDC_CHANNEL_FL_RL"); flipped |= HAL_PDC_CHANNEL_FL_RL; }
        if ((o & HAL_PDC_CHANNEL_FR_RL) == HAL_PDC_CHANNEL_FR_RL) { list.add("HAL_PDC_CHANNEL_FR_RL"); flipped |= HAL_PDC_CHANNEL_FR_RL; }
        if ((o & HAL_PDC_CHANNEL_FL_FR_RL) == HAL_PDC_CHANNEL_FL_FR_RL) { list.add("HAL_PDC_CHANNEL_FL_FR_RL"); flipped |= HAL_PDC_CHANNEL_FL_FR_RL; }
        if ((o & HAL_PDC_CHANNEL_RR) == HAL_PDC_CHANNEL_RR) { list.add("HAL_PDC_CHANNEL_RR"); flipped |= HAL_PDC_CHANNEL_RR; }
        if ((o & HAL_PDC_CHANNEL_FL_RR) == HAL_PDC_CHANNEL_FL_RR) { list.add("HAL_PDC_CHANNEL_FL_RR"); flipped |= HAL_PDC_CHANNEL_FL_RR; }
        if ((o & HAL_PDC_CHANNEL_FR_RR) == HAL_PDC_CHANNEL_FR_RR) { list.add("HAL_PDC_CHANNEL_FR_RR"); flipped |= HAL_PDC_CHANNEL_FR_RR; }
        if ((o & HAL_PDC_CHANNEL_FL_FR_RR) == HAL_PDC_CHANNEL_FL_FR_RR) { list.add("HAL_PDC_CHANNEL_FL_FR_RR"); flipped |= HAL_PDC_CHANNEL_FL_FR_RR; }
        if ((o & HAL_PDC_CHANNEL_RL_RR) == HAL_PDC_CHANNEL_RL_RR) { list.add("HAL_PDC_CHANNEL_RL_RR"); flipped |= HAL_PDC_CHANNEL_RL_RR; }
        if ((o & HAL_PDC_CHANNEL_FL_RL_RR) == HAL_PDC_CHANNEL_FL_RL_RR) { list.add("HAL_PDC_CHANNEL_FL_RL_RR"); flipped |= HAL_PDC_CHANNEL_FL_RL_RR; }
        if ((o & HAL_PDC_CHANNEL_FR_RL_RR) == HAL_PDC_CHANNEL_FR_RL_RR) { list.add("HAL_PDC_CHANNEL_FR_RL_RR"); flipped |= HAL_PDC_CHANNEL_FR_RL_RR; }
        if ((o & HAL_PDC_CHANNEL_ALL) == HAL_PDC_CHANNEL_ALL) { list.add("HAL_PDC_CHANNEL_ALL"); flipped |= HAL_PDC_CHANNEL_ALL; }
        // The four single-bit codes cover bits 0 to 3, so flipped ends as o & 0xF and only higher
        // bits reach the hex term; 0x1A gives "HAL_PDC_CHANNEL_NONE | HAL_PDC_CHANNEL_FR |
        // HAL_PDC_CHANNEL_RR | HAL_PDC_CHANNEL_FR_RR | 0x10".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
