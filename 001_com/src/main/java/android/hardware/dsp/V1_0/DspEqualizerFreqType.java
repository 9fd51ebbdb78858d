/*
 * Defines three integer codes, 0 to 2, and prints a code either as its one exact name or as a " |
 * "-joined list of every constant whose bits appear in it.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspEqualizerFreqType {
    public static final int EQUALIZER_LOW_FREQUENCY = 0;
    public static final int EQUALIZER_MIDDLE_FREQUENCY = 1;
    public static final int EQUALIZER_HIGH_FREQUENCY = 2;

    /**
     * Exact matches only; a combined value such as 3 has no name here and comes back as "0x3".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "EQUALIZER_LOW_FREQUENCY";
        }
        if (returnvalue == 1) {
            return "EQUALIZER_MIDDLE_FREQUENCY";
        }
        if (returnvalue == 2) {
            return "EQUALIZER_HIGH_FREQUENCY";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * EQUALIZER_MIDDLE_FREQUENCY and EQUALIZER_HIGH_FREQUENCY sit on bits 0 and 1, so 3 lists all
     * three names with no hex remainder, while 0 lists only EQUALIZER_LOW_FREQUENCY.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("EQUALIZER_LOW_FREQUENCY");
        if ((returnvalue & EQUALIZER_MIDDLE_FREQUENCY) == EQUALIZER_MIDDLE_FREQUENCY) {
            list.add("EQUALIZER_MIDDLE_FREQUENCY");
            flipped |= EQUALIZER_MIDDLE_FREQUENCY;
        }
        if ((returnvalue & EQUALIZER_HIGH_FREQUENCY) == EQUALIZER_HIGH_FREQUENCY) {
            list.add("EQUALIZER_HIGH_FREQUENCY");
            flipped |= EQUALIZER_HIGH_FREQUENCY;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
