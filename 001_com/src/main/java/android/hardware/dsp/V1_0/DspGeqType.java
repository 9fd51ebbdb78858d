/*
 * Defines five integer codes, 0 to 4, and renders a code as text: toString by exact equality with
 * a hex fallback, dumpBitfield by testing each constant's bits and appending whatever bits are
 * left over.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspGeqType {
    public static final int GEQ_BASS = 0;
    public static final int GEQ_MIDDLE_BASS = 1;
    public static final int GEQ_MIDDLE = 2;
    public static final int GEQ_MIDDLE_HIGH = 3;
    public static final int GEQ_HIGH = 4;

    /**
     * Values outside 0 to 4 are shown as "0x" plus unsigned hex, so 5 gives "0x5".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "GEQ_BASS";
        }
        if (returnvalue == 1) {
            return "GEQ_MIDDLE_BASS";
        }
        if (returnvalue == 2) {
            return "GEQ_MIDDLE";
        }
        if (returnvalue == 3) {
            return "GEQ_MIDDLE_HIGH";
        }
        if (returnvalue == 4) {
            return "GEQ_HIGH";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * For 7, GEQ_MIDDLE_BASS, GEQ_MIDDLE, GEQ_MIDDLE_HIGH and GEQ_HIGH all match, because each
     * fits inside binary 111, and flipped reaches 7, so no hex entry is added.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("GEQ_BASS");
        if ((returnvalue & GEQ_MIDDLE_BASS) == GEQ_MIDDLE_BASS) {
            list.add("GEQ_MIDDLE_BASS");
            flipped |= GEQ_MIDDLE_BASS;
        }
        if ((returnvalue & GEQ_MIDDLE) == GEQ_MIDDLE) {
            list.add("GEQ_MIDDLE");
            flipped |= GEQ_MIDDLE;
        }
        if ((returnvalue & GEQ_MIDDLE_HIGH) == GEQ_MIDDLE_HIGH) {
            list.add("GEQ_MIDDLE_HIGH");
            flipped |= GEQ_MIDDLE_HIGH;
        }
        if ((returnvalue & GEQ_HIGH) == GEQ_HIGH) {
            list.add("GEQ_HIGH");
            flipped |= GEQ_HIGH;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
