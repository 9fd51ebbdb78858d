/*
 * Defines the two codes 0 and 1 and converts a code to its name, or to hex for any other value.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspBexSwitch {
    public static final int BEX_OFF = 0;
    public static final int BEX_ON = 1;

    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "BEX_OFF";
        }
        if (returnvalue == 1) {
            return "BEX_ON";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * Bit 0 alone decides whether BEX_ON follows the always-present BEX_OFF; every higher bit goes
     * into one hex entry, so 6 gives "BEX_OFF | 0x6".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("BEX_OFF");
        if ((returnvalue & BEX_ON) == BEX_ON) {
            list.add("BEX_ON");
            flipped |= BEX_ON;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
