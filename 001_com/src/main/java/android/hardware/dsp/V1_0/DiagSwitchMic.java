/*
 * Defines two integer codes, 0 and 1, and turns a code into text, either as its single constant
 * name or as a list of names built by testing bits.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DiagSwitchMic {
    public static final int DIAG_Switch_MIC0 = 0;
    public static final int DIAG_Switch_MIC1 = 1;

    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "DIAG_Switch_MIC0";
        }
        if (returnvalue == 1) {
            return "DIAG_Switch_MIC1";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * Always lists the zero name first, then adds DIAG_Switch_MIC1 if bit 0 is set; any other bits
     * go into one hex entry, so 3 gives "DIAG_Switch_MIC0 | DIAG_Switch_MIC1 | 0x2".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("DIAG_Switch_MIC0");
        if ((returnvalue & DIAG_Switch_MIC1) == DIAG_Switch_MIC1) {
            list.add("DIAG_Switch_MIC1");
            flipped |= DIAG_Switch_MIC1;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
