package com.fenrinor.svsomeiplibrary.interfaces.iTbox.remote;

import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteSeatHeatingStateStruct;

/**
 * Same two schedule requests as ITBoxRemoteOpreate, but each call also carries a requestId string
 * alongside the struct.
 */
public interface ITBoxRemoteClient {
    /**
     * the method just by Autosar to Tbox
     * @param remoteSeatHeatingStateStruct
     * @param requestId
     */
    void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct,String requestId);

    /**
     * IHU call TBox method
     * @param remoteACStateStruct
     * @param requestId
     */
    void requestScheduleAC(RemoteACStateStruct remoteACStateStruct,String requestId);
}
