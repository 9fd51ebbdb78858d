/*
 * Names the two int codes 0 and 1, as one exact value with toString or as a flag set with
 * dumpBitfield.
 */
package android.hardware.dsp.V1_0;

public final class DspPaPwmFrequency {
    public static final int PWM_FREQUENCY_501_55KHZ = 0 /* 0x00 */;
    public static final int PWM_FREQUENCY_599_41KHZ = 1 /* 0x01 */;

    /**
     * Values other than 0 and 1 print as hex, for example "0x5".
     */
    public static final String toString(int o) {
        if (o == PWM_FREQUENCY_501_55KHZ) {
            return "PWM_FREQUENCY_501_55KHZ";
        }
        if (o == PWM_FREQUENCY_599_41KHZ) {
            return "PWM_FREQUENCY_599_41KHZ";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Only bit 0 maps to a name beyond the always-listed zero code; 2 yields
     * "PWM_FREQUENCY_501_55KHZ | 0x2".
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("PWM_FREQUENCY_501_55KHZ"); // PWM_FREQUENCY_501_55KHZ == 0
        if ((o & PWM_FREQUENCY_599_41KHZ) == PWM_FREQUENCY_599_41KHZ) { list.add("PWM_FREQUENCY_599_41KHZ"); flipped |= PWM_FREQUENCY_599_41KHZ; }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
