/*
 * Defines five integer codes, 0 to 4, and renders them as text in two ways. toString returns the
 * one exact name. dumpBitfield treats the value as a set of bits and names every constant whose
 * bits are all contained in it.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspBeepSourceType {
    public static final int BEEP_SOURCE_NONE = 0;
    public static final int BEEP_SOURCE_BEEP = 1;
    public static final int BEEP_SOURCE_RADAR = 2;
    public static final int BEEP_SOURCE_WARNING = 3;
    public static final int BEEP_SOURCE_RESERVED = 4;

    /**
     * Negative and out-of-range codes fall through to the hex form, and Integer.toHexString prints
     * unsigned, so -1 becomes "0xffffffff".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "BEEP_SOURCE_NONE";
        }
        if (returnvalue == 1) {
            return "BEEP_SOURCE_BEEP";
        }
        if (returnvalue == 2) {
            return "BEEP_SOURCE_RADAR";
        }
        if (returnvalue == 3) {
            return "BEEP_SOURCE_WARNING";
        }
        if (returnvalue == 4) {
            return "BEEP_SOURCE_RESERVED";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * BEEP_SOURCE_WARNING is 3, so it matches only when both low bits are set; 3 yields
     * "BEEP_SOURCE_NONE | BEEP_SOURCE_BEEP | BEEP_SOURCE_RADAR | BEEP_SOURCE_WARNING" with no hex
     * remainder.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("BEEP_SOURCE_NONE");
        if ((returnvalue & BEEP_SOURCE_BEEP) == BEEP_SOURCE_BEEP) {
            list.add("BEEP_SOURCE_BEEP");
            flipped |= BEEP_SOURCE_BEEP;
        }
        if ((returnvalue & BEEP_SOURCE_RADAR) == BEEP_SOURCE_RADAR) {
            list.add("BEEP_SOURCE_RADAR");
            flipped |= BEEP_SOURCE_RADAR;
        }
        if ((returnvalue & BEEP_SOURCE_WARNING) == BEEP_SOURCE_WARNING) {
            list.add("BEEP_SOURCE_WARNING");
            flipped |= BEEP_SOURCE_WARNING;
        }
        if ((returnvalue & BEEP_SOURCE_RESERVED) == BEEP_SOURCE_RESERVED) {
            list.add("BEEP_SOURCE_RESERVED");
            flipped |= BEEP_SOURCE_RESERVED;
        }
        // Bits that no matched constant covers are reported together as one entry, so 8 matches
        // nothing and gives "BEEP_SOURCE_NONE | 0x8".
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
