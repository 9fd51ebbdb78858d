/*
 * Gives an empty body to each callback of PlatformVrManager.OnPlatformVrCommandsListener, so a
 * subclass can override only the voice command events it handles and ignore the rest.
 */
package com.zalvitec.ivi.platformadapter.app.base;

import com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManager;

import java.util.List;

/**
 * Not abstract, so an instance can also be registered as it is, in which case every event is
 * dropped.
 */
public class SvAdapterListenerBase implements PlatformVrManager.OnPlatformVrCommandsListener {
    /**
     * Each override just returns. A subclass that does not override a method drops that event with
     * no fallback, whatever the needReload flag says.
     */
    @Override
    public void onPhoneAction(int action, String name, String number , boolean needReload) {

    }

    @Override
    public void onNaviAction(int action, String address, String type , boolean needReload) {

    }

    @Override
    public void onHelpOperation(int type , boolean needReload) {

    }


    @Override
    public void onStatusChange(int callStatus, int naviStatus, boolean needReload) {

    }

    @Override
    public void onMediaAction(int mediaType, String source, int action, int index, String name, String album, String singer, boolean needReload ) {

    }

    @Override
    public void onRadioAction(int mediaType, int action, String frequency, String channel, boolean needReload) {

    }

    @Override
    public void onAllAppDataPull() {

    }

    @Override
    public void onAppAction(int action, String appName, boolean needReload) {

    }

    @Override
    public void onSettingsAction(int action, String wayType, int index, boolean needReload) {

    }

    @Override
    public void onSmsAction(int action, String contactName, String contactType, String content, boolean needReload) {

    }

    @Override
    public void onlineInfoAction(int appType, String infoType, String keyWord, String countryCode, boolean needReload) {

    }

    @Override
    public void onASRListShow(String name, List<String> listData, String textData, int numSelected) {

    }

    @Override
    public void onASRListHide() {

    }

    @Override
    public void onASRHMIShow(String tips, String hmiInfo) {

    }

    @Override
    public void onGeneralAction(int action, int modeType, boolean needReload) {

    }
}
