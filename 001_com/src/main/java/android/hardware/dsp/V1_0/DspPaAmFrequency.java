/*
 * Defines seven int codes, 0 through 6, whose names carry kHz ranges or points, and renders them
 * as text. toString names one exact code and dumpBitfield treats the value as a set of flags; the
 * two are static, independent and share no state.
 */
package android.hardware.dsp.V1_0;

public final class DspPaAmFrequency {
    public static final int AM_FREQUENCY_522_805KHZ = 0 /* 0x00 */;
    public static final int AM_FREQUENCY_805_965KHZ = 1 /* 0x01 */;
    public static final int AM_FREQUENCY_965_1179KHZ = 2 /* 0x02 */;
    public static final int AM_FREQUENCY_1179_1397KHZ = 3 /* 0x03 */;
    public static final int AM_FREQUENCY_1397_1554KHZ = 4 /* 0x04 */;
    public static final int AM_FREQUENCY_1554_1710KHZ = 5 /* 0x05 */;
    public static final int AM_FREQUENCY_POINT_999_1008_1503KHZ = 6 /* 0x06 */;

    /**
     * Codes above 6 or below 0 have no name and come back as hex, for example 9 as "0x9".
     */
    public static final String toString(int o) {
        if (o == AM_FREQUENCY_522_805KHZ) {
            return "AM_FREQUENCY_522_805KHZ";
        }
        if (o == AM_FREQUENCY_805_965KHZ) {
            return "AM_FREQUENCY_805_965KHZ";
        }
        if (o == AM_FREQUENCY_965_1179KHZ) {
            return "AM_FREQUENCY_965_1179KHZ";
        }
        if (o == AM_FREQUENCY_1179_1397KHZ) {
            return "AM_FREQUENCY_1179_1397KHZ";
        }
        if (o == AM_FREQUENCY_1397_1554KHZ) {
            return "AM_FREQUENCY_1397_1554KHZ";
        }
        if (o == AM_FREQUENCY_1554_1710KHZ) {
            return "AM_FREQUENCY_1554_1710KHZ";
        }
        if (o == AM_FREQUENCY_POINT_999_1008_1503KHZ) {
            return "AM_FREQUENCY_POINT_999_1008_1503KHZ";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Since the codes are consecutive integers rather than single bits, several names can match
     * one value: 6 matches 2, 4 and 6 itself, giving "AM_FREQUENCY_522_805KHZ |
     * AM_FREQUENCY_965_1179KHZ | AM_FREQUENCY_1397_1554KHZ | AM_FREQUENCY_POINT_999_1008_1503KHZ".
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("AM_FREQUENCY_522_805KHZ"); // AM_FREQUENCY_522_805KHZ == 0
        if ((o & AM_FREQUENCY_805_965KHZ) == AM_FREQUENCY_805_965KHZ) { list.add("AM_FREQUENCY_805_965KHZ"); flipped |= AM_FREQUENCY_805_965KHZ; }
        if ((o & AM_FREQUENCY_965_1179KHZ) == AM_FREQUENCY_965_1179KHZ) { list.add("AM_FREQUENCY_965_1179KHZ"); flipped |= AM_FREQUENCY_965_1179KHZ; }
        if ((o & AM_FREQUENCY_1179_1397KHZ) == AM_FREQUENCY_1179_1397KHZ) { list.add("AM_FREQUENCY_1179_1397KHZ"); flipped |= AM_FREQUENCY_1179_1397KHZ; }
        if ((o & AM_FREQUENCY_1397_1554KHZ) == AM_FREQUENCY_1397_1554KHZ) { list.add("AM_FREQUENCY_1397_1554KHZ"); flipped |= AM_FREQUENCY_1397_1554KHZ; }
        if ((o & AM_FREQUENCY_1554_1710KHZ) == AM_FREQUENCY_1554_1710KHZ) { list.add("AM_FREQUENCY_1554_1710KHZ"); flipped |= AM_FREQUENCY_1554_1710KHZ; }
        if ((o & AM_FREQUENCY_POINT_999_1008_1503KHZ) == AM_FREQUENCY_POINT_999_1008_1503KHZ) { list.add("AM_FREQUENCY_POINT_999_1008_1503KHZ"); flipped |= AM_FREQUENCY_POINT_999_1008_1503KHZ; }
        // Bits left over after all matches, such as the 8 in 9 (where only bit 0 matched), are
        // joined as one hex term, here "0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
