package com.zalvitec.ivi.extra.vdb.event.id.carlan;

/**
 * vdb EventId for carlan
 */

public class VDExEventCarLan {
    /**
     * Event ids in this range are TBOX_EXTRA_MIN + 1 through + 35, with no gaps, and the base
     * itself is not an event. A new event takes + 36, which is 764622. EXCEPTION_CODE and
     * DTC_EXCEPTION_CODE lack the TBOX prefix but still sit in this range, at + 31 and + 32.
     * Reordering or renumbering entries changes the ids that senders and receivers match on. The
     * status and progress values noted beside each entry describe the payload, not the id.
     */
    public static final int TBOX_EXTRA_MIN = 764586;
    //TBox	信息
    public static final int TBOX_INFO = TBOX_EXTRA_MIN+1;

    //IMEI 信息
    public static final int TBOX_IMEI_INFO = TBOX_EXTRA_MIN+2;

    //呼叫服务	无	无
    public static final int TBOX_CALL_SERVICE_REQUEST = TBOX_EXTRA_MIN+3;

    //升级状态通知	无	0x00=成功	0x01=失败	0x02=开始
    public static final int TBOX_UPGRADE_STATUS = TBOX_EXTRA_MIN+4;

    //升级状态通知	无	0x1：连接 FTP 服务器成功 	0x2：从 FTP 上查询版本信息 	0x3：登陆 FTP 服务器失败 	0x4：下载成功总量
    public static final int TBOX_FTP_STATUS = TBOX_EXTRA_MIN+5;

    //升级进度通知	0-100
    public static final int TBOX_UPGRADE_PROGRESS = TBOX_EXTRA_MIN+6;

    //升级失败通知	0 :校验失败	1 :触发升级，版本没有变化	2:触发升级，版本未改变	3：进度超出范围
    public static final int TBOX_UPGRADE_ERROR = TBOX_EXTRA_MIN+7;
    //诊断信息	数据缓存	数据缓存
    public static final int TBOX_DIAGNOSIS_INFO = TBOX_EXTRA_MIN+8;

    // 	车机日志信息 	TBOX 日志信息
    public static final int TBOX_LOG_INFO = TBOX_EXTRA_MIN+9;

    //TBox 工作模式
    public static final int TBOX_WORK_MODE = TBOX_EXTRA_MIN+10;

    //设置 TBOX BLE 模组参数状态
    public static final int TBOX_BLE_MODULE_INFO = TBOX_EXTRA_MIN+11;

    //配置文件版本号
    public static final int TBOX_CAN_CONFIG_VERSION = TBOX_EXTRA_MIN+12;

    //获取ECU 下线认证默认 VIN
    public static final int TBOX_ECU_VERSION = TBOX_EXTRA_MIN+13;

    // FCM 标识信息 	无
    public static final int TBOX_FCM_MARK = TBOX_EXTRA_MIN+14;

    // CI 标识信息 	无
    public static final int TBOX_CI_MARK = TBOX_EXTRA_MIN+15;

    //SK 学习标识信息
    public static final int TBOX_SK_LEARN_LOGO = TBOX_EXTRA_MIN+16;

    // KL15 下电状态
    public static final int TBOX_KL15_STATUS = TBOX_EXTRA_MIN+17;

    //后台日志开启指令
    public static final int TBOX_DOWN_LOG_STATUS = TBOX_EXTRA_MIN+18;

    //slot1 slot2 小区信息
    public static final int TBOX_CELL_INFO = TBOX_EXTRA_MIN+19;

    //TBox 通话总时长
    public static final int TBOX_TOTAL_TALK_TIME = TBOX_EXTRA_MIN+20;

    // Tbox MIC 通知	静音状态	0x00:取消静音
    public static final int TBOX_MIC_STATE = TBOX_EXTRA_MIN+21;

    //TBox FOTA 升级请求	升级类型	1	1：MCU 升级	2：预留	3：SOC 升级	4：4G 模组升级
    public static final int TBOX_FOTA_REQUEST = TBOX_EXTRA_MIN+22;

    //FOTA 升级进度通知	1	0-100
    public static final int TBOX_FOTA_UPGRADE_PROGRESS = TBOX_EXTRA_MIN+23;

    //FOTA 升级失败通知	升级失败原因	1	0：进度数小于当前进度	1：进度数时间到了没有下次更新	2：进度数大于 100 	255：升级失败
    public static final int TBOX_FOTA_UPGRADE_ERROR = TBOX_EXTRA_MIN+24;

    //FOTA 回滚请求通知	回滚类型	1	1：MCU 回滚	2：预留	3：SOC 回滚	4：预留，4G 模组回滚
    public static final int TBOX_FOTA_ROLLBACK_REQUEST = TBOX_EXTRA_MIN+25;

    //FOTA 回滚进度通知	1	0-100
    public static final int TBOX_FOTA_ROLLBACK_PROGRESS = TBOX_EXTRA_MIN+26;

    //FOTA 回滚失败通知	升级失败原因	1	0：进度数小于当前进度	1：进度数时间到了没有下次更新	2：进度数大于 100 	255：回滚失败
    public static final int TBOX_FOTA_ROLLBACK_ERROR = TBOX_EXTRA_MIN+27;

    //清除 TBox 日志请求通知
    public static final int TBOX_CLEAR_LOG_REQUEST = TBOX_EXTRA_MIN+28;

    //5G 网络开关状态通知	状态	0x00：表示5G 网络开启	0x01：表示5G 网络关闭	0x02：查询状态
    public static final int TBOX_5G_SWITCH_STATUS = TBOX_EXTRA_MIN+29;

    //5G 网络开关状态查询请求
    public static final int TBOX_5G_SWITCH_STATUS_REQUEST = TBOX_EXTRA_MIN+30;

    //HUD 故障码
    public static final int EXCEPTION_CODE = TBOX_EXTRA_MIN+31;

    //DTC 故障码
    public static final int DTC_EXCEPTION_CODE = TBOX_EXTRA_MIN+32;

    //TBox 恢复出厂设置
    public static final int TBOX_RESUME_FACTORY_SET = TBOX_EXTRA_MIN+33;

    //获取TBox 恢复出厂设置结果
    public static final int TBOX_GET_RESUME_FACTORY_STATUS = TBOX_EXTRA_MIN+34;

    //恢复出厂设置进度通知
    public static final int TBOX_UPDATE_RESUME_FACTORY_STATUS = TBOX_EXTRA_MIN+35;
}
