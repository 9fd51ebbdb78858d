/*
 * Defines six integer codes, 0 to 5, and turns a code into text. toString returns the single name
 * for an exact value and hex otherwise. dumpBitfield tests every constant as a bit mask, so
 * constants built from two bits match only together with their parts.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspEqualizerType {
    public static final int EQUALIZER_TYPE_FLAT = 0;
    public static final int EQUALIZER_TYPE_JAZZ = 1;
    public static final int EQUALIZER_TYPE_VOCAL = 2;
    public static final int EQUALIZER_TYPE_POP = 3;
    public static final int EQUALIZER_TYPE_CLASSIC = 4;
    public static final int EQUALIZER_TYPE_ROCK = 5;

    /**
     * Equality tests run in order and return the first match; 6 and above, or any negative value,
     * print as unsigned hex.
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "EQUALIZER_TYPE_FLAT";
        }
        if (returnvalue == 1) {
            return "EQUALIZER_TYPE_JAZZ";
        }
        if (returnvalue == 2) {
            return "EQUALIZER_TYPE_VOCAL";
        }
        if (returnvalue == 3) {
            return "EQUALIZER_TYPE_POP";
        }
        if (returnvalue == 4) {
            return "EQUALIZER_TYPE_CLASSIC";
        }
        if (returnvalue == 5) {
            return "EQUALIZER_TYPE_ROCK";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * Constants 3 and 5 each span two bits and appear only when both bits are present; 5 yields
     * FLAT, JAZZ, CLASSIC and ROCK, while 4 yields only FLAT and CLASSIC.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("EQUALIZER_TYPE_FLAT");
        if ((returnvalue & EQUALIZER_TYPE_JAZZ) == EQUALIZER_TYPE_JAZZ) {
            list.add("EQUALIZER_TYPE_JAZZ");
            flipped |= EQUALIZER_TYPE_JAZZ;
        }
        if ((returnvalue & EQUALIZER_TYPE_VOCAL) == EQUALIZER_TYPE_VOCAL) {
            list.add("EQUALIZER_TYPE_VOCAL");
            flipped |= EQUALIZER_TYPE_VOCAL;
        }
        if ((returnvalue & EQUALIZER_TYPE_POP) == EQUALIZER_TYPE_POP) {
            list.add("EQUALIZER_TYPE_POP");
            flipped |= EQUALIZER_TYPE_POP;
        }
        if ((returnvalue & EQUALIZER_TYPE_CLASSIC) == EQUALIZER_TYPE_CLASSIC) {
            list.add("EQUALIZER_TYPE_CLASSIC");
            flipped |= EQUALIZER_TYPE_CLASSIC;
        }
        if ((returnvalue & EQUALIZER_TYPE_ROCK) == EQUALIZER_TYPE_ROCK) {
            list.add("EQUALIZER_TYPE_ROCK");
            flipped |= EQUALIZER_TYPE_ROCK;
        }
        // flipped only ever holds bits 0 to 2, the union of the matched constants, so any higher
        // bit ends up here; 9 gives "EQUALIZER_TYPE_FLAT | EQUALIZER_TYPE_JAZZ | 0x8".
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
