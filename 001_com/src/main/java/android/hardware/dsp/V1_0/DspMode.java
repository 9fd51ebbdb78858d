/*
 * Defines four integer codes, 0 to 3, and turns a code into text, either as its one exact name or
 * as a list of every constant whose bits appear in the value, followed by any leftover bits in
 * hex.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspMode {
    public static final int MODE_MEDIA = 0;
    public static final int MODE_BT_PHONE = 1;
    public static final int MODE_CAR_PHONE = 2;
    public static final int RECORD_MEDIA = 3;

    /**
     * Exact matches on 0 to 3 return names; every other value returns "0x" plus unsigned hex.
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "MODE_MEDIA";
        }
        if (returnvalue == 1) {
            return "MODE_BT_PHONE";
        }
        if (returnvalue == 2) {
            return "MODE_CAR_PHONE";
        }
        if (returnvalue == 3) {
            return "RECORD_MEDIA";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * RECORD_MEDIA is 3, so it appears only when both the MODE_BT_PHONE and MODE_CAR_PHONE bits
     * are set: 3 gives all four names, and 2 gives just MODE_MEDIA and MODE_CAR_PHONE.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("MODE_MEDIA");
        if ((returnvalue & MODE_BT_PHONE) == MODE_BT_PHONE) {
            list.add("MODE_BT_PHONE");
            flipped |= MODE_BT_PHONE;
        }
        if ((returnvalue & MODE_CAR_PHONE) == MODE_CAR_PHONE) {
            list.add("MODE_CAR_PHONE");
            flipped |= MODE_CAR_PHONE;
        }
        if ((returnvalue & RECORD_MEDIA) == RECORD_MEDIA) {
            list.add("RECORD_MEDIA");
            flipped |= RECORD_MEDIA;
        }
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
