/*
 * Keeps only the low eight bits of an int, e.g. 300 becomes 44.
 */
package com.fenrinor.svsomeiplibrary.unitls;

public class AryChangeTool {

    public static byte IntToByte(int input) {
        byte result;
        result = (byte)(input & 0xFF);//取input的低8位放到result中
        return result;
    }
    
}
