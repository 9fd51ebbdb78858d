/*
 * Names the two int codes 0 and 1, either as one exact value through toString or as a flag set
 * through dumpBitfield.
 */
package android.hardware.dsp.V1_0;

public final class DspOnVolumeType {
    public static final int ON_VOLUME_DISABLE = 0 /* 0x00 */;
    public static final int ON_VOLUME_ENABLE = 1 /* 0x01 */;

    public static final String toString(int o) {
        if (o == ON_VOLUME_DISABLE) {
            return "ON_VOLUME_DISABLE";
        }
        if (o == ON_VOLUME_ENABLE) {
            return "ON_VOLUME_ENABLE";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * ON_VOLUME_DISABLE is always listed; bit 0 adds ON_VOLUME_ENABLE and any higher bits go into
     * one hex term, so 3 gives "ON_VOLUME_DISABLE | ON_VOLUME_ENABLE | 0x2".
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("ON_VOLUME_DISABLE"); // ON_VOLUME_DISABLE == 0
        if ((o & ON_VOLUME_ENABLE) == ON_VOLUME_ENABLE) { list.add("ON_VOLUME_ENABLE"); flipped |= ON_VOLUME_ENABLE; }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
