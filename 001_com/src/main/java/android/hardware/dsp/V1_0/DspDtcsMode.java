/*
 * Defines three integer codes, 0 to 2, and converts them to text either as one exact name or as a
 * list built by bit tests.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspDtcsMode {
    public static final int DTCS_DRIVER_MODE = 0;
    public static final int DTCS_ALL_PASSENGERS = 1;
    public static final int DTCS_PASSENGERS_MODE = 2;

    /**
     * Only 0, 1 and 2 have names; anything else, negatives included, is printed as 0x followed by
     * unsigned hex.
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "DTCS_DRIVER_MODE";
        }
        if (returnvalue == 1) {
            return "DTCS_ALL_PASSENGERS";
        }
        if (returnvalue == 2) {
            return "DTCS_PASSENGERS_MODE";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * For 6, bit 1 matches DTCS_PASSENGERS_MODE and the leftover 4 is appended, giving
     * "DTCS_DRIVER_MODE | DTCS_PASSENGERS_MODE | 0x4".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("DTCS_DRIVER_MODE");
        if ((returnvalue & DTCS_ALL_PASSENGERS) == DTCS_ALL_PASSENGERS) {
            list.add("DTCS_ALL_PASSENGERS");
            flipped |= DTCS_ALL_PASSENGERS;
        }
        if ((returnvalue & DTCS_PASSENGERS_MODE) == DTCS_PASSENGERS_MODE) {
            list.add("DTCS_PASSENGERS_MODE");
            flipped |= DTCS_PASSENGERS_MODE;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
