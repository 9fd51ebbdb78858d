/*
 * Caches vehicle configuration data as static int arrays and decodes single fields from it by
 * numeric id. The arrays are filled either by pushing them in through updateConfig and
 * updateComboConfig, or by loadConfig, which requests four persisted strings over VDBus and
 * converts each with Utils.stringToByte. getJetourEolConfig then picks one byte from one cached
 * array, shifts and masks it, and returns the field, so it always reflects whatever was stored
 * last. Before any load or update every field reads as 0. All state is static and shared by every
 * caller, with no locking in the code shown.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.os.Bundle;
import android.util.Log;

import com.zalvitec.ivi.vdb.client.VDBus;
import com.zalvitec.ivi.vdb.event.VDEvent;

/**
 * Holds only static members, so the cached configuration is shared process-wide through the class
 * itself rather than through instances.
 */
public class EolConfig {
    private static final String TAG = "VDB-EXTRA-EolConfig";
    /**
     * Main configuration table; getJetourEolConfig reads it only when it holds at least 32
     * elements, and treats a shorter array the same as a missing one.
     */
    private static int[] mCarConfig1;
    /**
     * Only element 0 is read (ids 108 and 109), so any non-empty array is enough.
     */
    private static int[] mCarConfig2;
    /**
     * Only element 0 is read (id 110), so any non-empty array is enough.
     */
    private static int[] mCarConfig3;
    /**
     * Read at indexes 3 and 6 (ids 46 and 107), and only when the array has at least 7 elements.
     */
    private static int[] mComboConfig;

    /**
     * Each argument replaces its cached array only when non-null, so callers can refresh one table
     * and pass null for the others without clearing them.
     */
    public static void updateConfig(int[] carConfig1, int[] carConfig2, int[] carConfig3, int[] carConfig4, int[] carConfig5) {
        if (carConfig1 != null) {
            // The caller's array reference is stored, not copied, so later writes the caller makes
            // into that array are seen by getJetourEolConfig.
            mCarConfig1 = carConfig1;
        }
        if (carConfig2 != null) {
            mCarConfig2 = carConfig2;
        }
        if (carConfig3 != null) {
            mCarConfig3 = carConfig3;
        }
    }

    /**
     * Same rule as updateConfig: a null argument leaves the previous combo table in place.
     */
    public static void updateComboConfig(int[] comboConfig) {
        if (comboConfig != null) {
            mComboConfig = comboConfig;
        }
    }

    /**
     * Issues four requests in sequence, each reading one persisted string under a different "type"
     * key, and converts each reply into the matching cached array. Unlike the update methods,
     * every field is reassigned even when its request returns nothing.
     */
    public static void loadConfig() {
        // Empty defaults mean a missing reply still flows into the conversion below and shows up
        // as an empty string in the log lines.
        String carConfig1 = "";
        String carConfig2 = "";
        String carConfig3 = "";
        String comboConfig = "";
        // One bundle serves all four requests; each step overwrites its "type" entry, so every
        // request carries only the key set just before it.
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "vehicle.persist.project.ext.configs");
        // All four requests share this event id and this event object; only the "type" entry in
        // the payload differs between them.
        VDEvent vdEvent = new VDEvent(917510, mBundle);
        VDEvent result = VDBus.getDefault().getOnce(vdEvent);
        // Both the reply and its payload are checked, because either may be null; in that case the
        // string keeps its empty default.
        if (result != null && result.getPayload() != null) {
            // Bundle.getString returns null when the payload has no "value" entry, and that null
            // is what then reaches Utils.stringToByte.
            carConfig1 = result.getPayload().getString("value");
        }
        // Assigned unconditionally, so a failed request replaces the previous table with the
        // conversion of the empty default instead of keeping older data.
        mCarConfig1 = Utils.stringToByte(carConfig1);

        mBundle.putString("type", "vehicle.persist.project.ext.configs2");
        // The payload is set again after the type changes, so the next request is built from the
        // updated bundle.
        vdEvent.setPayload(mBundle);
        result = VDBus.getDefault().getOnce(vdEvent);
        if (result != null && result.getPayload() != null) {
            carConfig2 = result.getPayload().getString("value");
        }
        // Same unconditional replacement as for the first table.
        mCarConfig2 = Utils.stringToByte(carConfig2);

        mBundle.putString("type", "vehicle.persist.project.ext.configs3");
        vdEvent.setPayload(mBundle);
        result = VDBus.getDefault().getOnce(vdEvent);
        if (result != null && result.getPayload() != null) {
            carConfig3 = result.getPayload().getString("value");
        }
        // Same unconditional replacement as for the first table.
        mCarConfig3 = Utils.stringToByte(carConfig3);

        mBundle.putString("type", "vehicle.persist.combo.config");
        vdEvent.setPayload(mBundle);
        result = VDBus.getDefault().getOnce(vdEvent);
        if (result != null && result.getPayload() != null) {
            comboConfig = result.getPayload().getString("value");
        }
        // Same unconditional replacement; getJetourEolConfig reads this table only if the
        // conversion yields at least 7 elements.
        mComboConfig = Utils.stringToByte(comboConfig);
        // The raw strings are logged, not the converted arrays, so the log shows exactly what the
        // bus returned, including empty strings.
        Log.d(TAG, "[loadConfig] carConfig1:" + carConfig1);
        Log.d(TAG, "[loadConfig] carConfig2:" + carConfig2);
        Log.d(TAG, "[loadConfig] carConfig3:" + carConfig3);
        Log.d(TAG, "[loadConfig] mComboConfig:" + comboConfig);
    }

    // Extracts the bit field for the given config id; 0 when the config data is missing or too short.
    static int getJetourEolConfig(int id){
        // Zero is both the fallback for missing or short data and the result for any id no case
        // matches, because the switch has no default branch.
        int value = 0;
        // In every case ">>" binds tighter than "&", so "b >> n & m" means (b >> n) & m: shift the
        // field down to bit 0, then keep its width. Example for id 3 with byte 0 equal to 0x05: (5
        // >> 2) & 1 = 1.
        switch (id) {
            case 1:
                // The chained conditional yields 0 for a null table, 0 for one shorter than 32
                // elements, and otherwise the bit. With byte 0 = 0x05, id 1 gives 1 and id 2 gives
                // (5 >> 1) & 1 = 0.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] & 0x01;
                break;

            case 2:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 1 & 0x01;
                break;

            case 3:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 2 & 0x01;
                break;

            case 4:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 4 & 0x01;
                break;

            case 5:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 5 & 0x01;
                break;

            case 6:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 6 & 0x01;
                break;

            case 7:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[0] >> 7 & 0x01;
                break;

            case 8:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[1] & 0x01;
                break;

            case 9:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[1] >> 1 & 0x01;
                break;

            case 10:
                // No mask follows the shift, so the result keeps every bit above bit 1. For an
                // element of 0xB4 (180) this gives 45; an element holding bits above 7 or a
                // negative value carries them into the result.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[1] >> 2;
                break;

            case 11:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] & 0x01;
                break;

            case 12:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] >> 1 & 0x01;
                break;

            case 13:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] >> 2 & 0x01;
                break;

            case 14:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] >> 3 & 0x01;
                break;

            case 15:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] >> 4 & 0x01;
                break;

            case 16:
                // Unmasked like id 10: for an element in 0..255 this yields a three-bit value from
                // bits 5 to 7.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[2] >> 5;
                break;

            case 17:
                // Four-bit field from the low nibble; an element of 0x3A gives 0x0A = 10.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[3] & 0x0F;
                break;

            case 18:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[3] >> 4 & 0x01;
                break;

            case 19:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[3] >> 5 & 0x01;
                break;

            case 20:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[3] >> 6 & 0x01;
                break;

            case 21:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[3] >> 7 & 0x01;
                break;

            case 22:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] >> 2 & 0x01;
                break;

            case 23:
                // Two-bit field in bits 3 and 4; an element of 0x18 (24) gives (24 >> 3) & 3 = 3.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] >> 3 & 0x03;
                break;

            case 24:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] >> 5 & 0x03;
                break;

            case 25:
                // Unmasked shift by 7: for an element in 0..255 this is just bit 7, but any higher
                // bits of the int would also survive.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] >> 7;
                break;

            case 26:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[5] & 0x01;
                break;

            case 27:
                // Four-bit field in bits 1 to 4; an element of 0x1E (30) gives (30 >> 1) & 0x0F =
                // 15.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[5] >> 1 & 0x0F;
                break;

            case 28:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[5] >> 5;
                break;

            case 29:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[6] & 0x03;
                break;

            case 30:
                // Unmasked: returns everything from bit 4 upward, 0 to 15 for an element in
                // 0..255.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[6] >> 4;
                break;

            case 31:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[7] & 0x01;
                break;

            case 32:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[7] >> 1 & 0x01;
                break;

            case 33:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[7] >> 2 & 0x01;
                break;

            case 34:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[7] >> 4 & 0x01;
                break;

            case 35:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[7] >> 5 & 0x01;
                break;

            case 36:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[8] & 0x0F;
                break;

            case 37:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[8] >> 4 & 0x01;
                break;

            case 38:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[8] >> 5 & 0x01;
                break;

            case 39:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[8] >> 6 & 0x01;
                break;

            case 40:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[9] & 0x03;
                break;

            case 41:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[9] >> 4 & 0x01;
                break;

            case 42:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[9] >> 5 & 0x01;
                break;

            case 43:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[10] >> 1 & 0x01;
                break;

            case 44:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[10] >> 3 & 0x01;
                break;

            case 45:
                // Unmasked upper nibble of byte 10; ids 43, 44 and 119 take bits 1, 3 and 2 of the
                // same byte.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[10] >> 4;
                break;

            case 46:
                // Reads the combo table rather than the main one and returns the whole element
                // with no shift or mask; the length check asks for 7 elements even though only
                // index 3 is used here.
                value = mComboConfig == null ? value : mComboConfig.length < 7 ? value : mComboConfig[3];
                break;

            case 47:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[12] & 0x01;
                break;

            case 48:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[12] >> 1 & 0x03;
                break;

            case 49:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[12] >> 5 & 0x01;
                break;

            case 50:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[12] >> 6 & 0x01;
                break;

            case 51:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[12] >> 7 & 0x01;
                break;

            case 52:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] & 0x01;
                break;

            case 53:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 1 & 0x01;
                break;

            case 54:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 3 & 0x01;
                break;

            case 55:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 4 & 0x01;
                break;

            case 56:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 5 & 0x01;
                break;

            case 57:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 6 & 0x01;
                break;

            case 58:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[13] >> 7 & 0x01;
                break;

            case 59:
                // Unmasked: returns bits 3 and up of byte 14, 0 to 31 for an element in 0..255.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[14] >> 3;
                break;

            case 60:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 2 & 0x01;
                break;

            case 61:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 4 & 0x01;
                break;

            case 62:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 5 & 0x01;
                break;

            case 63:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 6 & 0x01;
                break;

            case 64:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 7 & 0x01;
                break;

            case 65:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[16] >> 5 & 0x03;
                break;

            case 66:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[16] >> 7 & 0x01;
                break;

            case 67:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[17] & 0x03;
                break;

            case 68:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[17] >> 2 & 0x01;
                break;

            case 69:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[17] >> 3 & 0x01;
                break;

            case 70:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[17] >> 4 & 0x01;
                break;

            case 71:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[19] & 0x01;
                break;

            case 72:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[19] >> 4 & 0x01;
                break;

            case 73:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[19] >> 5 & 0x03;
                break;

            case 74:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[20] >> 6 & 0x01;
                break;

            case 75:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[21] & 0x01;
                break;

            case 76:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[21] >> 1 & 0x01;
                break;

            case 77:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[23] & 0x01;
                break;

            case 78:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[23] >> 1 & 0x01;
                break;

            case 79:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[23] >> 2 & 0x01;
                break;

            case 80:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[24] & 0x01;
                break;

            case 81:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[24] >> 4 & 0x01;
                break;

            case 82:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[24] >> 7 & 0x01;
                break;

            case 83:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] & 0x01;
                break;

            case 84:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 1 & 0x01;
                break;

            case 85:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 2 & 0x01;
                break;

            case 86:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 3 & 0x01;
                break;

            case 87:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 4 & 0x01;
                break;

            case 88:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 5 & 0x01;
                break;

            case 89:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 6 & 0x01;
                break;

            case 90:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[25] >> 7 & 0x01;
                break;

            case 91:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] & 0x01;
                break;

            case 92:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] >> 1 & 0x01;
                break;

            case 93:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] >> 5 & 0x01;
                break;

            case 94:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] >> 6 & 0x01;
                break;

            case 95:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] >> 7 & 0x01;
                break;

            case 96:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] & 0x01;
                break;

            case 97:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] >> 1 & 0x01;
                break;

            case 98:
                // Three-bit field in bits 2 to 4; an element of 0x1C (28) gives (28 >> 2) & 7 = 7.
                // Ids 116, 117 and the low bit of id 118 take bits 5, 6 and 7 of the same byte.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] >> 2 & 0x07;
                break;

            case 99:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 2 & 0x01;
                break;

            case 100:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 3 & 0x01;
                break;

            case 101:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 4 & 0x01;
                break;

            case 102:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 5 & 0x01;
                break;

            case 103:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 6 & 0x01;
                break;

            case 104:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 7 & 0x01;
                break;

            case 105:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[29] & 0x01;
                break;

            case 106:
                // Two-bit field in the low bits of the last element the 32-element check
                // guarantees; ids 122 and 124 read higher bits of it.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[31] & 0x03;
                break;

            case 107:
                // The combo length check of 7 exactly covers index 6, the highest index read from
                // that table.
                value = mComboConfig == null ? value : mComboConfig.length < 7 ? value : mComboConfig[6];
                break;

            case 108:
                // This guard differs from the main table's: any non-empty array passes, since only
                // index 0 is read. With an element of 0x5A, id 108 gives 0x0A = 10.
                value = mCarConfig2 == null || mCarConfig2.length == 0 ? value : mCarConfig2[0] & 0x0F;
                break;

            case 109:
                // Upper part of the same element as id 108, unmasked; 0x5A gives 5, so ids 108 and
                // 109 together split one byte into two nibbles.
                value = mCarConfig2 == null || mCarConfig2.length == 0? value : mCarConfig2[0] >> 4;
                break;

            case 110:
                // The 0xFF mask keeps only the low eight bits of the int element; an element of
                // 0x1234 would give 0x34.
                value = mCarConfig3 == null || mCarConfig3.length == 0 ? value : mCarConfig3[0] & 0xFF;
                break;

            case 111:
                // Ids from 111 on revisit bytes used by lower ids and take the bits those ids
                // skip; here and in id 114 they are bits 1 and 0 of byte 4, which ids 22 to 25
                // leave unread.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] >> 1 & 0x01;
                break;

            case 112:
                // Bit 7 of byte 20, next to bit 6 read by id 74.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[20] >> 7 & 0x01;
                break;

            case 113:
                // Four-bit field in bits 1 to 4 of byte 29, between bit 0 (id 105) and bit 7 (id
                // 123).
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[29] >> 1 & 0x0F;
                break;

            case 114:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[4] & 0x01;
                break;

            case 115:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] >> 1 & 0x01;
                break;

            case 116:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] >> 5 & 0x01;
                break;

            case 117:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] >> 6 & 0x01;
                break;

            case 118:
                // Two-bit value: bit 7 of byte 27 is the low bit, bit 0 of byte 28 the high bit.
                int am_value1 = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[27] >> 7 & 0x01;
                // Both halves fall back to value, which is still 0 here, so missing or short data
                // makes the combined result 0 rather than leaving one half undefined.
                int am_value2 = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[28] & 0x01;
                Log.d(TAG, "ID_CAR_CONFIG_CHB result_byte27 = " + am_value1 + ", result_byte28 = " + am_value2);
                // Combines the two bits into 0 to 3; byte 27 = 0x80 with byte 28 = 0x01 gives (1
                // << 1) | 1 = 3, and with byte 28 = 0x00 it gives 1.
                value = ((am_value2 << 1) | am_value1);
                Log.d(TAG, "ID_CAR_CONFIG_CHB mCarConfigCHB = " + value);
                break;

            case 119:
                // Bit 2 of byte 10, which ids 43 to 45 do not read.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[10] >> 2 & 0x01;
                break;

            case 120:
                // Bit 2 of byte 9, between the two-bit field of id 40 and bit 4 of id 41.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[9] >> 2 & 0x01;
                break;

            case 121:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[15] >> 3 & 0x01;
                break;

            case 122:
                // Bit 3 of byte 31; id 106 reads bits 0 and 1 and id 124 reads bits 5 and up of
                // the same element.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[31] >> 3 & 0x01;
                break;

            case 123:
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[29] >> 7 & 0x01;
                break;

            case 124:
                // Unmasked: for an element in 0..255 this is a three-bit value; 0xE0 (224) gives
                // 7.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[31] >> 5;
                break;

            case 125:
                // Three-bit field in bits 2 to 4 of byte 26, between bits 0 and 1 (ids 91, 92) and
                // bits 5 to 7 (ids 93 to 95); 0x14 (20) gives 5.
                value = mCarConfig1 == null ? value : mCarConfig1.length < 32 ? value : mCarConfig1[26] >> 2 & 0x07;
                break;
        }
        // Masked fields lie in 0 to their mask, while unmasked ones and the raw combo values
        // depend on every bit of the stored int.
        return value;
    }

}
