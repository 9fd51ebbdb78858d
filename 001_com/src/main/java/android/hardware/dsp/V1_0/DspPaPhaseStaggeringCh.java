/*
 * Defines sixteen int codes, 0 through 15, whose names step in equal units of 81.4 ns, so code n
 * is named for n times 81.4 ns, for example 5 for 407.0 ns and 15 for 1221.0 ns. Two static,
 * stateless methods render a code as text: toString expects one exact code, while dumpBitfield
 * reads the int as a set of bits and names every code whose bits are all present. The codes fit in
 * the four low bits.
 */
package android.hardware.dsp.V1_0;

public final class DspPaPhaseStaggeringCh {
    public static final int PHASE_STAGGERING_0NS = 0 /* 0x00 */;
    public static final int PHASE_STAGGERING_81_4NS = 1 /* 0x01 */;
    public static final int PHASE_STAGGERING_162_8NS = 2 /* 0x02 */;
    public static final int PHASE_STAGGERING_244_2NS = 3 /* 0x03 */;
    public static final int PHASE_STAGGERING_325_6NS = 4 /* 0x04 */;
    public static final int PHASE_STAGGERING_407_0NS = 5 /* 0x05 */;
    public static final int PHASE_STAGGERING_488_4NS = 6 /* 0x06 */;
    public static final int PHASE_STAGGERING_569_8NS = 7 /* 0x07 */;
    public static final int PHASE_STAGGERING_651_2NS = 8 /* 0x08 */;
    public static final int PHASE_STAGGERING_732_6NS = 9 /* 0x09 */;
    public static final int PHASE_STAGGERING_814_0NS = 10 /* 0x0A */;
    public static final int PHASE_STAGGERING_895_4NS = 11 /* 0x0B */;
    public static final int PHASE_STAGGERING_976_8NS = 12 /* 0x0C */;
    public static final int PHASE_STAGGERING_1058_2NS = 13 /* 0x0D */;
    public static final int PHASE_STAGGERING_1139_6NS = 14 /* 0x0E */;
    public static final int PHASE_STAGGERING_1221_0NS = 15 /* 0x0F */;

    /**
     * Equality is checked in declaration order, but the codes are distinct so order does not
     * change the result. Anything outside 0 to 15 falls through to the hex form, so 16 prints
     * "0x10" and -1 prints "0xffffffff".
     */
    public static final String toString(int o) {
        if (o == PHASE_STAGGERING_0NS) {
            return "PHASE_STAGGERING_0NS";
        }
        if (o == PHASE_STAGGERING_81_4NS) {
            return "PHASE_STAGGERING_81_4NS";
        }
        if (o == PHASE_STAGGERING_162_8NS) {
            return "PHASE_STAGGERING_162_8NS";
        }
        if (o == PHASE_STAGGERING_244_2NS) {
            return "PHASE_STAGGERING_244_2NS";
        }
        if (o == PHASE_STAGGERING_325_6NS) {
            return "PHASE_STAGGERING_325_6NS";
        }
        if (o == PHASE_STAGGERING_407_0NS) {
            return "PHASE_STAGGERING_407_0NS";
        }
        if (o == PHASE_STAGGERING_488_4NS) {
            return "PHASE_STAGGERING_488_4NS";
        }
        if (o == PHASE_STAGGERING_569_8NS) {
            return "PHASE_STAGGERING_569_8NS";
        }
        if (o == PHASE_STAGGERING_651_2NS) {
            return "PHASE_STAGGERING_651_2NS";
        }
        if (o == PHASE_STAGGERING_732_6NS) {
            return "PHASE_STAGGERING_732_6NS";
        }
        if (o == PHASE_STAGGERING_814_0NS) {
            return "PHASE_STAGGERING_814_0NS";
        }
        if (o == PHASE_STAGGERING_895_4NS) {
            return "PHASE_STAGGERING_895_4NS";
        }
        if (o == PHASE_STAGGERING_976_8NS) {
            return "PHASE_STAGGERING_976_8NS";
        }
        if (o == PHASE_STAGGERING_1058_2NS) {
            return "PHASE_STAGGERING_1058_2NS";
        }
        if (o == PHASE_STAGGERING_1139_6NS) {
            return "PHASE_STAGGERING_1139_6NS";
        }
        if (o == PHASE_STAGGERING_1221_0NS) {
            return "PHASE_STAGGERING_1221_0NS";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Because codes are multi-bit, one value can list many names: 15 matches all sixteen constants
     * and prints every name, while 5 lists PHASE_STAGGERING_0NS, PHASE_STAGGERING_81_4NS,
     * PHASE_STAGGERING_325_6NS and PHASE_STAGGERING_407_0NS.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // flipped gathers the bits of every matched code; since each single bit 1, 2, 4 and 8 is
        // itself a code, it ends as o & 0xF.
        int flipped = 0;
        // Listed unconditionally, matching what a mask test of 0 would do, since (o & 0) == 0
        // holds for every o.
        list.add("PHASE_STAGGERING_0NS"); // PHASE_STAGGERING_0NS == 0
        if ((o & PHASE_STAGGERING_81_4NS) == PHASE_STAGGERING_81_4NS) { list.add("PHASE_STAGGERING_81_4NS"); flipped |= PHASE_STAGGERING_81_4NS; }
        if ((o & PHASE_STAGGERING_162_8NS) == PHASE_STAGGERING_162_8NS) { list.add("PHASE_STAGGERING_162_8NS"); flipped |= PHASE_STAGGERING_162_8NS; }
        if ((o & PHASE_STAGGERING_244_2NS) == PHASE_STAGGERING_244_2NS) { list.add("PHASE_STAGGERING_244_2NS"); flipped |= PHASE_STAGGERING_244_2NS; }
        if ((o & PHASE_STAGGERING_325_6NS) == PHASE_STAGGERING_325_6NS) { list.add("PHASE_STAGGERING_325_6NS"); flipped |= PHASE_STAGGERING_325_6NS; }
        if ((o & PHASE_STAGGERING_407_0NS) == PHASE_STAGGERING_407_0NS) { list.add("PHASE_STAGGERING_407_0NS"); flipped |= PHASE_STAGGERING_407_0NS; }
        if ((o & PHASE_STAGGERING_488_4NS) == PHASE_STAGGERING_488_4NS) { list.add("PHASE_STAGGERING_488_4NS"); flipped |= PHASE_STAGGERING_488_4NS; }
        if ((o & PHASE_STAGGERING_569_8NS) == PHASE_STAGGERING_569_8NS) { list.add("PHASE_STAGGERING_569_8NS"); flipped |= PHASE_STAGGERING_569_8NS; }
        if ((o & PHASE_STAGGERING_651_2NS) == PHASE_STAGGERING_651_2NS) { list.add("PHASE_STAGGERING_651_2NS"); flipped |= PHASE_STAGGERING_651_2NS; }
        if ((o & PHASE_STAGGERING_732_6NS) == PHASE_STAGGERING_732_6NS) { list.add("PHASE_STAGGERING_732_6NS"); flipped |= PHASE_STAGGERING_732_6NS; }
        if ((o & PHASE_STAGGERING_814_0NS) == PHASE_STAGGERING_814_0NS) { list.add("PHASE_STAGGERING_814_0NS"); flipped |= PHASE_STAGGERING_814_0NS; }
        if ((o & PHASE_STAGGERING_895_4NS) == PHASE_STAGGERING_895_4NS) { list.add("PHASE_STAGGERING_895_4NS"); flipped |= PHASE_STAGGERING_895_4NS; }
        if ((o & PHASE_STAGGERING_976_8NS) == PHASE_STAGGERING_976_8NS) { list.add("PHASE_STAGGERING_976_8NS"); flipped |= PHASE_STAGGERING_976_8NS; }
        if ((o & PHASE_STAGGERING_1058_2NS) == PHASE_STAGGERING_1058_2NS) { list.add("PHASE_STAGGERING_1058_2NS"); flipped |= PHASE_STAGGERING_1058_2NS; }
        if ((o & PHASE_STAGGERING_1139_6NS) == PHASE_STAGGERING_1139_6NS) { list.add("PHASE_STAGGERING_1139_6NS"); flipped |= PHASE_STAGGERING_1139_6NS; }
        if ((o & PHASE_STAGGERING_1221_0NS) == PHASE_STAGGERING_1221_0NS) { list.add("PHASE_STAGGERING_1221_0NS"); flipped |= PHASE_STAGGERING_1221_0NS; }
        // Only bits above the low four can remain, and they form a single hex term: for 0x35,
        // flipped is 0x5 and the tail is "0x30".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
