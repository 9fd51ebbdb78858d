/*
 * Routes phone-link status changes to two VrInteraction listeners: VR, navigation and power
 * changes go to the phone-link listener, and display requests go to the native-app UI listener.
 * Each register method replaces the previously stored listener. The binder stub
 * phoneLinkDispatcher receives the service's four status callbacks and passes each one to
 * sendHandleMessage with a type code from 4 to 7 and the value in its own parameter slot.
 */
package dsv.platformadapter.app;

import android.os.RemoteException;
import android.util.Log;

/**
 * @Description : 定义 PlatformPhoneLink 的管理类
 */
public class PlatformPhoneLinkManager {
    private static final String TAG = "PAPhoneLinkManager";

    private static final int VR_STATUS_START        = 0;
    private static final int VR_STATUS_SPEAKING     = 1;
    private static final int VR_STATUS_RECOGNIZING  = 2;
    private static final int VR_STATUS_STOP         = 3;

    private static final int STATUS_CHANGE_TYPE_VR      = 4;
    private static final int STATUS_CHANGE_TYPE_NAVI    = 5;
    private static final int STATUS_CHANGE_TYPE_POWER   = 6;
    private static final int STATUS_CHANGE_TYPE_DISPLAY = 7;

    /**
     * Receives VR, navigation and power status; null until registPhoneLinkVrStatusListener sets
     * it.
     */
    VrInteraction phoneLinkVrStatusListener;
    /**
     * Receives only the display flag; null until registNativeAppDisplayUIStatus sets it.
     */
    VrInteraction nativeAppUiChangeListener;

    private void onVrStatusChange(){
        phoneLinkVrStatusListener.vrStatusChange(0);
    }

    private void onNaviStatusChange(){

    }

    private void onPowerStatusChange(){

    }

    /**
     * Picks the listener and method by statusType; e.g. onStatusChange(5, 1, false) calls
     * naviStatusChange(1) on the phone-link listener. The boolean is read only for type 7, and an
     * unknown type does nothing.
     */
    private void onStatusChange(int statusType , int status , boolean needDisplayNativeUi){
        switch (statusType){
            case STATUS_CHANGE_TYPE_VR:
                phoneLinkVrStatusListener.vrStatusChange(status);
                break;
            case STATUS_CHANGE_TYPE_NAVI:
                phoneLinkVrStatusListener.naviStatusChange(status);
                break;
            case STATUS_CHANGE_TYPE_POWER:
                phoneLinkVrStatusListener.powerStatusChange(status);
                break;
            case STATUS_CHANGE_TYPE_DISPLAY:
                nativeAppUiChangeListener.needDisplayNativeUi(needDisplayNativeUi);
                break;
        }
    }

    private void registToService() {

    }

    /**
     * Only the listener argument is stored; packageName and clientId are not kept.
     */
    public void registPhoneLinkVrStatusListener(String phoneLinkPackageName , String clientId , VrInteraction vrInteraction){
        phoneLinkVrStatusListener = vrInteraction;
    }

    public void registNativeAppDisplayUIStatus(VrInteraction nativeAppUI) {
        nativeAppUiChangeListener = nativeAppUI;
    }

    private final IPhoneLinkDispatcher phoneLinkDispatcher = new IPhoneLinkDispatcher.Stub() {
        @Override
        public void onVrStatusChange(String clientId , int vrStatus) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , onVrStatusChange ，" + " vrStatus = " + vrStatus);
            // The slots after the type are VR status, navi status, power status and display flag,
            // and unused slots get 0 or false. For example, a navi status of 1 becomes (clientId,
            // 5, 0, 1, 0, false).
            sendHandleMessage(clientId , STATUS_CHANGE_TYPE_VR , vrStatus ,0,0,false);
        }

        @Override
        public void onNaviStatusChange(String clientId , int naviStatus) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , onNaviStatusChange ，" + " naviStatus = " + naviStatus);
            sendHandleMessage(clientId , STATUS_CHANGE_TYPE_NAVI , 0 ,naviStatus,0,false);
        }

        @Override
        public void powerStatusChange(String clientId, int powerStatus) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , powerStatusChange ，" + " powerStatus = " + powerStatus);
            sendHandleMessage(clientId , STATUS_CHANGE_TYPE_POWER , 0,0,powerStatus,false);
        }

        @Override
        public void needDisplayNativeUi(String clientId , boolean needDisplayNativeUi) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , needDisplayNativeUi ，" + " displayNative = " + needDisplayNativeUi);
            sendHandleMessage(clientId , STATUS_CHANGE_TYPE_DISPLAY , 0,0,0,needDisplayNativeUi);
        }

        private void sendHandleMessage(String clientId , int statusChangeType ,int vrStatus,int naviStatus,int powerStatus,boolean needDisplayNativeUi) {

        }
    };
}
