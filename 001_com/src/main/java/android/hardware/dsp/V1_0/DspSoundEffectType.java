/*
 * Names the four int codes 0 through 3, singly through toString or read as flags through
 * dumpBitfield; both are static and stateless.
 */
package android.hardware.dsp.V1_0;

public final class DspSoundEffectType {
    public static final int SOUND_EFFECT_NATURAL_ACOUSTIC = 0 /* 0x00 */;
    public static final int SOUND_EFFECT_CLEAR_VOICE = 1 /* 0x01 */;
    public static final int SOUND_EFFECT_MEGA_BASS = 2 /* 0x02 */;
    public static final int SOUND_EFFECT_REST_MODE = 3 /* 0x03 */;

    /**
     * Unmatched values such as 4 or -1 return "0x4" or "0xffffffff".
     */
    public static final String toString(int o) {
        if (o == SOUND_EFFECT_NATURAL_ACOUSTIC) {
            return "SOUND_EFFECT_NATURAL_ACOUSTIC";
        }
        if (o == SOUND_EFFECT_CLEAR_VOICE) {
            return "SOUND_EFFECT_CLEAR_VOICE";
        }
        if (o == SOUND_EFFECT_MEGA_BASS) {
            return "SOUND_EFFECT_MEGA_BASS";
        }
        if (o == SOUND_EFFECT_REST_MODE) {
            return "SOUND_EFFECT_REST_MODE";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * SOUND_EFFECT_NATURAL_ACOUSTIC is always listed first; SOUND_EFFECT_REST_MODE is 3 and needs
     * both low bits, so 1 lists only SOUND_EFFECT_CLEAR_VOICE after it while 3 lists
     * SOUND_EFFECT_CLEAR_VOICE, SOUND_EFFECT_MEGA_BASS and SOUND_EFFECT_REST_MODE.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        list.add("SOUND_EFFECT_NATURAL_ACOUSTIC"); // SOUND_EFFECT_NATURAL_ACOUSTIC == 0
        if ((o & SOUND_EFFECT_CLEAR_VOICE) == SOUND_EFFECT_CLEAR_VOICE) { list.add("SOUND_EFFECT_CLEAR_VOICE"); flipped |= SOUND_EFFECT_CLEAR_VOICE; }
        if ((o & SOUND_EFFECT_MEGA_BASS) == SOUND_EFFECT_MEGA_BASS) { list.add("SOUND_EFFECT_MEGA_BASS"); flipped |= SOUND_EFFECT_MEGA_BASS; }
        if ((o & SOUND_EFFECT_REST_MODE) == SOUND_EFFECT_REST_MODE) { list.add("SOUND_EFFECT_REST_MODE"); flipped |= SOUND_EFFECT_REST_MODE; }
        // Bits above the low two are gathered into one hex term, so 6 adds "0x4" after
        // SOUND_EFFECT_MEGA_BASS.
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }

};
