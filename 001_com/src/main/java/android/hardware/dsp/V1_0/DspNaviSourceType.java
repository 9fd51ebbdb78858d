/*
 * Names the five int codes 0 through 4, either one exact value through toString or a value read as
 * flags through dumpBitfield; both methods are static and keep no state.
 */
package android.hardware.dsp.V1_0;

public final class DspNaviSourceType {
    public static final int NAVI_SOURCE_NONE = 0 /* 0x00 */;
    public static final int NAVI_SOURCE_CALL = 1 /* 0x01 */;
    public static final int NAVI_SOURCE_NAVI = 2 /* 0x02 */;
    public static final int NAVI_SOURCE_VR = 3 /* 0x03 */;
    public static final int NAVI_SOURCE_TTS = 4 /* 0x04 */;

    /**
     * Unmatched values fall back to hex, so 7 gives "0x7" and -1 gives "0xffffffff".
     */
    public static final String toString(int o) {
        if (o == NAVI_SOURCE_NONE) {
            return "NAVI_SOURCE_NONE";
        }
        if (o == NAVI_SOURCE_CALL) {
            return "NAVI_SOURCE_CALL";
        }
        if (o == NAVI_SOURCE_NAVI) {
            return "NAVI_SOURCE_NAVI";
        }
        if (o == NAVI_SOURCE_VR) {
            return "NAVI_SOURCE_VR";
        }
        if (o == NAVI_SOURCE_TTS) {
            return "NAVI_SOURCE_TTS";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * The zero name always leads, and each code counts as present when all its bits are set, so 3
     * lists NAVI_SOURCE_CALL, NAVI_SOURCE_NAVI and NAVI_SOURCE_VR; bits no code covers become one
     * hex term, so 8 gives "NAVI_SOURCE_NONE | 0x8".
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("NAVI_SOURCE_NONE"); // NAVI_SOURCE_NONE == 0
        if ((o & NAVI_SOURCE_CALL) == NAVI_SOURCE_CALL) { list.add("NAVI_SOURCE_CALL"); flipped |= NAVI_SOURCE_CALL; }
        if ((o & NAVI_SOURCE_NAVI) == NAVI_SOURCE_NAVI) { list.add("NAVI_SOURCE_NAVI"); flipped |= NAVI_SOURCE_NAVI; }
        if ((o & NAVI_SOURCE_VR) == NAVI_SOURCE_VR) { list.add("NAVI_SOURCE_VR"); flipped |= NAVI_SOURCE_VR; }
        if ((o & NAVI_SOURCE_TTS) == NAVI_SOURCE_TTS) { list.add("NAVI_SOURCE_TTS"); flipped |= NAVI_SOURCE_TTS; }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
