/*
 * Static helpers convert between primitives and their bit or byte forms: bit arrays with index 0
 * as the lowest bit, unsigned byte values, and big-endian byte arrays for short, int, float and
 * long. Matching readers rebuild those values from an array at a start offset. They mask each byte
 * with 0xFF so a byte's sign extension does not leak into higher bits. SomeIpStrTool uses the
 * writers for length prefixes and number fields and uses the readers to parse them.
 */
package com.fenrinor.svsomeiplibrary.unitls;

/**
 * 通过位运算，返回char、int、float等变量的二进制表示形式，或者参与二进制运算，或者类型转换。
 */
public class MathUtil {
    /**
     * 0 是false. 1  是 true  很方便实现位操作
     */
    public static int[] checkBit(byte byt) {
        // Bit i of the byte goes to temp[i], so index 0 is the lowest bit; for example 5 gives
        // {1,0,1,0,0,0,0,0}.
        int temp[] = new int[8];
        int check = 1;
        for(int i=0;i<8;i++){
            if((byt & check) == 0)
                temp[i] = 0;
            else
                temp[i] = 1;
            check = check<<1;
        }
        return temp;

    }

    public static String bitsOfByte(byte byt){
        // Each bit is prepended, so the highest bit ends up first: 5 gives "00000101" and -1 gives
        // "11111111".
        String temp = "";
        int check = 1;
        for(int i=0;i<8;i++){
            if((byt & check) == 0)
                temp = 0 + temp;
            else
                temp = 1 + temp;
            check = check <<1;
        }
        return temp ;
    }

    public static int getInt(int[] ints){
        // Inverse of checkBit: entry j adds 2^j only when it equals 1, and any other value adds
        // nothing, so {1,0,1} gives 5; entries past index 30 wrap around int.
        int temp = 0;
        for(int j=0;j<ints.length;j++){
            if(ints[j] == 1){
                temp = temp + fact(2, j);
            }
        }
        return temp;
    }
    //二进制转十进制，byte 按无符号处理（-1 转为 255）
    public static int getInt(byte byt){
        int temp = 0 ;
        int[] ints = checkBit(byt);
        for(int i=0;i<8;i++){
            // Weighting each bit by 2^i treats the byte as unsigned, so the result is always in
            // 0..255.
            temp = temp + ints[i] * fact(2, i);
        }

        return temp;
    }
    /**
     * i 的 j 次方
     */
    public static int fact(int i,int j){
        // Plain repeated multiplication: j of 0 or less returns 1, and results past int range wrap
        // silently.
        int temp = 1;
        for(int c=0;c<j;c++){
            temp = temp * i;
        }
        return temp;
    }

    /**
     * short转换成byte数组，高位在前 低位在后
     */
    public static byte[] getBytes(short i) {
        byte[] bRet = new byte[2];
        // The cast keeps the low 8 bits of each shift, so 0x1234 gives {0x12, 0x34}.
        bRet[0] = (byte)(i>>8);
        bRet[1] = (byte)(i);
        return bRet;
    }
    /**
     * int转换成byte数组，高位在前 低位在后
     */
    public static byte[] getBytes(int i) {
        byte[] bRet = new byte[4];
        bRet[0] = (byte)(i>>24);
        bRet[1] = (byte)(i>>16);
        bRet[2] = (byte)(i>>8);
        bRet[3] = (byte)(i);
        return bRet;
    }

    /**
     * float转换成byte数组，高位在前 低位在后
     */
    public static byte[] getBytes(float f) {
        // The IEEE 754 bit pattern is written big-endian, so 1.0f becomes {0x3F,0x80,0,0}.
        int i = Float.floatToIntBits(f);
        return getBytes(i);
    }

    /**
     * long的低4个字节转换成byte数组，高位在前 低位在后
     */
    public static byte[] getBytes(long lg) {
        // The cast drops the upper 32 bits of the long before writing 4 bytes.
        int i = (int)lg;
        return getBytes(i);
    }

    /**
     * 前4个字节（高位在前）转换成float
     */
    public static float getFloatFromBytes(byte[] bytes) {
        // Arrays shorter than 4 bytes make the reader return 0, which decodes to 0.0f.
        int i = useFrontFourBytesToInt(bytes, 0);
        return Float.intBitsToFloat(i);
    }

    //byte转short
    public static short getShort(byte high,byte low){
        // Both bytes are read unsigned before combining; 0xFF, 0xFE gives 0xFFFE, which the short
        // cast turns into -2.
        return  (short)((getInt(high)<<8)+getInt(low));
    }

    /**
     * 字节数组转int 大端序   big-endian
     */
    public static int getBigEndianInt(byte[] bytes){
        int num=0;
        for (int i = 0; i < bytes.length; i++) {
            // Each step shifts the previous value left one byte, so with more than 4 bytes the
            // earliest ones are shifted out of the int.
            num = (num<<8) + getInt(bytes[i]);
        }
        return num;
    }


    //小端序
    public static long getLittleEndianInt(byte[] bytes){
        if(bytes.length < 4){
            return 0;
        }
        long num=0;
        // Reads bytes[3] down to bytes[0], so {0x01,0,0,0} gives 1; the long holds the result
        // unsigned, 0 to 4294967295, and bytes past index 3 are ignored.
        for (int i = 3; i >= 0; i--) {
            num = (num<<8) + getInt(bytes[i]);
        }
        return num;
    }

    public static long getBigEndianLong(byte[] bytes){
        long num=0;
        for (int i = 0; i < bytes.length; i++) {
            // Same accumulation as getBigEndianInt but in a long, so up to 8 bytes fit before
            // earlier ones shift out.
            num = (num<<8) + getInt(bytes[i]);
        }
        return num;
    }


    /**
     * 用两个字节存储无符号短整型，
     */
    public static byte[] getBytesOfUnsignShort(int num){
        byte[] outnum = new byte[2];
        // Only the low 16 bits are kept, high byte first: 65535 gives {0xFF,0xFF}.
        outnum[1] = (byte) num;
        outnum[0] = (byte) (num>>8);
        return outnum;
    }

    /**
     * 用四个字节存储无符号整型，
     */
    public static byte[] getBytesOfUnsignInt(long num){
        byte[] outnum = new byte[4];
        // Low 32 bits of the long, high byte first: 4294967295 gives four 0xFF bytes.
        outnum[3] = (byte) num;
        outnum[2] = (byte) (num>>8);
        outnum[1] = (byte) (num>>16);
        outnum[0] = (byte) (num>>24);
        return outnum;
    }

    /**
     * 无符号型，用前两个字节，使用这个方法后，前面不会出现负数了
     */
    public static int useFrontTwoBytesToInt(byte[] bytes,int startPos) {
        // The check is on the whole array, not on startPos, so callers must keep startPos+1 inside
        // the array; the result is 0..65535.
        if (bytes.length < 2) {
            return 0;
        }
        //掩码去掉byte转int时的符号扩展
        return (bytes[startPos]<<8 & 0xFF00) | (bytes[startPos+1] & 0xFF);
    }

    /**
     * 用前四个字节，高位在前
     */
    public static int useFrontFourBytesToInt(byte[] bytes,int startPos) {
        // The result is signed: {0xFF,0xFF,0xFF,0xFE} gives -2. Only the total length is checked,
        // so startPos+3 must be in range.
        if (bytes.length < 4) {
            return 0;
        }
        //掩码去掉byte转int时的符号扩展
        return (bytes[startPos]<<24 & 0xFF000000) |
                (bytes[startPos+1]<<16 & 0x00FF0000) |
                (bytes[startPos+2]<<8 & 0x0000FF00) |
                (bytes[startPos+3] & 0x000000FF);
    }

    /**
     * 无符号型，用前四个字节，使用这个方法后，前面不会出现负数了
     */
    public static long useFrontFourBytesToLong(byte[] bytes,int startPos) {
        // The first term is cast to long and masked with a long mask, which clears its sign
        // extension, so {0xFF,0xFF,0xFF,0xFE} gives 4294967294 rather than -2.
        if (bytes.length < 4) {
            return 0;
        }
        //掩码去掉byte转int时的符号扩展
        return  ((long)(bytes[startPos]<<24) & 0xFF000000L) |
                (long)(bytes[startPos+1]<<16 & 0x00FF0000) |
                (long)(bytes[startPos+2]<<8 & 0x0000FF00) |
                (long)(bytes[startPos+3] & 0x000000FF);
    }




    public static long longFrom8Bytes(byte[] input, int offset, boolean littleEndian) {
        long value=0;
        // 循环读取每个字节通过移位运算完成long的8个字节拼装
        for(int count=0; count<8; ++count) {
            // shift is count*8 for little-endian and (7-count)*8 for big-endian; the 0xFF mask at
            // that position strips the byte's sign extension. There is no bounds check, so
            // offset+7 must lie in input.
            int shift=(littleEndian?count:(7-count))<<3;
            value|=((long)0xff<<shift)&((long)input[offset+count]<<shift);
        }
        return value;
    }


    public static byte []longToBytes(long value, boolean littleEndian){
        byte[] buffer=new byte[8];
        for(int count=0; count<8; count++){
            // Mirrors longFrom8Bytes: big-endian writes the top byte first, so 1 gives
            // {0,0,0,0,0,0,0,1}.
            int offset=(littleEndian?count:(7-count))<<3;
            buffer[count]=(byte)((value>>offset)&0xff);
        }
        return buffer;
    }

    public static short useTwoBytesToShort(byte[] bytes,int startPos){
        if (bytes.length < 2) {
            return 0;
        }
        // Signed counterpart of useFrontTwoBytesToInt: the short cast turns 0xFFFF into -1.
        return (short)((bytes[startPos]<<8 & 0xFF00) | (bytes[startPos+1] & 0xFF));

    }
}
