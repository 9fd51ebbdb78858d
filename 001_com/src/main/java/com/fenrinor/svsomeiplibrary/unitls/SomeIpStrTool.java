/*
 * Builds and parses byte payloads: length-prefixed strings with an optional UTF-8 byte order mark
 * and a trailing zero byte, fixed-length text fields, length-prefixed raw bytes and JPEG images,
 * and big-endian numbers. Writers return a new array for one field, and combineBytes or
 * combineBytesWithLength join fields. Each parser reads one field from the front of its input and
 * returns a SomeIpStruct holding the value plus the remaining bytes via setBytes. A message is
 * therefore decoded by passing getBytes() of one result to the next parser, in the order the
 * fields were written. Writers and readers must be paired, since the BOM, terminator and length
 * rules differ between them.
 */
package com.fenrinor.svsomeiplibrary.unitls;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

public class SomeIpStrTool {
    private static final String TAG = SomeIpStrTool.class.getSimpleName();
    /**
     * The 3-byte UTF-8 byte order mark; BOM writers place it right after the length prefix, and
     * BOM readers skip bomLength bytes there.
     */
    private static byte[] bomBytes = new byte[]{(byte)0xEF,(byte)0xBB,(byte)0xBF};
    private static int bomLength = bomBytes.length;

    /**
     * 根据byte数组，产生一个固定长度（4个字节）转成int的byte数组，用于表示将要传递数据的length
     */
    public static byte[] getSomeIpByte(List<byte[]> bytesList){
        // The prefix counts the combined content only, not its own 4 bytes: arrays of 2 and 3
        // bytes give {0,0,0,5} followed by the 5 bytes; getSomeIpStructSubBytes reads this layout.
        byte[] bString = combineBytes(bytesList);
        byte[] arry = {};
        arry = bString;
        byte[] lengthByte = new byte[4];
        lengthByte =  MathUtil.getBytes(arry.length);

        byte[] someIpByte = new byte[lengthByte.length + arry.length];
        System.arraycopy(lengthByte, 0, someIpByte, 0, lengthByte.length);
        System.arraycopy(arry, 0, someIpByte, lengthByte.length, arry.length);
        return someIpByte;

    }

    /**
     * 根据字符串，产生一个固定长度的byte数组，用于表示将要传递数据的 fixedLength
     * 如果字符串的bytes数组比固定长度还要长，则按照固定长度截取
     */
    public static byte[] getSomeIpByteFiexedLength(@NonNull String bytes,int fiexedLength){
        // The output is always exactly fiexedLength bytes with zero padding; a negative length
        // throws at the allocation.
        byte[] byteFixedLength = new byte[fiexedLength];

        for (int i = 0; i < byteFixedLength.length; i++) {
            byteFixedLength[i] = 0x00;
        }

        byte[] arry = {};
        try {
            arry = bytes.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Truncation is by byte count, so a multi-byte UTF-8 character can be cut, and a string
        // that fills the field leaves no zero byte; getSomeIpStructStringFixedLength reads this
        // back.
        int arrlength = arry.length > fiexedLength ? fiexedLength : arry.length;
        System.arraycopy(arry, 0, byteFixedLength, 0, arrlength);
        return byteFixedLength;
    }

    public static byte[] getSomeIpByteFiexedLengthWithBom(@NonNull String bytes, int fiexedLength){
        return getSomeIpByteFiexedLengthWithBom(bytes, fiexedLength, false);
    }
    /**
     * 根据字符串，产生一个带bom的固定长度的byte数组，用于表示将要传递数据的 fixedLength
     * 如果字符串的bytes数组比固定长度还要长，则按照固定长度截取
     */
    private static byte[] getSomeIpByteFiexedLengthWithBom(@NonNull String bytes,int fiexedLength, boolean withoutBom){
        // The default path widens the field by 4 bytes, the BOM plus one terminator byte, so
        // fiexedLength 10 gives a 14-byte array.
        if(!withoutBom){
            fiexedLength += bomLength + 1;
        }
        byte[] byteFixedLength = new byte[fiexedLength];

        for (int i = 0; i < byteFixedLength.length; i++) {
            byteFixedLength[i] = 0x00;
        }

        byte[] arry = {};
        try {
            // arry gets the text bytes plus a trailing zero; if encoding fails it stays empty and
            // only the BOM and padding are written.
            arry = getStringBytesWithEndChar(bytes, "utf-8", arry);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int arrlength = arry.length;
        // withoutBom keeps the array at fiexedLength and caps the copied text at fiexedLength - 4
        // bytes.
        if(withoutBom){
            fiexedLength -= bomLength + 1;
        }
        // Trace for fiexedLength 10 and 20 text bytes: arry is 21, capped to 14 here and to 11 on
        // the next line, so offsets 3 to 13 hold text with no zero; a 5-byte text copies 6 bytes
        // including its zero and leaves padding.
        arrlength = arrlength > fiexedLength ? fiexedLength : arrlength;
        // 不超过bom之后剩余的空间
        arrlength = Math.min(arrlength, byteFixedLength.length - bomLength);
        System.arraycopy(bomBytes, 0, byteFixedLength, 0, bomLength);
        System.arraycopy(arry, 0, byteFixedLength, bomLength, arrlength);
        return byteFixedLength;
    }

    public static byte[] getSomeIpByteWithBom(@NonNull String bytes){
        return getSomeIpByteWithBom(bytes, "utf-8");
    }

    public static byte[] getSomeIpByteWithBom(@NonNull String bytes, @NonNull String charset){
        byte[] stringLengthByte = {};
        byte[] stringLengthString = {};
        byte[] record = {};


        // Null or empty text is sent as one zero byte, so the content part is never empty unless
        // encoding fails.
        if(TextUtils.isEmpty(bytes)){
            stringLengthByte = new  byte[1];
        }else{
            try {
                stringLengthByte = getStringBytesWithEndChar(bytes, charset, stringLengthByte);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        int length = stringLengthByte.length;
        //length 加上了bom的大小
        stringLengthString = MathUtil.getBytes(length + bomLength);
        byte[] someIpByte = new byte[4 + length + bomLength];
        System.arraycopy(stringLengthString, 0, someIpByte, 0, 4);
        System.arraycopy(bomBytes, 0, someIpByte, 4, bomLength);
        System.arraycopy(stringLengthByte, 0, someIpByte, 4 + bomLength, length);

        return someIpByte;
    }

    /**
     * Returns only the encoded text; the arry argument is not read.
     */
    private static byte[] getStringBytes(@NonNull String bytes, @NonNull String Charset, byte[] arry) throws UnsupportedEncodingException {

        return bytes.getBytes(Charset);
    }

    private static byte[] getStringBytesWithEndChar(@NonNull String bytes, @NonNull String Charset, byte[] arry) throws UnsupportedEncodingException {
        // The incoming arry is replaced, and the extra zero byte lets bytesToString find the end
        // of the text.
        arry = bytes.getBytes(Charset);
        byte[] array = new byte[arry.length + 1];
        System.arraycopy(arry, 0, array, 0, arry.length);
        array[arry.length] = 0;
        return array;
    }

    public static byte[] getSomeIpByte(@NonNull String bytes){
        // Always the BOM form: the prefix includes the 3 BOM bytes, and readers must skip them, as
        // getSomeIpStructString(byte[]) does.
        return getSomeIpByteWithBom(bytes);
    }

    public static byte[] getSomeIpByte(@NonNull String bytes, @NonNull String charset){
        byte[] stringLengthByte = {};
        byte[] stringLengthString = {};
        byte[] record = {};


        if(TextUtils.isEmpty(bytes)){
            stringLengthByte = new  byte[1];
        }else{
            try {
                stringLengthByte = getStringBytesWithEndChar(bytes, charset, stringLengthByte);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        int length = stringLengthByte.length;
        // Without a BOM the prefix counts text plus terminator: "ab" gives {0,0,0,3,a,b,0}. The
        // three-argument getSomeIpStructString and getString read this layout.
        stringLengthString = MathUtil.getBytes(length);
        byte[] someIpByte = new byte[4 + length];
        System.arraycopy(stringLengthString, 0, someIpByte, 0, stringLengthString.length);
        System.arraycopy(stringLengthByte, 0, someIpByte, stringLengthString.length, stringLengthByte.length);
        return someIpByte;
    }

    public static byte[] getSomeIpByte(int num){
        // One byte produced by AryChangeTool.IntToByte, with no length prefix.
        byte tempByte = AryChangeTool.IntToByte(num);
        return new byte[]{tempByte};
    }

    public static byte[] getSomeIpUInt16Byte(int num){
        // Keeps the low 16 bits big-endian: 70000 (0x11170) gives {0x11,0x70}.
        return MathUtil.getBytes((short)(num &0xffff));
    }

    public static byte[] getSomeIpByte(float floatValue){
        return MathUtil.getBytes(floatValue);
    }

    public static byte[] getLongTo4BytesSomeIpByte(long longValue){
        // Only the low 32 bits are sent, high byte first.
        return MathUtil.getBytes(longValue);
    }

    public static byte[] getLongTo8BytesSomeIpByte(long longValue){
        // All 8 bytes, big-endian, matching what getSomeIpStructLong reads.
        return MathUtil.longToBytes(longValue, false);
    }

    public static byte[] getSomeIpByte(Bitmap bitmap){
        byte[] record = {};
        byte[] stringLengthByte = {};

        byte[] stringLengthString = {};


        // A null bitmap, or a compression that throws, leaves the image empty, so the output is
        // just the prefix {0,0,0,0}.
        if(bitmap == null){
            stringLengthByte = new  byte[0];
        }else{
            try {
                stringLengthByte = BitmapUtil.compressBitmapJpegBytes(bitmap, 130.0F, 130.0F, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        int length = stringLengthByte.length;
        // The prefix counts image bytes only; getSomeIpStructBitmap reads this layout.
        stringLengthString = MathUtil.getBytes(length);
        byte[] someIpByte = new byte[4 + length];
        System.arraycopy(stringLengthString, 0, someIpByte, 0, stringLengthString.length);
        System.arraycopy(stringLengthByte, 0, someIpByte, stringLengthString.length, stringLengthByte.length);
        return someIpByte;
    }

    public static String checkString(String str, int irregularMaxLength, String tag) {
        // Null becomes "", and longer text is cut to irregularMaxLength UTF-16 units with a log
        // line; a negative limit makes substring throw.
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        if (str.length() > irregularMaxLength) {
            Log.v(TAG, tag + " str length  is " + str.length() + " greater than " + irregularMaxLength);
            str = str.substring(0, irregularMaxLength);
        }
        return str;
    }

    /**
     * byte[]转换成string
     */
    public static String bytesToString(byte[] bString){
        return bytesToString(bString, "utf-8");
    }

    /**
     * byte[]转换成string
     */
    public static String bytesToString(byte[] bString, String charset){

        //不是所有的byte[]都指定大小的，每次都将数组结尾指定0，字符串到0时就是数组的结尾了
        int length = bString.length;
        // Decoding stops at the first zero byte: {0x61,0x62,0,0x63} gives "ab". With no zero the
        // whole array is decoded, and a zero at index 0 or an unsupported charset returns "".
        int stopIndex = -1;
        for (int i = 0; i < length; i++) {
            if(bString[i] == 0){
                stopIndex = i;
                break;
            }
        }
        if(stopIndex == -1){
            stopIndex = length;
        }
        if(stopIndex == 0){
            return "";
        }
        byte[] array = arraycopy(bString, 0, 0 ,stopIndex);
        String str = "";
        try {
            str = new String(array, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }

    public static byte[] combineBytesWithLength(List<byte[]> bytesList) {
        int length = 0;
        int startPos = 0;
        int lenthLen = 4;
        for (byte[] bytes : bytesList) {
            length += bytes.length;
        }

        // The 4-byte prefix holds the content length without itself; a null element in the list
        // throws.
        byte[] transByte = new byte[length + lenthLen];

        byte lenByte[] = MathUtil.getBytes(length);
        System.arraycopy(lenByte, 0, transByte, startPos, lenthLen);
        int destPos = startPos + lenthLen;
        for (byte[] bytes : bytesList) {
            System.arraycopy(bytes, 0, transByte, destPos, bytes.length);
            destPos += bytes.length;
        }
        return transByte;
    }

    public static byte[] combineBytes(List<byte[]> bytesList) {
        int length = 0;
        for (byte[] bytes : bytesList) {
            length += bytes.length;
        }
        // Plain concatenation in list order with no prefix; an empty list gives an empty array.
        byte[] transByte = new byte[length];
        int destPos = 0;
        for (byte[] bytes : bytesList) {
            System.arraycopy(bytes, 0, transByte, destPos, bytes.length);
            destPos += bytes.length;
        }
        return transByte;
    }

    public static byte[] arraycopy(byte[] bArrayorg, int srcPos, int destPos, int length){
        int bLength = bArrayorg.length;
        // A length outside 0..source length returns an empty array instead of throwing.
        if(length < 0 || length > bLength){
            return new byte[0];
        }
        byte[] bArray = new byte[length];
        try {
            // If srcPos+length or destPos+length passes an array end, System.arraycopy throws
            // before copying, and the zero-filled array of the requested size is returned.
            System.arraycopy(bArrayorg, srcPos, bArray, destPos, length);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bArray;

    }
    public static String arraycopyAndReturnString(byte[] bArrayorg, int srcPos, int destPos, int length){
        byte[] bArray = arraycopy(bArrayorg, srcPos, destPos, length);
        // The copy is decoded as UTF-8 up to its first zero byte.
        return bytesToString(bArray);
    }

    public static String getString(byte[] bString){
        int startPos = 0;
        startPos += 4;
        // Reads the prefix, then decodes that many bytes after it without skipping a BOM; fewer
        // than 4 input bytes give length 0 and "".
        int realLength = MathUtil.useFrontFourBytesToInt(bString, 0);
        return SomeIpStrTool.arraycopyAndReturnString(bString, startPos, 0, realLength);
    }

    public static int getOneByteInt(byte[] Ints){
        if(Ints == null || Ints.length <= 0){
            // Integer.MAX_VALUE marks missing input because a real result is always 0..255.
            return Integer.MAX_VALUE;
        }
        return (Ints[0] & 0xff);
    }

    /**
     * 原始数据的结构是 4 byte  的Length +  byte[]
     */
    public static SomeIpStruct getSomeIpStructString(byte[] bytes){
        // Parses the BOM layout, the same as getSomeIpStructStringWithBom: a 4-byte prefix, then 3
        // BOM bytes skipped.
        return getSomeIpStructStringWithBom(bytes,4,3);
    }
    /**
     * 原始数据的结构是 4 byte  的Length +  byte[]
     */
    public static SomeIpStruct getSomeIpStructStringWithBom(byte[] bytes){
        return getSomeIpStructStringWithBom(bytes,4,3);
    }

    public static SomeIpStruct getSomeIpStructStringFixedLength(byte[] bytes, int fixedLength){
        SomeIpStruct result = new SomeIpStruct();
        // The name is the first fixedLength bytes up to any zero byte, and the rest is returned;
        // if fixedLength exceeds the input, both parts come back empty.
        byte[] tempByte = arraycopy(bytes, 0,0, fixedLength);
        byte[] dataByte = arraycopy(bytes, fixedLength,0, bytes.length - fixedLength);
        result.setName(bytesToString(tempByte));
        result.setBytes(dataByte);
        return result;
    }

    public static SomeIpStruct getSomeIpStructStringFixedLengthWithBom(byte[] bytes, int fixedLength){
        return getSomeIpStructStringFixedLengthWithBom(bytes, fixedLength, false);
    }

    private static SomeIpStruct getSomeIpStructStringFixedLengthWithBom(byte[] bytes, int fixedLength, boolean withoutBom){

        SomeIpStruct result = new SomeIpStruct();
        int startPos = 0;
        byte[] tempByte = {};
        byte[] dataByte;
        // The default path matches the default writer: for fixedLength 10 the field is 14 bytes,
        // the text is at offsets 3..13 and the rest starts at 14. withoutBom reads fixedLength - 3
        // bytes after the BOM and resumes at fixedLength.
        if(withoutBom){
            tempByte = arraycopy(bytes, startPos + bomLength,0, fixedLength - bomLength);
            dataByte = arraycopy(bytes, fixedLength,0, bytes.length - fixedLength);
        }else{
            tempByte = arraycopy(bytes, startPos + bomLength,0, fixedLength + 1);
            dataByte = arraycopy(bytes, fixedLength +bomLength+1,0, bytes.length - fixedLength - bomLength - 1);
        }
        result.setName(bytesToString(tempByte));
        result.setBytes(dataByte);
        return result;
    }

    public static SomeIpStruct getSomeIpStructBitmap(byte[] bytes){
        return getSomeIpStructBitmap(bytes, 4);
    }

    /**
     * 原始数据的结构是 4 byte  的Length +  图片byte[]
     */
    private static SomeIpStruct getSomeIpStructBitmap(byte[] bytes, int occupyLength){
        SomeIpStruct result = new SomeIpStruct();
        int startPos = 0;
        int destPos = 0;
        // Same layout as getSomeIpByte(Bitmap): prefix, image bytes, then remaining data; an image
        // of length 0 hands an empty array to BitmapUtil.getBitmap.
        int realLength = MathUtil.useFrontFourBytesToInt(bytes, destPos);
        byte[] temp = arraycopy(bytes, startPos + occupyLength, destPos, realLength);
        Log.v("DBG", "occupyLength = " + realLength);
        Log.v("DBG", "temp = " + CharacterConversion.bytesToHexStringWithSpaceToPrint(temp));
        // The remaining data starts right after the image; when the prefix claims more than is
        // left, the length here is negative and the rest is empty.
        byte[] dataByte = arraycopy(bytes, occupyLength + realLength, 0, bytes.length - realLength - occupyLength);
        result.setBitmap(BitmapUtil.getBitmap(temp));
        result.setBytes(dataByte);
        return result;
    }

    private static SomeIpStruct getSomeIpStructString(byte[] bytes, int occupyLength){
        SomeIpStruct result = new SomeIpStruct();
        int startPos = 0;
        int destPos = 0;
        // The length is read at offset 0 whatever occupyLength is, and no BOM is skipped.
        int realLength = MathUtil.useFrontFourBytesToInt(bytes, destPos);
        byte[] temp = arraycopy(bytes, startPos + occupyLength, destPos, realLength);
        byte[] dataByte = arraycopy(bytes, occupyLength + realLength, 0, bytes.length - realLength - occupyLength);
        result.setName(bytesToString(temp));
        result.setBytes(dataByte);
        return result;
    }
    private static SomeIpStruct getSomeIpStructStringWithBom(byte[] bytes, int occupyLength, int bomLength){
        // The bomLength parameter hides the static field; both callers pass 3, the same value.
        SomeIpStruct result = new SomeIpStruct();
        // If the input is too short for the prefix, the struct returns with nothing set, so
        // callers get no remaining bytes.
        if(bytes.length < occupyLength){
            Log.v(TAG, "length + " + occupyLength + " biger than bytes.length : " + bytes.length);
            return result;
        }
        int startPos = 0;
        int destPos = 0;
        int realLength = MathUtil.useFrontFourBytesToInt(bytes, destPos);
        // A prefix claiming more than the whole array is rejected without consuming anything.
        if(realLength > bytes.length){
            Log.v(TAG, "occupyLength + " + realLength + " biger than bytes.length : " + bytes.length);
            return result;
        }
        // The prefix counts the BOM, so the text is realLength - 3 bytes starting at offset 7. For
        // "ab", {0,0,0,6,EF,BB,BF,a,b,0,...} gives realLength 6, bytes 7..9 decode to "ab" and the
        // rest starts at 10. A prefix below 3 gives a negative length and an empty name.
        byte[] temp = arraycopy(bytes, startPos + occupyLength + bomLength, destPos, realLength - bomLength);
        byte[] dataByte = arraycopy(bytes, occupyLength + realLength, 0, bytes.length - realLength - occupyLength);
        result.setName(bytesToString(temp));
        result.setBytes(dataByte);
        return result;
    }

    public static SomeIpStruct getSomeIpStructString(byte[] bytes, int occupyLength, String charset){
        SomeIpStruct result = new SomeIpStruct();
        int startPos = 0;
        int destPos = 0;
        int realLength = MathUtil.useFrontFourBytesToInt(bytes, destPos);
        // No BOM skip here; this pairs with getSomeIpByte(String, String). The length is read at
        // offset 0 whatever occupyLength is. All but the appended zero byte is text, since a
        // multi-byte charset such as UTF-16 has zero bytes inside the text.
        byte[] temp = arraycopy(bytes, startPos + occupyLength, destPos, realLength);
        byte[] dataByte = arraycopy(bytes, occupyLength + realLength, 0, bytes.length - realLength - occupyLength);
        // If temp is empty, the length -1 makes arraycopy return an empty array and the name is
        // ""; an unknown charset name makes Charset.forName throw.
        result.setName(new String(arraycopy(temp, 0, 0, temp.length - 1), Charset.forName(charset)));
        result.setBytes(dataByte);
        return result;
    }

    public static SomeIpStruct getSomeIpStructSubBytes(byte[] bytes){
        SomeIpStruct result = new SomeIpStruct();
        int length = 4;
        int startPos = 0;
        int destPos = 0;
        int realLength = MathUtil.useFrontFourBytesToInt(bytes, destPos);
        // Raw bytes with no stop at a zero byte; this reads the output of getSomeIpByte(List) and
        // combineBytesWithLength.
        byte[] temp = arraycopy(bytes, startPos + length, destPos, realLength);
        byte[] dataByte = arraycopy(bytes, length + realLength, 0, bytes.length - realLength - length);
        result.setSubBytes(temp);
        result.setBytes(dataByte);
        return result;
    }

    public static SomeIpStruct getSomeIpStructUint8(byte[] bytes){
        return getSomeIpStructInt(bytes, 1, false);
    }

    public static SomeIpStruct getSomeIpStructInt8(byte[] bytes){
        return getSomeIpStructInt(bytes, 1, true);
    }

    public static SomeIpStruct getSomeIpStructUint16(byte[] bytes){
        return getSomeIpStructInt(bytes, 2, false);
    }

    public static SomeIpStruct getSomeIpStructInt16(byte[] bytes){
        return getSomeIpStructInt(bytes, 2, true);
    }

    public static SomeIpStruct getSomeIpStructUint32(byte[] bytes){
        return getSomeIpStructInt(bytes, 4, false);
    }

    public static SomeIpStruct getSomeIpStructInt32(byte[] bytes){
        return getSomeIpStructInt(bytes, 4, true);
    }

    public static SomeIpStruct getSomeIpStructLong(byte[] bytes){
        // Always signed: length 8 decodes a big-endian long whatever signOK says.
        return getSomeIpStructInt(bytes, 8, true);
    }

    public static SomeIpStruct checkAndGetSomeIpStruct(byte[] bytes, String logTag){
        // The unsigned 32-bit value at the front is compared as a length against the bytes left
        // after it; the struct is returned only when at least that many remain, otherwise null.
        SomeIpStruct struct1 = getSomeIpStructUint32(bytes);
        long index = struct1.getLongValue();
        boolean indexCorrect = checkSomeIpData(struct1.getBytes(), index, logTag);
        if(indexCorrect == false){
            return null;
        }
        return struct1;
    }

    /**
     * flaot 是 4 个 byte ， 先判断高位数据是不是4个byte，
     * 再获取前4个byte的浮点数值
     */
    public static SomeIpStruct getSomeIpStructFloat(byte[] bytes){
        SomeIpStruct result = new SomeIpStruct();
        int length = 4;
        int startPos = 0;
        // No length check is made here: fewer than 4 bytes give 0.0f and an empty rest.
        result.setFloatValue(MathUtil.getFloatFromBytes(bytes));
        byte[] dataByte = arraycopy(bytes, startPos + length, 0, bytes.length - length);
        result.setBytes(dataByte);
        return result;
    }

    public static boolean checkSomeIpData(byte[] bString, long length, String logTag){
        boolean result = true;
        // Passes when the array holds at least length bytes; a failure is logged at error level.
        if(bString.length < length){
            result = false;
            Log.e(TAG, logTag + "length is error. bytes.length = " + bString.length + ", head length = " + length);
        }
        return result;
    }

    public static SomeIpStruct getSomeIpStructInt(byte[] bytes, int length, boolean signOK){
        SomeIpStruct result = new SomeIpStruct();
        // Too-short input is returned with no value and no remaining bytes set, so it is not
        // consumed.
        if(length > bytes.length){
            Log.v(TAG, "length + " + length + " biger than bytes.length : " + bytes.length);
            return result;
        }
        int startPos = 0;
        int destPos = 0;
        if(length == 1){
            int className1 = 0;
            if(signOK){
                // signOK keeps the byte's sign, so 0xFF gives -1; otherwise the mask gives 255.
                className1 = bytes[startPos];
            }else{
                className1 = (bytes[startPos] & 0xff);
            }
            Log.v(TAG, "value = " + className1);
            result.setValue(className1);
        }else if(length == 2){
            int className2 = 0;
            if(signOK){
                // Example {0xFF,0xFE}: signed gives -2 through the short, and unsigned gives
                // 65534.
                className2 = MathUtil.useTwoBytesToShort(bytes, destPos);
            }else{
                className2 = MathUtil.useFrontTwoBytesToInt(bytes, destPos);
            }
            result.setValue(className2);
        }else if(length == 4){
            if(signOK){
                result.setValue(MathUtil.useFrontFourBytesToInt(bytes, destPos));
            }else{
                // Unsigned 32-bit values can reach 4294967295, beyond int, so they go to the long
                // field, while signed ones use the int field.
                result.setLongValue(MathUtil.useFrontFourBytesToLong(bytes, destPos));
            }
        }else if(length == 8){
            long longValue = MathUtil.longFrom8Bytes(bytes, destPos, false);
            result.setLongValue(longValue);
        }else {
            // Other lengths only print a stack trace; no value is set, yet length bytes are still
            // dropped from the rest below.
            try {
                throw new Exception("error length");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bytes after the field become the input for the next parser.
        byte[] dataByte = arraycopy(bytes, startPos + length, 0, bytes.length - length);
        result.setBytes(dataByte);
        return result;
    }
}
