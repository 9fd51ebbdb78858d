/*
 * Formats byte arrays as readable hex text for log output.
 */
package com.fenrinor.svsomeiplibrary.unitls;

public class CharacterConversion {

    /**
     * byte[] 转成以空格分隔的十六进制字符串，用于打印日志，如 "0A FF 00"
     */
    public static String bytesToHexStringWithSpaceToPrint(byte[] bytes) {
        // A null array and an empty array both give "", so the two cases look the same in logs.
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Masking with 0xff turns the signed byte into an int from 0 to 255, so the byte -1
            // prints as "FF"; %02X pads single digits, so 10 prints as "0A".
            sb.append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }
}
