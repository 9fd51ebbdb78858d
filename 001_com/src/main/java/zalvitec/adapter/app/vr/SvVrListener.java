/*
 * Declares fifteen callbacks for voice events: display and hiding of recognition text and lists,
 * per-domain actions (media, navigation, phone, radio, online info, SMS, apps, settings), status
 * and help-page changes, and a request to pull all app data. Its method set matches
 * SvVrManager.OnPlatformVrCommandsListener one for one, in name and parameters, so an
 * implementation of either can forward each call unchanged to the other.
 */
package zalvitec.adapter.app.vr;

import java.util.List;

public interface SvVrListener {
    void onASRHMIShow(String hmi, String text);
    void onASRListShow(String text , List<String> list, String type, int layoutId);
    void onASRListHide();

    void onGeneralAction(int vrStatus, int data, boolean isCover);
    void onMediaAction(int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean isCover);
    void onNaviAction(int naviAction, String origin, String destination, boolean isCover);
    void onPhoneAction(int phoneAction, String name, String number, boolean isCover);
    void onRadioAction(int radioAction, int bandID, String frequency, String name, boolean isCover);
    void onlineInfoAction(int generalAction, String date, String targetName, String targetData, boolean isCover);
    void onSmsAction(int SmsAction, String contact, String content, String number, boolean isCover);
    void onStatusChange(int vrStatus, int data, boolean isCover);
    void onHelpOperation(int page, boolean isCover);
    void onAppAction(int appAction, String appName, boolean isCover);
    void onSettingsAction(int settingsAction, String moduleName, int data, boolean isCover);

    void onAllAppDataPull();
}
