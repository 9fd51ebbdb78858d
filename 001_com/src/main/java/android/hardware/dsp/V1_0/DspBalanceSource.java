/*
 * Defines three integer codes, 0 to 2, and turns a code into text: toString returns the one exact
 * name, and dumpBitfield treats the value as a set of bits.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspBalanceSource {
    public static final int DSP_BALANCE_MUSIC = 0;
    public static final int DSP_BALANCE_FM = 1;
    public static final int DSP_BALANCE_AM = 2;

    /**
     * Only exact values 0, 1 and 2 have names; any other value, such as 5, comes back as "0x5".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "DSP_BALANCE_MUSIC";
        }
        if (returnvalue == 1) {
            return "DSP_BALANCE_FM";
        }
        if (returnvalue == 2) {
            return "DSP_BALANCE_AM";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * The zero name is listed with no test, then each constant whose bits are all present, then
     * any leftover bits in hex; for 3 both FM and AM match and nothing is left, giving
     * "DSP_BALANCE_MUSIC | DSP_BALANCE_FM | DSP_BALANCE_AM".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("DSP_BALANCE_MUSIC");
        if ((returnvalue & DSP_BALANCE_FM) == DSP_BALANCE_FM) {
            list.add("DSP_BALANCE_FM");
            flipped |= DSP_BALANCE_FM;
        }
        if ((returnvalue & DSP_BALANCE_AM) == DSP_BALANCE_AM) {
            list.add("DSP_BALANCE_AM");
            flipped |= DSP_BALANCE_AM;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
