/*
 * Defines three codes, 0 to 2, and gives two text forms: the exact name of one code, or a " |
 * "-joined list built by bit tests.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspBmtType {
    public static final int BMT_BASS = 0;
    public static final int BMT_MIDDLE = 1;
    public static final int BMT_TREBLE = 2;

    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "BMT_BASS";
        }
        if (returnvalue == 1) {
            return "BMT_MIDDLE";
        }
        if (returnvalue == 2) {
            return "BMT_TREBLE";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * BMT_BASS is added without a test and heads every result; 2 yields "BMT_BASS | BMT_TREBLE",
     * while 5 matches BMT_MIDDLE on bit 0 and leaves 4, giving "BMT_BASS | BMT_MIDDLE | 0x4".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("BMT_BASS");
        if ((returnvalue & BMT_MIDDLE) == BMT_MIDDLE) {
            list.add("BMT_MIDDLE");
            flipped |= BMT_MIDDLE;
        }
        if ((returnvalue & BMT_TREBLE) == BMT_TREBLE) {
            list.add("BMT_TREBLE");
            flipped |= BMT_TREBLE;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
