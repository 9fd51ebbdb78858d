package com.zalvitec.ivi.extra.vdb.event.id.carlan;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, so every value is
 * reached through a nested class, as in VDExValueCarLan.TBoxRequest.TBOX_VERSION_REQUEST_URL. Both
 * nested classes declare a TBOX_TOTAL_TALK_TIME. One is a request command with
 * req?cmd=CurrentMonthTalkTimeRequest and the other is a response path ending in
 * CurrentMonthTalkTimeResponse. A bare static import of both would clash, so the constant must be
 * qualified by its holder to get the intended string.
 */
public class VDExValueCarLan {
    /**
     * Each constant is the provider authority followed by one path segment and no query, so the
     * segment after the slash is the channel's whole identity when matching an incoming Uri. Many
     * values are built from two or three concatenated literals that Java joins with nothing in
     * between, so the dot or slash at each split, as in a piece like ".com/", belongs to one piece
     * and must stay when editing. Some names end in Notification rather than Response. The four
     * ECU entries end in -1501, the same token their TBoxRequest counterparts carry as Name=1501.
     */
    public static class TBoxResponse {
        /**
         * TBOX版本信息反馈（版本号）
         */
        public static final String TBOX_VERSION_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "TBoxVersionResponse";

        /**
         * SIM卡信息反馈（MSISDN）
         */
        public static final String TBOX_SIM_INFO_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "SIMCardInfoResponse";

        /**
         * IMEI信息反馈
         */
        public static final String TBOX_IMEI_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "IMEIInfoResponse";

        /**
         * 网络状态通知反馈（网络状态）
         */
        public static final String TBOX_NETWORK_STATUS_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "NetworkStatusNotification";

        /**
         * 电话状态通知反馈（电话状态）
         */
        public static final String TBOX_CALL_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "CallStatusNotification";

        /**
         * 电话呼叫列表反馈（电话呼叫列表）
         */
        public static final String TBOX_CALL_PHONENUMBER_LIST_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "CallNumberListResponse";

        /**
         * 小区信息反馈（基站信息）
         */
        public static final String TBOX_CELL_INFO_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "CellInfoResponse";

        /**
         * 北斗状态通知反馈（北斗状态）
         */
        public static final String TBOX_OPEN_BD_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "BDNotification";

        /**
         * Glonass通知状态反馈
         */
        public static final String TBOX_OPEN_GLONASS_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "GLNotification";

        /**
         * GNSS通知状态反馈
         */
        public static final String TBOX_OPEN_GNSS_RESPONSE_URL = "content://tbox.automotive.neusoft.com/" +
                "GPSNotification";

        /**
         * 获取TBOX升级状态feedback
         */
        public static final String TBOX_GET_TBOX_UPGRADE_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "UpdatePrepareResponse";

        /**
         * FTP状态信息反馈
         */
        public static final String TBOX_GET_FTP_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FTPResponse";

        /**
         * 升级进度通知反馈
         */
        public static final String TBOX_UPGRADE_PROGRESS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "UpdateNotification";

        /**
         * 升级异常通知反馈
         */
        public static final String TBOX_UPGRADE_ERROR_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "UpdateErrorNotification";

        /**
         * 车辆诊断结果通知反馈
         */
        public static final String TBOX_DIAGNOSE_RESULT_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "VehicleDiagNotification";

        /**
         * IVI上报当月通话时长
         */
        public static final String TBOX_TOTAL_TALK_TIME = "content://tbox.automotive.neusoft.com/" +
                        "CurrentMonthTalkTimeResponse";

        /**
         * TSP连接状态反馈
         */
        public static final String TBOX_TSP_CONNECT_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "TSPConnectionStateResponse";

        /**
         * DUC获取VIN反馈
         */
        public static final String TBOX_GET_VIN_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "VINResponse";

        /**
         * Tbox日志导出反馈
         */
        public static final String TBOX_GET_LOG_INFO_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "LogResponse";

        /**
         * Tbox工作模式反馈
         */
        public static final String TBOX_GET_WORK_MODE_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "WorkModelResponse";

        /**
         * 获取首次认证标志feedback
         */
        public static final String TBOX_GET_FIRST_MARK_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FirstCertificationMarkResponse";

        /**
         * 获取证书签发标志feedback
         */
        public static final String TBOX_CERTIFICATE_ISSUED_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "CertificateIssuedMarkResponse";

        /**
         * 获取SK校准状态Feedback
         */
        public static final String TBOX_SK_LEARN_FLAG_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "SKLearnLogoResponse";

        /**
         * KL15状态获取响应
         */
        public static final String TBOX_KL15_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "KL15StateResponse";

        /**
         * 获取VR麦克风状态反馈
         */
        public static final String TBOX_MIC_STATE_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "MicStateResponse";

        /**
         * Tbox升级异常状态通知feedback
         */
        public static final String TBOX_FOTA_UPGRADE_ERROR_STATUS_RESPONSE_URL = "content://tbox" +
                ".automotive.neusoft.com/" +
                "FotaUpdateErrorNotification";

        /**
         * Tbox回滚状态通知feedback
         */
        public static final String TBOX_FOTA_ROLLBACK_STATUS_RESPONSE_URL = "content://tbox" +
                ".automotive.neusoft.com/" +
                "FotaRollBackNotification";
        /**
         * Tbox回滚异常状态通知feedback
         */
        public static final String TBOX_FOTA_ROLLBACK_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaRollBackErrorNotification";

        /**
         * 通知Tbox使用TWG升级文件feedback
         */
        public static final String TBOX_FOTA_COVER_TWG_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaCoverNotification";

        /**
         * 通知Tbox升级EMS升级状态反馈
         */
        public static final String TBOX_FOTA_EMS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateEmsNotification";
        /*
         *  Tbox升级EMS反馈异常状态反馈
         */
        public static final String TBOX_FOTA_EMS_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateEmsErrorNotification";
        /**
         * 获取EMS回滚进度及升级异常状态反馈
         */
        public static final String TBOX_FOTA_EMS_PROGRESS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaEMSRollBackNotification";

        /**
         * Tbox回滚EMS异常状态通知feedback
         */
        public static final String TBOX_FOTA_ROLLBACK_EMS_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaEMSRollBackErrorNotification";

        /**
         * 获取Tbox版本信息反馈
         */
        public static final String TBOX_FOTA_GET_TBOX_INFO_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaTBoxVersionResponse";

        /**
         * 获取EMS版本信息反馈
         */
        public static final String TBOX_FOTA_GET_EMS_VERSION_RESPONSE_URL =
                "content://tbox.automotive.neusoft" +
                        ".com/" +
                        "FotaEMSVersionResponse";

        /**
         * 获取ECU版本信息反馈
         */
        public static final String TBOX_GET_ECU_INFO_RESPONSE_URL =
                "content://tbox.automotive.neusoft" +
                        ".com/" +
                        "ECUVersionResponse";

        /**
         * 获取TboxCan配置信息反馈
         */
        public static final String TBOX_GET_CAN_INFO_RESPONSE_URL =
                "content://tbox.automotive.neusoft" +
                        ".com/" +
                        "TboxCanConfigResponse";

        /**
         * 通知Tbox升级CWC升级状态反馈
         */
        public static final String TBOX_FOTA_UPGRADE_CWC_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateCWCNotification";

        /**
         * 通知Tbox升级CWC反馈异常状态反馈
         */
        public static final String TBOX_FOTA_UPGRADE_CWC_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateCWCErrorNotification";
        /**
         * 通知Tbox回滚CWC回滚进度反馈
         */
        public static final String TBOX_FOTA_ROLLBACK_CWC_PROGRESS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaCWCRollBackNotification";
        /**
         * 通知Tbox回滚CWC反馈异常状态反馈
         */
        public static final String TBOX_FOTA_ROLLBACK_CWC_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaCWCRollBackErrorNotification";

        /**
         * 通知Tbox升级ACP升级状态反馈
         */
        public static final String TBOX_FOTA_UPGRADE_ACP_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateACPNotification";

        /**
         * 通知Tbox升级ACP反馈异常状态反馈
         */
        public static final String TBOX_FOTA_UPGRADE_ACP_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdateACPErrorNotification";
        /**
         * 通知Tbox回滚ACP回滚进度反馈
         */
        public static final String TBOX_FOTA_ROLLBACK_ACP_PROGRESS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaACPRollBackNotification";
        /**
         * 通知Tbox回滚ACP反馈异常状态反馈
         */
        public static final String TBOX_FOTA_ROLLBACK_ACP_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaACPRollBackErrorNotification";

        /**
         * 获取蓝牙信息反馈
         */
        public static final String TBOX_GET_BLE_MODULE_INFO_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "BleModuleInfoNotification";

        /**
         * 下电请求反馈(高压)
         */
        public static final String TBOX_POWER_DOWN_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "PowerDownHVResponse";

        /**
         * 下电查询反馈(高压)
         */
        public static final String TBOX_POWER_DOWN_CANCEL_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "HVCancelResponse";

        /**
         * Ecu升级进度通知反馈(高压)
         */
        public static final String TBOX_FOTA_UPGRADE_ECU_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdate-Progress-1501";

        /**
         * TBOX通知升级Ecu反馈异常状态反馈(高压)
         */
        public static final String TBOX_FOTA_UPGRADE_ECU_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaUpdate-Error-1501";

        /**
         * Ecu回滚进度通知反馈(高压)
         */
        public static final String TBOX_FOTA_ROLLBACK_ECU_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaRollBack-Progress-1501";

        /**
         * TBOX通知回滚升级失败ECU反馈异常状态反馈(高压)
         */
        public static final String TBOX_FOTA_ROLLBACK_ECU_ERROR_STATUS_RESPONSE_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "FotaRollBack-Error-1501";
    }

    /**
     * Each constant is the authority, then /req, then a query whose cmd parameter names the
     * command, with further key=value pairs joined by &. Where a string ends in '=' (PhoneNumber=,
     * Action=, UpdateType=), the caller must append the value. For example, TBOX_CALL_REQUEST_URL
     * + "123" ends in &CallType=Contact&PhoneNumber=123; used as-is, the parameter is empty.
     * Nothing here escapes an appended value, so a value containing & or # would be read as extra
     * query syntax. The E-, B- and I-Call strings share cmd=CallRequest and differ only in
     * CallType, while TBOX_CALL_DIAL_SERVICE uses CallServiceRequest.
     */
    public static class TBoxRequest {

        /**
         * TBOX版本信息请求
         */
        public static final String TBOX_VERSION_REQUEST_URL = "content://tbox.automotive.neusoft" +
                ".com/req?cmd=TBoxVersionRequest";

        /**
         * SIM卡信息请求
         */
        public static final String TBOX_SIM_INFO_REQUEST_URL = "content://tbox.automotive.neusoft" +
                ".com/req?cmd=SIMCardInfoRequest";

        /**
         * IMEI信息请求
         */
        public static final String TBOX_IMEI_REQUEST_URL = "content://tbox.automotive.neusoft.com" +
                "/req?cmd=IMEIInfoRequest";

        /**
         * 网络状态通知请求
         */
        public static final String TBOX_NETWORK_STATUS_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=NetworkStatusRequest";

        /**
         * 指定号码呼叫
         */
        public static final String TBOX_CALL_REQUEST_URL = "content://tbox.automotive.neusoft.com" +
                "/req?cmd=CallRequest&CallType=Contact&PhoneNumber=";

        /**
         * e-call呼叫类型请求
         */
        public static final String TBOX_E_CALL_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=CallRequest&CallType=E-Call";

        /**
         * b-call呼叫类型请求
         */
        public static final String TBOX_B_CALL_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=CallRequest&CallType=B-Call";

        /**
         * i-call呼叫类型请求
         */
        public static final String TBOX_I_CALL_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=CallRequest&CallType=I-Call";

        /**
         * 挂断命令
         */
        public static final String TBOX_HANG_UP_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=HangupRequest";
        /**
         * 接听命令
         */
        public static final String TBOX_PICK_UP_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=PickupRequest";
        /**
         * 通话状态请求
         */
        public static final String TBOX_CALL_STATUS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=CallStatusRequest";

        /**
         * 电话呼叫列表请求
         */
        public static final String TBOX_CALL_PHONENUMBER_LIST_REQUEST_URL = "content://tbox." +
                "automotive.neusoft.com/req?cmd=CallNumberListRequest";
        /**
         * 电话呼叫号码拨号服务请求
         */
        public static final String TBOX_CALL_DIAL_SERVICE = "content://tbox." +
                "automotive.neusoft.com/req?cmd=CallServiceRequest&PhoneNumber=";

        /**
         * 小区信息请求
         */
        public static final String TBOX_CELL_INFO_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=CellInfoRequest";

        /**
         * 北斗状态信息请求
         */
        public static final String TBOX_OPEN_BD_REQUEST_URL = "content://tbox.automotive.neusoft." +
                "com/req?cmd=BDRequest";

        /**
         * Glonass状态信息请求
         */
        public static final String TBOX_OPEN_GLONASS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=GLRequest";

        /**
         * GNSS状态信息请求
         */
        public static final String TBOX_OPEN_GNSS_REQUEST_URL = "content://tbox.automotive.neusoft" +
                ".com/req?cmd=GPSRequest";

        /**
         * 获取Tbox升级状态
         */
        public static final String TBOX_GET_TBOX_UPGRADE_STATUS_REQUEST_URL = "content://tbox." +
                "automotive.neusoft.com/req?cmd=UpdatePrepareRequest";

        /**
         * 获取FTP状态信息Request
         */
        public static final String TBOX_GET_FTP_STATUS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=FTPRequest&t&Action=";

        /**
         * 升级进度通知
         */
        public static final String TBOX_UPGRADE_PROGRESS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=UpdateRequest";

        /**
         * 升级完成通知
         */
        public static final String TBOX_UPGRADE_COMPLETE_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=UpdateCompleteRequest";

        /**
         * 升级异常通知请求
         */
        public static final String TBOX_UPGRADE_ERROR_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=UpdateErrorRequest";

        /**
         * 车辆诊断结果通知请求
         */
        public static final String TBOX_DIAGNOSE_RESULT_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=VehicleDiagRequest";

        /**
         * IVI上报当月通话时长
         */
        public static final String TBOX_TOTAL_TALK_TIME = "content://tbox.automotive.neusoft.com/" +
                "req?cmd=CurrentMonthTalkTimeRequest";

        /**
         * TSP连接状态
         */
        public static final String TBOX_TSP_CONNECT_STATUS_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft" +
                ".com/req?cmd=TSPConnectionStateRequest";

        /**
         * DUC获取VIN
         */
        public static final String TBOX_GET_VIN_REQUEST_URL = "content://tbox.automotive.neusoft" +
                ".com/req?cmd=VINRequest";

        /**
         * Tbox日志导出
         */
        public static final String TBOX_GET_LOG_INFO_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=LogRequest";

        /**
         * Tbox工作模式
         */
        public static final String TBOX_GET_WORK_MODE_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=WorkModelRequest";

        /**
         * 获取首次认证标志Request
         */
        public static final String TBOX_GET_FIRST_MARK_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=FirstCertificationMarkRequest";

        /**
         * 获取证书签发标志Request
         */
        public static final String TBOX_CERTIFICATE_ISSUED_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft" +
                ".com/req?cmd=CertificateIssuedMarkRequest";

        /**
         * 获取SK校准状态Request
         */
        public static final String TBOX_SK_LEARN_FLAG_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=SKLearnLogoRequest";

        /**
         * 获取KL15状态Request
         */
        public static final String TBOX_KL15_STATUS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=KL15StateRequest";

        /**
         * 获取VR麦克风使能状态
         */
        public static final String TBOX_MIC_STATE_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=MicStateRequest";

        /**
         * 通知Tbox升级状态
         */
        public static final String TBOX_FOTA_UPDATE_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=FotaUpdateRequest";
        /**
         * 通知Tbox升级异常状态
         */
        public static final String TBOX_FOTA_UPGRADE_ERROR_STATUS_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft" +
                ".com/req?cmd=FotaUpdateErrorRequest";
        /**
         * 通知Tbox回滚状态
         */
        public static final String TBOX_FOTA_ROLLBACK_STATUS_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft.com/req?cmd=FotaRollBackRequest";
        /**
         * 通知Tbox回滚异常状态
         */
        public static final String TBOX_FOTA_ROLLBACK_ERROR_STATUS_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft.com/req?cmd=FotaRollBackErrorRequest";

        /**
         * 通知Tbox使用TWG升级文件request
         */
        public static final String TBOX_FOTA_COVER_TWG_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft.com/req?cmd=FotaCoverRequest";

        /**
         * 通知Tbox升级EMS升级状态
         */
        public static final String TBOX_FOTA_EMS_REQUEST_URL = "content://tbox.automotive." +
                "neusoft.com/req?cmd=FotaUpdateEmsRequest&t&UpdateType=";
        /**
         * Tbox升级EMS异常状态节点
         */
        public static final String TBOX_FOTA_EMS_ERROR_STATUS_REQUEST_URL =
                "content://tbox" +
                        ".automotive" +
                        ".neusoft" +
                        ".com/req?" +
                        "cmd=" +
                        "FotaUpdateEmsErrorRequest";
        /**
         * 获取EMS回滚进度及升级异常状态request
         */
        public static final String TBOX_FOTA_EMS_PROGRESS_REQUEST_URL = "content://tbox." +
                "automotive.neusoft.com/req?cmd=FotaEMSRollBackRequest";
        /**
         * 通知Tbox回滚EMS回滚异常状态request
         */
        public static final String TBOX_FOTA_ROLLBACK_EMS_ERROR_STATUS_REQUEST_URL =
                "content://tbox.automotive.neusoft" +
                        ".com/req?cmd=FotaRollBackEmsErrorRequest";

        /**
         * 获取TBOX版本信息Request
         */
        public static final String TBOX_FOTA_GET_TBOX_INFO_REQUEST_URL = "content://tbox" +
                ".automotive" +
                ".neusoft.com/req?cmd=FotaTBoxVersionRequest";
        /**
         * 获取EMS版本信息Request
         */
        public static final String TBOX_FOTA_GET_EMS_VERSION_REQUEST_URL = "content://tbox" +
                ".automotive" +
                ".neusoft.com/req?cmd=FotaEMSVersionRequest";

        /**
         * 获取ECU版本信息Request
         */
        public static final String TBOX_GET_ECU_INFO_REQUEST_URL = "content://tbox" +
                ".automotive" +
                ".neusoft.com/req?cmd=ECUVersionRequest";

        /**
         * 获取TboxCan配置信息Request
         */
        public static final String TBOX_GET_CAN_INFO_REQUEST_URL = "content://tbox" +
                ".automotive" +
                ".neusoft.com/req?cmd=TboxCanConfigRequest";

        /**
         * 通知Tbox升级CWC升级状态
         */
        public static final String TBOX_FOTA_UPGRADE_CWC_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=FotaUpdateCWCRequest";
        /**
         * 通知Tbox升级CWC异常状态
         */
        public static final String TBOX_FOTA_UPGRADE_CWC_ERROR_STATUS_REQUEST_URL =
                "content://tbox" +
                        ".automotive" +
                        ".neusoft" +
                        ".com/req?" +
                        "cmd=" +
                        "FotaUpdateCWCErrorRequest";
        /**
         * 获取CWC回滚进度Request
         */
        public static final String TBOX_FOTA_ROLLBACK_CWC_PROGRESS_REQUEST_URL = "content://tbox" +
                ".automotive" +
                ".neusoft.com/req?cmd=FotaCWCRollBackRequest";
        /**
         * 通知Tbox回滚CWC回滚异常状态Request
         */
        public static final String TBOX_FOTA_ROLLBACK_CWC_ERROR_STATUS_REQUEST_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "req?cmd=FotaCWCRollBackErrorRequest";

        /**
         * 通知Tbox升级ACP升级状态
         */
        public static final String TBOX_FOTA_UPGRADE_ACP_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=FotaUpdateACPRequest";

        /**
         * 通知Tbox升级ACP异常状态
         */
        public static final String TBOX_FOTA_UPGRADE_ACP_ERROR_STATUS_REQUEST_URL =
                "content://tbox" +
                        ".automotive" +
                        ".neusoft" +
                        ".com/req?" +
                        "cmd=" +
                        "FotaUpdateAPCErrorRequest";
        /**
         * 获取ACP回滚进度Request
         */
        public static final String TBOX_FOTA_ROLLBACK_ACP_PROGRESS_REQUEST_URL =
                "content://tbox" +
                        ".automotive" +
                        ".neusoft.com/req?cmd=FotaACPRollBackRequest";
        /**
         * 通知Tbox回滚ACP回滚异常状态Request
         */
        public static final String TBOX_FOTA_ROLLBACK_ACP_ERROR_STATUS_REQUEST_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "req?cmd=FotaACPRollBackErrorRequest";

        /**
         * 获取蓝牙设备信息request
         */
        public static final String TBOX_GET_TBOX_INFO_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=BleModuleInfoRequest";

        /**
         * 下电请求，询问Tbox下电条件是否满足(高压)
         */
        public static final String TBOX_POWER_DOWN_REQUEST_URL =
                "content://tbox.automotive.neusoft.com/req?cmd=PowerDownHVRequest";

        /**
         * 下电查询,询问Tbox当前是否正常工作(高压)
         */
        public static final String TBOX_POWER_DOWN_CANCEL_REQUEST_URL =
                "content://tbox.automotive.neusoft.com/req?cmd=HVCancelRequest";

        /**
         * 通知T-box开始升级Ecu(高压)
         */
        public static final String TBOX_FOTA_UPGRADE_ECU_REQUEST_URL = "content://tbox.automotive" +
                ".neusoft.com/req?cmd=FotaUpdateECURequest&Name=1501";

        /**
         * 通知T-box升级Ecu异常状态(高压)
         */
        public static final String TBOX_FOTA_UPGRADE_ECU_ERROR_STATUS_REQUEST_URL =
                "content://tbox" +
                        ".automotive" +
                        ".neusoft" +
                        ".com/req?" +
                        "cmd=" +
                        "FotaUpdateECUErrorRequest&Name=1501";

        /**
         * 通知Tbox开始回滚升级失败ECU(高压)
         */
        public static final String TBOX_FOTA_ROLLBACK_ECU_REQUEST_URL = "content://tbox" +
                ".automotive.neusoft.com/req?cmd=FotaECURollBackRequest&Name=1501";

        /**
         * 通知Tbox回滚升级失败ECU异常状态(高压)
         */
        public static final String TBOX_FOTA_ROLLBACK_ECU_ERROR_STATUS_REQUEST_URL =
                "content://tbox.automotive.neusoft.com/" +
                        "req?cmd=FotaECURollBackErrorRequest&Name=1501";
    }

}
