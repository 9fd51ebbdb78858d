package com.fenrinor.svsomeiplibrary.interfaces.iTbox.remote;

import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteSeatHeatingStateStruct;

/**
 * IHU调用TBOX 服务的接口
 */
public interface ITBoxRemoteOpreate {
    /**
     *
     * @param remoteSeatHeatingStateStruct 设置预约座椅信息
     *
     */
    void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct);

    /**
     *
     * @param remoteACStateStruct 设置预约空调信息
     *
     */
    void requestScheduleAC(RemoteACStateStruct remoteACStateStruct);

}
