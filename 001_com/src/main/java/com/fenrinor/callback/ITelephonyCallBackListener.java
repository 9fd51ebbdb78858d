package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.telephony.RequestCallLogParamBean;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactDetailsParam;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactListParam;

/**
 * Callback for phone requests arriving at the HU. startCall is the only method taking a String;
 * the rest take an int or a parameter bean. RequestContactList, RequestContactListWithParam and
 * RequestContactDetails begin with a capital letter, unlike the other methods, so implementations
 * must use exactly that spelling.
 */
public interface ITelephonyCallBackListener {
    /**
     * 请求Phone信息
     *
     * @param phoneInformation -phoneInformation
     */
    void requestPhoneInformation(int phoneInformation);

    /**
     * 请求通话记录结构
     *
     * @param callLogStruct -callLogStruct
     */
    void requestCallLogStruct(int callLogStruct);

    /**
     * 请求通话记录
     *
     * @param requestCallLogParamBean -RequestCallLogParamBean
     */
    void requestCallLog(RequestCallLogParamBean requestCallLogParamBean);

    /**
     * 请求当前通话信息
     *
     * @param callInformation -callInformation
     */
    void requestCallInformation(int callInformation);

    /**
     * 请求当前通话状态
     *
     * @param callState -callState
     */
    void requestCallState(int callState);

    /**
     * 开始通话
     *
     * @param startCall -startCall
     */
    void startCall(String startCall);

    /**
     * 接通通话
     *
     * @param acceptCall -acceptCall
     */
    void acceptCall(int acceptCall);

    /**
     * 挂断通话
     *
     * @param hangUpCall -hangUpCall
     */
    void hangUpCall(int hangUpCall);

    /**
     * 请求联系人列表
     *
     * @param requestContactList -requestContactList
     */
    void RequestContactList(int requestContactList);

    /**
     * 请求联系人列表
     *
     * @param requestContactListParam -requestContactListParam
     */
    void RequestContactListWithParam(RequestContactListParam requestContactListParam);

    /**
     * 请求联系人详情
     *
     * @param requestContactDetailsParam -requestContactDetailsParam
     */
    void RequestContactDetails(RequestContactDetailsParam requestContactDetailsParam);
}
