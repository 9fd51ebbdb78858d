package com.zalvitec.ivi.platformadapter.app.vr;

import java.util.List;

/**
 * Callbacks for voice recognition results and the actions they request. Most action callbacks take
 * an action id, the fields that action uses, and a needResponse flag telling whether the result
 * should be written back to vr. The matching calls in SvVrSupplierAdapter use the same operation
 * names but pass the fields wrapped in model objects such as MediaInfo or NaviInfo rather than as
 * separate parameters. onASRListHide and onAllAppDataPull carry no data. The int ids and status
 * values are not defined in this interface, so implementations must agree with the sender on their
 * meaning.
 */
public interface SvVrListener{

    /**
     *voice recognize onASRShowHMI callback
     * @param hmiTitle
     * @param hmiContent
     */
    public void onASRHMIShow(String hmiTitle, String hmiContent);

    /**
     *voice recognize onASRShowAppList callback
     * @param asrDialogTitle
     * @param asrDialogCategory
     * @param asrDialogtext
     * @param asrDialogIndex
     */
    public void onASRListShow(String asrDialogTitle, List<String> asrDialogCategory, String asrDialogtext, int asrDialogIndex);

    /**
     *voice recognize onASRListHide callback
     */
    public void onASRListHide();

    /**
     * General operation callback
     * @param actionID general operation id
     * @param actionInfo General operation info
     * @param needResponse If you need to write the operation result to vr
     */
    public void onGeneralAction(int actionID, int actionInfo, boolean needResponse);

    /**
     * Media relate operation callback
     * @param actionID Media relate operation id
     * @param mediaName media name for operate
     * @param fmFrequent FM frequency
     * @param freSeq fm soft key sequence(used by drive)
     * @param infoTitle Title searched by voice
     * @param infoDetail Content searched by voice
     * @param sourceType specific meida source for operation
     * @param needResponse If you need to write the operation result to vr
     */
    public void onMediaAction(int actionID, String mediaName, int fmFrequent, int freSeq, String infoTitle, String infoDetail, String sourceType, boolean needResponse);

    /**
     * Navigation relate operation callback
     * @param actionID
     * @param expectAction
     * @param model
     * @param needResponse If you need to write the operation result to vr
     */
    public void onNaviAction(int actionID, String expectAction, String model, boolean needResponse);

    /**
     * Phone call operation callback
     * @param id
     * @param destName
     * @param destNumber
     * @param needResponse
     */
    public void onPhoneAction(int id, String destName, String destNumber, boolean needResponse);

    /**
     * RaduoAction operation callback
     * @param actionID
     * @param radioFrequeny
     * @param radioKey
     * @param radioSwitch
     * @param needResponse
     */
    public void onRadioAction(int actionID, int radioFrequeny, String radioKey, String radioSwitch, boolean needResponse);

    /**
     * vr Online Info ID
     * @param actionID
     * @param infoTitle
     * @param infoDetail
     * @param infoSubTitle
     * @param needResponse
     */
    public void onlineInfoAction(int actionID, String infoTitle, String infoDetail, String infoSubTitle, boolean needResponse);

    /**
     * send sms content
     * @param id
     * @param destName
     * @param destNumber
     * @param msgContent
     * @param needResponse
     */
    public void onSmsAction(int id, String destName, String destNumber, String msgContent, boolean needResponse);


    /**
     * onStatusChange
     * @param actionID
     * @param changeValue
     * @param needResponse
     */
    public void onStatusChange(int actionID, int changeValue, boolean needResponse);

    /**
     * provide help operation
     * @param id
     * @param needResponse
     */
    public void onHelpOperation(int id, boolean needResponse);

    /**
     * onAppAction
     * @param actionID
     * @param packageName
     * @param needResponse
     */
    public void onAppAction(int actionID, String packageName, boolean needResponse);

    /**
     * onSettingsAction
     * @param actionID
     * @param dataTag
     * @param dataValue
     * @param needResponse
     */
    public void onSettingsAction(int actionID, String dataTag, int dataValue, boolean needResponse);

    /** notify all data to vr */
    public void onAllAppDataPull();
}
