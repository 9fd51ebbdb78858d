/*
 * Sends an on/off setting to the vehicle through the ICommonProxy service as a MessageData with a
 * fixed message type, subtype and a small JSON body. initCarEvent must run first because it
 * fetches the proxy and registers a callback. Until then, switchEcnrStatus only logs an error.
 * getInstance hands out one shared instance.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.vehiclelan.proxy.V1_0.ICommonCallback;
import com.zalvitec.vehiclelan.proxy.V1_0.ICommonProxy;
import com.zalvitec.vehiclelan.proxy.V1_0.MessageData;

public class SvCarAudioEventManager {
    private static final String TAG = "SvCarAudioEventManager";
    private static SvCarAudioEventManager mSvCarAudioEventManager = null;
    private ICommonProxy mCommonProxy;
    private CallbackImpl mCommonCallBack;

    //信号类型
    private static final int ECNR_MSG_TYPE = 4103;//Ecnr开关

    //子信号
    private static final int ECNR_ENABLE_SUB_TYPE = 0;//使用ECNRType来进行开关的设置

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static SvCarAudioEventManager getInstance() {
        if (mSvCarAudioEventManager == null)
            mSvCarAudioEventManager = new SvCarAudioEventManager();
        return mSvCarAudioEventManager;
    }


    public void initCarEvent(Context context) {
        mCommonCallBack = new CallbackImpl();
        try {
            // If getService returns null, no callback is registered and mCommonProxy stays null.
            mCommonProxy = ICommonProxy.getService();
            if (mCommonProxy != null) {
                mCommonProxy.registerCallback(mCommonCallBack);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //常用消息接口
    private class CallbackImpl extends ICommonCallback.Stub{
        @Override
        public void onMessage(int msgType, MessageData messageData) {
        }
    }

    public void switchEcnrStatus(boolean isSelfHasBT){
        MessageData messageData = new MessageData();
        messageData.subType = ECNR_ENABLE_SUB_TYPE;
        // true selects EnableECRNType 0 and false selects 1, so the JSON value is the inverse of
        // the flag.
        if(isSelfHasBT){
            messageData.content = "{\"EnableECRNType\":0}";//使用ECNRType来进行开关的设置
        }else {
            messageData.content = "{\"EnableECRNType\":1}"; //使用ECNRType来进行开关的设置
        }
        if (mCommonProxy != null) {
            // The log treats a return of 0 as success and any other value as failure. On
            // RemoteException only the stack trace is printed.
            int ret = -1;
            try {
                ret = mCommonProxy.writeMessage(ECNR_MSG_TYPE, messageData);
                Log.d(TAG, "switchEcnrStatus: writeMessage ret = " + (ret == 0 ? "Successful " : "Failed ") + ret);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "switchEcnrStatus: commonProxy is null");
        }
    }
}
