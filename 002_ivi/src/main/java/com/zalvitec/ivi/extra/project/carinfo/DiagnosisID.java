/*
 * Defines the integer IDs of the diagnosis table as public static final int constants. Declaration
 * order here is not numeric order: ID_VIN at 0x10 comes first, ahead of 0x05..0x0A.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class DiagnosisID {
    public static final int ID_VIN = 0x10;
    public static final int ID_MACHINE_SERIAL_NUMBER = 0x05;//点火器序列号
    public static final int ID_MANUFACTURE_SERIAL_NUMBER = 0x06;//生产线序列号
    public static final int ID_12_SERIAL_NUMBER = 0x07; //12V蓄电池序列号
    public static final int ID_MANUFACTURE_DATE = 0x08; //生产线生产日期
    public static final int ID_BT_ADDRESS = 0x0A;//蓝牙地址
    public static final int ID_MODEL_CODE = 0x16;//车型代码
    /**
     * The configuration IDs run 0x62..0x66, with the part number at 0x63 inside the run, and then
     * jump to 0x82, 0x83 and 0x86.
     */
    public static final int ID_CAR_CONFIG = 0x62;//配置信息
    public static final int ID_PART_NUMBER = 0x63;//软件件号
    public static final int ID_CAR_CONFIG1 = 0x64;//软件配置1817
    public static final int ID_CAR_CONFIG2 = 0x65;//软件配置1818
    public static final int ID_CAR_CONFIG3 = 0x66;//软件配置1819
    public static final int ID_CAR_CONFIG4 = 0x82;//软件配置ID_4281
    public static final int ID_CAR_CONFIG5 = 0x83;//软件配置ID_4282
    public static final int ID_CAR_CONFIG_T1J = 0x86;//胎压配置
    public static final int ID_DRIVE_TYPE = 0x87;//T1J驱动类型
}
