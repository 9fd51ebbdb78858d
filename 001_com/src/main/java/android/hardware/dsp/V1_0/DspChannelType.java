/*
 * Defines sixteen integer codes, 0 to 15, and two ways to print them. toString does a straight
 * equality lookup and falls back to hex. dumpBitfield instead treats its argument as a mask over
 * the low four bits, so most values match several constants at once. The two methods share only
 * the constant values and can print the same input quite differently.
 */
package android.hardware.dsp.V1_0;

import java.util.ArrayList;

public final class DspChannelType {
    public static final int CHANNEL_MEDIA_MUSIC = 0;
    public static final int CHANNEL_MEDIA_TUNER = 1;
    public static final int CHANNEL_BT_PHONE = 2;
    public static final int CHANNEL_CARPLAY_PHONE = 3;
    public static final int CHANNEL_TBOX = 4;
    public static final int CHANNEL_SIRI = 5;
    public static final int CHANNEL_VR = 6;
    public static final int CHANNEL_RINGTONE = 7;
    public static final int CHANNEL_BT_RING = 8;
    public static final int CHANNEL_RSE = 9;
    public static final int CHANNEL_BT_MUSIC = 10;
    public static final int CHANNEL_IPOD_MEDIA = 11;
    public static final int CHANNEL_APP = 12;
    public static final int CHANNEL_NAVI = 13;
    public static final int CHANNEL_TTS = 14;
    public static final int CHANNEL_NULL = 15;

    /**
     * A chain of equality tests returns the first match; codes outside 0 to 15 become hex, so 16
     * gives "0x10".
     */
    public static final String toString(int returnvalue) {
        if (returnvalue == 0) {
            return "CHANNEL_MEDIA_MUSIC";
        }
        if (returnvalue == 1) {
            return "CHANNEL_MEDIA_TUNER";
        }
        if (returnvalue == 2) {
            return "CHANNEL_BT_PHONE";
        }
        if (returnvalue == 3) {
            return "CHANNEL_CARPLAY_PHONE";
        }
        if (returnvalue == 4) {
            return "CHANNEL_TBOX";
        }
        if (returnvalue == 5) {
            return "CHANNEL_SIRI";
        }
        if (returnvalue == 6) {
            return "CHANNEL_VR";
        }
        if (returnvalue == 7) {
            return "CHANNEL_RINGTONE";
        }
        if (returnvalue == 8) {
            return "CHANNEL_BT_RING";
        }
        if (returnvalue == 9) {
            return "CHANNEL_RSE";
        }
        if (returnvalue == 10) {
            return "CHANNEL_BT_MUSIC";
        }
        if (returnvalue == 11) {
            return "CHANNEL_IPOD_MEDIA";
        }
        if (returnvalue == 12) {
            return "CHANNEL_APP";
        }
        if (returnvalue == 13) {
            return "CHANNEL_NAVI";
        }
        if (returnvalue == 14) {
            return "CHANNEL_TTS";
        }
        if (returnvalue == 15) {
            return "CHANNEL_NULL";
        }
        return "0x" + Integer.toHexString(returnvalue);
    }

    /**
     * Every constant is tested with (value & c) == c in ascending order, so it matches when all of
     * its bits are set; for 5, CHANNEL_MEDIA_TUNER (1), CHANNEL_TBOX (4) and CHANNEL_SIRI (5)
     * match, after the untested first name.
     */
    public static final String dumpBitfield(int returnvalue) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        // CHANNEL_MEDIA_MUSIC is 0, so it is added without a test and leads every result; for 0
        // itself nothing else matches and this name is the whole output.
        list.add("CHANNEL_MEDIA_MUSIC");
        if ((returnvalue & CHANNEL_MEDIA_TUNER) == CHANNEL_MEDIA_TUNER) {
            list.add("CHANNEL_MEDIA_TUNER");
            flipped |= CHANNEL_MEDIA_TUNER;
        }
        if ((returnvalue & CHANNEL_BT_PHONE) == CHANNEL_BT_PHONE) {
            list.add("CHANNEL_BT_PHONE");
            flipped |= CHANNEL_BT_PHONE;
        }
        if ((returnvalue & CHANNEL_CARPLAY_PHONE) == CHANNEL_CARPLAY_PHONE) {
            list.add("CHANNEL_CARPLAY_PHONE");
            flipped |= CHANNEL_CARPLAY_PHONE;
        }
        if ((returnvalue & CHANNEL_TBOX) == CHANNEL_TBOX) {
            list.add("CHANNEL_TBOX");
            flipped |= CHANNEL_TBOX;
        }
        if ((returnvalue & CHANNEL_SIRI) == CHANNEL_SIRI) {
            list.add("CHANNEL_SIRI");
            flipped |= CHANNEL_SIRI;
        }
        if ((returnvalue & CHANNEL_VR) == CHANNEL_VR) {
            list.add("CHANNEL_VR");
            flipped |= CHANNEL_VR;
        }
        if ((returnvalue & CHANNEL_RINGTONE) == CHANNEL_RINGTONE) {
            list.add("CHANNEL_RINGTONE");
            flipped |= CHANNEL_RINGTONE;
        }
        if ((returnvalue & CHANNEL_BT_RING) == CHANNEL_BT_RING) {
            list.add("CHANNEL_BT_RING");
            flipped |= CHANNEL_BT_RING;
        }
        if ((returnvalue & CHANNEL_RSE) == CHANNEL_RSE) {
            list.add("CHANNEL_RSE");
            flipped |= CHANNEL_RSE;
        }
        if ((returnvalue & CHANNEL_BT_MUSIC) == CHANNEL_BT_MUSIC) {
            list.add("CHANNEL_BT_MUSIC");
            flipped |= CHANNEL_BT_MUSIC;
        }
        if ((returnvalue & CHANNEL_IPOD_MEDIA) == CHANNEL_IPOD_MEDIA) {
            list.add("CHANNEL_IPOD_MEDIA");
            flipped |= CHANNEL_IPOD_MEDIA;
        }
        if ((returnvalue & CHANNEL_APP) == CHANNEL_APP) {
            list.add("CHANNEL_APP");
            flipped |= CHANNEL_APP;
        }
        if ((returnvalue & CHANNEL_NAVI) == CHANNEL_NAVI) {
            list.add("CHANNEL_NAVI");
            flipped |= CHANNEL_NAVI;
        }
        if ((returnvalue & CHANNEL_TTS) == CHANNEL_TTS) {
            list.add("CHANNEL_TTS");
            flipped |= CHANNEL_TTS;
        }
        // CHANNEL_NULL is 15, so it matches only when the low four bits are all set, and at 15
        // every earlier constant has matched too.
        if ((returnvalue & CHANNEL_NULL) == CHANNEL_NULL) {
            list.add("CHANNEL_NULL");
            flipped |= CHANNEL_NULL;
        }
        // flipped gathers the bits of every matched constant and never goes above bit 3, so 0x1f
        // prints every name plus "0x10".
        if (returnvalue != flipped) {
            list.add("0x" + Integer.toHexString((returnvalue & (~flipped))));
        }
        return String.join(" | ", list);
    }
}
