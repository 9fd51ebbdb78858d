/*
 * Gives empty bodies for the voice-command listener's callbacks, so a subclass can extend it and
 * override only the events it handles while every other event is ignored. No state is kept, and
 * nothing runs unless the platform VR manager invokes a callback on a registered instance.
 */
package zalvitec.adapter.app.base;

import com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManager;

import java.util.List;

/**
 * The class is concrete rather than abstract, so it can also be registered directly as a listener
 * that reacts to nothing.
 */
public class SvAdapterListenerBase implements PlatformVrManager.OnPlatformVrCommandsListener {
    @Override
    public void onASRHMIShow(String hmi, String param) {

    }
    @Override
    public void onASRListShow(String hmi, List<String> contents, String param, int index) {

    }
    @Override
    public void onASRListHide() {

    }
    /**
     * From here on, the action callbacks take a control type code first. The general, media, navi,
     * phone, radio, online info and SMS callbacks also end with a needDialog flag, and what either
     * value means is left to the overriding subclass.
     */
    @Override
    public void onGeneralAction(int controlType, int action, boolean needDialog) {

    }

    @Override
    public void onMediaAction(int controlType, String name, int index, int position, String itemName, String artistName, String albumName, boolean needDialog) {

    }

    @Override
    public void onNaviAction(int controlType, String number, String address, boolean needDialog) {

    }

    @Override
    public void onPhoneAction(int controlType, String number, String contactName, boolean needDialog) {

    }

    @Override
    public void onRadioAction(int controlType, int mTune, String number, String location, boolean needDialog) {

    }

    @Override
    public void onlineInfoAction(int controlType, String name, String infoName, String gress, boolean needDialog) {

    }

    @Override
    public void onSmsAction(int controlType, String type, String number, String contactName, boolean needDialog) {

    }

    @Override
    public void onStatusChange(int controlType, int status, boolean param) {

    }

    @Override
    public void onHelpOperation(int command, boolean param) {

    }

    @Override
    public void onAppAction(int operation, String packageName, boolean param) {

    }

    @Override
    public void onSettingsAction(int operation, String name, int param, boolean result) {

    }

    @Override
    public void onAllAppDataPull() {

    }
}
