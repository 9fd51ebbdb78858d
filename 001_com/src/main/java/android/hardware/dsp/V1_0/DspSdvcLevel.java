/*
 * Names the five int codes 0 through 4, singly through toString or as a set of flags through
 * dumpBitfield; neither method keeps state.
 */
package android.hardware.dsp.V1_0;

public final class DspSdvcLevel {
    public static final int SDVC_LEVEL_OFF = 0 /* 0x00 */;
    public static final int SDVC_LEVEL_LOW = 1 /* 0x01 */;
    public static final int SDVC_LEVEL_MID = 2 /* 0x02 */;
    public static final int SDVC_LEVEL_HIGH = 3 /* 0x03 */;
    public static final int SDVC_LEVEL_RESERVED = 4 /* 0x04 */;

    /**
     * Anything other than the five codes returns hex, so 5 gives "0x5".
     */
    public static final String toString(int o) {
        if (o == SDVC_LEVEL_OFF) {
            return "SDVC_LEVEL_OFF";
        }
        if (o == SDVC_LEVEL_LOW) {
            return "SDVC_LEVEL_LOW";
        }
        if (o == SDVC_LEVEL_MID) {
            return "SDVC_LEVEL_MID";
        }
        if (o == SDVC_LEVEL_HIGH) {
            return "SDVC_LEVEL_HIGH";
        }
        if (o == SDVC_LEVEL_RESERVED) {
            return "SDVC_LEVEL_RESERVED";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * SDVC_LEVEL_OFF leads every result, and each code counts when all its bits are set: 7 matches
     * SDVC_LEVEL_LOW, SDVC_LEVEL_MID, SDVC_LEVEL_HIGH and SDVC_LEVEL_RESERVED, while 6 matches
     * SDVC_LEVEL_MID and SDVC_LEVEL_RESERVED, leaving no hex tail.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("SDVC_LEVEL_OFF"); // SDVC_LEVEL_OFF == 0
        if ((o & SDVC_LEVEL_LOW) == SDVC_LEVEL_LOW) { list.add("SDVC_LEVEL_LOW"); flipped |= SDVC_LEVEL_LOW; }
        if ((o & SDVC_LEVEL_MID) == SDVC_LEVEL_MID) { list.add("SDVC_LEVEL_MID"); flipped |= SDVC_LEVEL_MID; }
        if ((o & SDVC_LEVEL_HIGH) == SDVC_LEVEL_HIGH) { list.add("SDVC_LEVEL_HIGH"); flipped |= SDVC_LEVEL_HIGH; }
        if ((o & SDVC_LEVEL_RESERVED) == SDVC_LEVEL_RESERVED) { list.add("SDVC_LEVEL_RESERVED"); flipped |= SDVC_LEVEL_RESERVED; }
        // Remaining bits, such as 8 when o is 9, form one hex term, "0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
