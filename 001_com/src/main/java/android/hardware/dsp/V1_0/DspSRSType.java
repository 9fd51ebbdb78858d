/*
 * Names the five int codes 0 through 4 with a static toString for one exact value and a static
 * dumpBitfield that reads the value as flags.
 */
package android.hardware.dsp.V1_0;

public final class DspSRSType {
    public static final int SRS_SWITCH = 0 /* 0x00 */;
    public static final int SRS_SURROUND = 1 /* 0x01 */;
    public static final int SRS_3D = 2 /* 0x02 */;
    public static final int SRS_DEFINITION = 3 /* 0x03 */;
    public static final int SRS_FOCUS = 4 /* 0x04 */;

    public static final String toString(int o) {
        if (o == SRS_SWITCH) {
            return "SRS_SWITCH";
        }
        if (o == SRS_SURROUND) {
            return "SRS_SURROUND";
        }
        if (o == SRS_3D) {
            return "SRS_3D";
        }
        if (o == SRS_DEFINITION) {
            return "SRS_DEFINITION";
        }
        if (o == SRS_FOCUS) {
            return "SRS_FOCUS";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * SRS_SWITCH, being 0, is always first; SRS_DEFINITION is 3 and so appears only when bits 0
     * and 1 are both set, as in 3, which lists SRS_SURROUND, SRS_3D and SRS_DEFINITION after it.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("SRS_SWITCH"); // SRS_SWITCH == 0
        if ((o & SRS_SURROUND) == SRS_SURROUND) { list.add("SRS_SURROUND"); flipped |= SRS_SURROUND; }
        if ((o & SRS_3D) == SRS_3D) { list.add("SRS_3D"); flipped |= SRS_3D; }
        if ((o & SRS_DEFINITION) == SRS_DEFINITION) { list.add("SRS_DEFINITION"); flipped |= SRS_DEFINITION; }
        if ((o & SRS_FOCUS) == SRS_FOCUS) { list.add("SRS_FOCUS"); flipped |= SRS_FOCUS; }
        // Bits not covered by a matched code, such as 8, are added as one hex term, "0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
