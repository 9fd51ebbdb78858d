/*
 * Converts configuration strings into int arrays. Hex character pairs become byte values, and
 * decimal digit strings become digit arrays in reversed order, taken over the whole string or per
 * group of eight.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.util.Log;

public class Utils {
    public static int[] stringToByte(String configStr) {
        String str;
        // With an odd length the last character is dropped, so "1A2" gives one entry, 0x1a; empty
        // input gives an empty array and logs nothing.
        int[] configByte = new int[configStr.length() / 2];

        for (int i = 0; i < configStr.length() - 1; ++i)
            if (i % 2 == 0) {
                str = "" + configStr.charAt(i) + configStr.charAt(i + 1);
                try{
                    // Masking with 0xff maps signed input into 0..255, so "-1" gives 255; a pair
                    // that is not hex, such as "zz", becomes 0.
                    configByte[i / 2] = Integer.valueOf(str, 16) & 0xff;
                }catch (Exception e){
                    configByte[i / 2] = 0;
                }
            }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < configByte.length; i++) {
            sb.append(String.format("%02x ", configByte[i]));
        }
        if (sb.length() > 0) {
            Log.d("TAG", sb.toString());
        }

        return configByte;
    }

    public static int[] stringToIntArray(String cfg) throws NumberFormatException {
        int[] intArray = new int[cfg.length()];
        for (int i = 0; i < cfg.length(); ++i) {
            // Reads from the end, so "1011" becomes [1,1,0,1] with index 0 holding the last
            // character; any non-digit throws NumberFormatException.
            intArray[i] = Integer.parseInt(String.valueOf(cfg.charAt(cfg.length() - i - 1)));
        }
        return intArray;
    }

    public static int[] stringToIntArray2(String cfg) throws NumberFormatException {
        // Characters past the last full group of eight are ignored, and each group is reversed on
        // its own, so "00000001" puts 1 at index 0.
        int[] intArray = new int[cfg.length() / 8 * 8];
        for (int i = 0; i < cfg.length() / 8; ++i) {
            String byteStr = cfg.substring(8 * i, (i + 1) * 8);
            for (int j = 0; j < 8; ++j) {
                intArray[i * 8 + j] = Integer.parseInt(String.valueOf(byteStr.charAt(byteStr.length() - j - 1)));
            }
        }
        return intArray;
    }
}
