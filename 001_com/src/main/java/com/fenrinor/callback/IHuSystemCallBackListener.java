package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigParam;

/**
 * HU 系统回调接口
 */

public interface IHuSystemCallBackListener {
    /**
     * 请求HU更新HuConfig
     *
     * @param updateHUConfigParam -UpdateHUConfigParam
     */
    void requestUpdateHUConfig(UpdateHUConfigParam updateHUConfigParam);

    /**
     * 请求GPS消息
     *
     * @param gpsMessages -gpsMessages
     */
    void requestGPSMessage(int gpsMessages);

    /**
     * 请求TBox Proxy To HU
     *
     * @param tBoxProxyToHU -hex stream
     */
    void requestTBoxProxyToHU(byte[] tBoxProxyToHU);

    /**
     * 请求HU 服务通知
     *
     * @param notifications -notifications
     */
    void requestHUServiceNotification(int notifications);
}
