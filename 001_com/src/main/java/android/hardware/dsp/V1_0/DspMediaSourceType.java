/*
 * Defines eleven integer codes, 0 to 10, and converts them to text. toString is an exact lookup
 * that falls back to hex. dumpBitfield tests each constant in ascending order as a mask against
 * the value and collects every match, then reports any bits no match covered. Because the
 * constants are sequential rather than single bits, one value can match several names.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspMediaSourceType {
    public static final int MEDIA_SOURCE_RADIO = 0;
    public static final int MEDIA_SOURCE_EMPTY = 1;
    public static final int MEDIA_SOURCE_USB = 2;
    public static final int MEDIA_SOURCE_CD = 3;
    public static final int MEDIA_SOURCE_AUX = 4;
    public static final int MEDIA_SOURCE_BT_AUDIO = 5;
    public static final int MEDIA_SOURCE_CARPLAY_AUDIO = 6;
    public static final int MEDIA_SOURCE_CARLIFE_AUDIO = 7;
    public static final int MEDIA_SOURCE_IPOD = 8;
    public static final int MEDIA_SOURCE_OTHER = 9;
    public static final int MEDIA_SOURCE_3RD_APP = 10;

    /**
     * Codes 0 to 10 map to names by equality; 11 and above, or any negative value, return the hex
     * form, such as "0xb" for 11.
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "MEDIA_SOURCE_RADIO";
        }
        if (returnvalue == 1) {
            return "MEDIA_SOURCE_EMPTY";
        }
        if (returnvalue == 2) {
            return "MEDIA_SOURCE_USB";
        }
        if (returnvalue == 3) {
            return "MEDIA_SOURCE_CD";
        }
        if (returnvalue == 4) {
            return "MEDIA_SOURCE_AUX";
        }
        if (returnvalue == 5) {
            return "MEDIA_SOURCE_BT_AUDIO";
        }
        if (returnvalue == 6) {
            return "MEDIA_SOURCE_CARPLAY_AUDIO";
        }
        if (returnvalue == 7) {
            return "MEDIA_SOURCE_CARLIFE_AUDIO";
        }
        if (returnvalue == 8) {
            return "MEDIA_SOURCE_IPOD";
        }
        if (returnvalue == 9) {
            return "MEDIA_SOURCE_OTHER";
        }
        if (returnvalue == 10) {
            return "MEDIA_SOURCE_3RD_APP";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * MEDIA_SOURCE_RADIO is 0 and is added first without a test, so it appears for every input,
     * and for 0 it is the whole result.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        list.add("MEDIA_SOURCE_RADIO");
        if ((returnvalue & MEDIA_SOURCE_EMPTY) == MEDIA_SOURCE_EMPTY) {
            list.add("MEDIA_SOURCE_EMPTY");
            flipped |= MEDIA_SOURCE_EMPTY;
        }
        if ((returnvalue & MEDIA_SOURCE_USB) == MEDIA_SOURCE_USB) {
            list.add("MEDIA_SOURCE_USB");
            flipped |= MEDIA_SOURCE_USB;
        }
        if ((returnvalue & MEDIA_SOURCE_CD) == MEDIA_SOURCE_CD) {
            list.add("MEDIA_SOURCE_CD");
            flipped |= MEDIA_SOURCE_CD;
        }
        // For 2, only MEDIA_SOURCE_USB matches among the tested constants, because 3, 6, 7 and 10
        // each need another bit as well.
        if ((returnvalue & MEDIA_SOURCE_AUX) == MEDIA_SOURCE_AUX) {
            list.add("MEDIA_SOURCE_AUX");
            flipped |= MEDIA_SOURCE_AUX;
        }
        if ((returnvalue & MEDIA_SOURCE_BT_AUDIO) == MEDIA_SOURCE_BT_AUDIO) {
            list.add("MEDIA_SOURCE_BT_AUDIO");
            flipped |= MEDIA_SOURCE_BT_AUDIO;
        }
        if ((returnvalue & MEDIA_SOURCE_CARPLAY_AUDIO) == MEDIA_SOURCE_CARPLAY_AUDIO) {
            list.add("MEDIA_SOURCE_CARPLAY_AUDIO");
            flipped |= MEDIA_SOURCE_CARPLAY_AUDIO;
        }
        if ((returnvalue & MEDIA_SOURCE_CARLIFE_AUDIO) == MEDIA_SOURCE_CARLIFE_AUDIO) {
            list.add("MEDIA_SOURCE_CARLIFE_AUDIO");
            flipped |= MEDIA_SOURCE_CARLIFE_AUDIO;
        }
        // MEDIA_SOURCE_IPOD is 8, the only constant that is bit 3 alone; 9 and 10 also need bit 0
        // or bit 1.
        if ((returnvalue & MEDIA_SOURCE_IPOD) == MEDIA_SOURCE_IPOD) {
            list.add("MEDIA_SOURCE_IPOD");
            flipped |= MEDIA_SOURCE_IPOD;
        }
        if ((returnvalue & MEDIA_SOURCE_OTHER) == MEDIA_SOURCE_OTHER) {
            list.add("MEDIA_SOURCE_OTHER");
            flipped |= MEDIA_SOURCE_OTHER;
        }
        // For 10, MEDIA_SOURCE_USB, MEDIA_SOURCE_IPOD and this constant all match, flipped reaches
        // 10 and no hex entry follows.
        if ((returnvalue & MEDIA_SOURCE_3RD_APP) == MEDIA_SOURCE_3RD_APP) {
            list.add("MEDIA_SOURCE_3RD_APP");
            flipped |= MEDIA_SOURCE_3RD_APP;
        }
        // flipped stays within bits 0 to 3, so any value with a higher bit set, negatives
        // included, leaves a hex remainder here.
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
