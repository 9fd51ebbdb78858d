/*
 * Names three int codes, 0 to 2, either singly through toString or as a flag set through
 * dumpBitfield; both are static and stateless.
 */
package android.hardware.dsp.V1_0;

public final class DspPaSpreadSpectrum {
    public static final int SPREAD_SPECTRUM_0 = 0 /* 0x00 */;
    public static final int SPREAD_SPECTRUM_2 = 1 /* 0x01 */;
    public static final int SPREAD_SPECTRUM_5 = 2 /* 0x02 */;

    /**
     * Unknown values, 3 for one, print as "0x3".
     */
    public static final String toString(int o) {
        if (o == SPREAD_SPECTRUM_0) {
            return "SPREAD_SPECTRUM_0";
        }
        if (o == SPREAD_SPECTRUM_2) {
            return "SPREAD_SPECTRUM_2";
        }
        if (o == SPREAD_SPECTRUM_5) {
            return "SPREAD_SPECTRUM_5";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * SPREAD_SPECTRUM_2 is tested as bit 0 and SPREAD_SPECTRUM_5 as bit 1, so 3 lists both after
     * SPREAD_SPECTRUM_0, and 4 gives "SPREAD_SPECTRUM_0 | 0x4".
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("SPREAD_SPECTRUM_0"); // SPREAD_SPECTRUM_0 == 0
        if ((o & SPREAD_SPECTRUM_2) == SPREAD_SPECTRUM_2) { list.add("SPREAD_SPECTRUM_2"); flipped |= SPREAD_SPECTRUM_2; }
        if ((o & SPREAD_SPECTRUM_5) == SPREAD_SPECTRUM_5) { list.add("SPREAD_SPECTRUM_5"); flipped |= SPREAD_SPECTRUM_5; }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
