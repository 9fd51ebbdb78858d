/*
 * Defines three integer codes, 0 to 2, and turns a code into text: toString gives the exact name,
 * and dumpBitfield names each constant whose bits are present and adds unmatched bits in hex.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspEcnrType {
    public static final int DSP_ECNR_TYPE_VR = 0;
    public static final int DSP_ECNR_TYPE_BT_PHONE = 1;
    public static final int DSP_ECNR_TYPE_CP_PHONE = 2;

    /**
     * Exact equality only; 3 has no name here and returns "0x3".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "DSP_ECNR_TYPE_VR";
        }
        if (returnvalue == 1) {
            return "DSP_ECNR_TYPE_BT_PHONE";
        }
        if (returnvalue == 2) {
            return "DSP_ECNR_TYPE_CP_PHONE";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * The first name is added with no test, and each later constant is added when value & c equals
     * c; the remaining bits, value & ~flipped, form the final hex entry, so 7 gives
     * "DSP_ECNR_TYPE_VR | DSP_ECNR_TYPE_BT_PHONE | DSP_ECNR_TYPE_CP_PHONE | 0x4".
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("DSP_ECNR_TYPE_VR");
        if ((returnvalue & DSP_ECNR_TYPE_BT_PHONE) == DSP_ECNR_TYPE_BT_PHONE) {
            list.add("DSP_ECNR_TYPE_BT_PHONE");
            flipped |= DSP_ECNR_TYPE_BT_PHONE;
        }
        if ((returnvalue & DSP_ECNR_TYPE_CP_PHONE) == DSP_ECNR_TYPE_CP_PHONE) {
            list.add("DSP_ECNR_TYPE_CP_PHONE");
            flipped |= DSP_ECNR_TYPE_CP_PHONE;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
