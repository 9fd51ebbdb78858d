/*
 * Holds two VrInteraction listeners and a binder callback stub for phone-link events. The stub's
 * four callbacks log each event and pass it to sendHandleMessage as a type code with one filled
 * value slot. onStatusChange maps such a type code to the matching listener method. Both listeners
 * are plain fields set by the register methods, and each call replaces the previous listener.
 */
package zalvitec.adapter.app.phonelink;

import android.os.RemoteException;
import android.util.Log;

import dsv.platformadapter.app.IPhoneLinkDispatcher;
import com.zalvitec.ivi.platformadapter.app.vr.VrInteraction;

public class PlatformPhoneLinkManager{
    private static final String TAG = "PAPhoneLinkManager";

    VrInteraction phoneLinkVrStatusListener;
    VrInteraction nativeAppUiChangeListener;

    public PlatformPhoneLinkManager(){
    }

    /**
     * Keeps only the latest listener, which onStatusChange uses for the VR, navigation and power
     * events.
     */
    public void registPhoneLinkVrStatusListener(String deviceID,String appName, VrInteraction vrInteraction){
        phoneLinkVrStatusListener = vrInteraction;
    }

    public void registNativeAppDisplayUIStatus(VrInteraction vrInteraction){
        nativeAppUiChangeListener = vrInteraction;
    }

    /**
     * Each callback fills only the slot for its own event and leaves the others 0 or false, e.g.
     * onNaviStatusChange(dev, 2) becomes sendHandleMessage(dev, 5, 0, 2, 0, false).
     */
    private final IPhoneLinkDispatcher phoneLinkDispatcher = new IPhoneLinkDispatcher.Stub() {
        @Override
        public void onVrStatusChange(String phoneDevice, int onVrStatusChange) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , onVrStatusChange ， vrStatus = " + onVrStatusChange);
            sendHandleMessage(phoneDevice,STATUS_CHANGE_TYPE_VR, onVrStatusChange,0,0,false);
        }

        @Override
        public void onNaviStatusChange(String phoneDevice, int naviStatus) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , onNaviStatusChange ， naviStatus = " + naviStatus);
            sendHandleMessage(phoneDevice,STATUS_CHANGE_TYPE_NAVI, 0,naviStatus,0,false);
        }

        @Override
        public void powerStatusChange(String phoneDevice, int powerStatus) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , powerStatusChange ， powerStatus = " + powerStatus);
            sendHandleMessage(phoneDevice,STATUS_CHANGE_TYPE_POWER, 0,0,powerStatus,false);
        }

        @Override
        public void needDisplayNativeUi(String phoneDevice, boolean needDisplayNativeUi) throws RemoteException {
            Log.d(TAG,"PlatformPhoneLinkManager , IPhoneLinkDispatcher , needDisplayNativeUi ， displayNative = " + needDisplayNativeUi);
            sendHandleMessage(phoneDevice,STATUS_CHANGE_TYPE_DISPLAY, 0,0,0,needDisplayNativeUi);
        }

        private void sendHandleMessage(String phoneDevice, int statusChangeType, int vrStatus, int naviStatus, int powerStatus, boolean needDisplayNativeUi) {
        }
    };

    /**
     * Values 0 to 3 for the VR status that is reported through vrStatusChange.
     */
    private static final int VR_STATUS_START = 0;
    private static final int VR_STATUS_SPEAKING = 1;
    private static final int VR_STATUS_RECOGNIZING = 2;
    private static final int VR_STATUS_STOP = 3;

    /**
     * Type codes 4 to 7 choose the branch in onStatusChange; they start after the VR status
     * values, so the two sets never share a number.
     */
    private static final int STATUS_CHANGE_TYPE_VR = 4;
    private static final int STATUS_CHANGE_TYPE_NAVI = 5;
    private static final int STATUS_CHANGE_TYPE_POWER = 6;
    private static final int STATUS_CHANGE_TYPE_DISPLAY = 7;


    /**
     * Reports VR_STATUS_START whatever the phone sent. It needs registPhoneLinkVrStatusListener to
     * have run first, because the field is used without a null check.
     */
    private void onVrStatusChange() {
        phoneLinkVrStatusListener.vrStatusChange(VR_STATUS_START);
    }
    private void onNaviStatusChange() {

    }

    private void onPowerStatusChange() {

    }

    /**
     * Routes the VR, navigation and power types to the one VR status listener and the display type
     * to the native UI listener; any other type does nothing. For example, type 6 with status 1
     * calls powerStatusChange(1). The display type ignores status, and the other types ignore the
     * boolean.
     */
    private void onStatusChange(int type,int status,boolean needDisplayNativeUi) {
        switch (type) {
            case STATUS_CHANGE_TYPE_VR: {
                phoneLinkVrStatusListener.vrStatusChange(status);
                break;
            }
            case STATUS_CHANGE_TYPE_NAVI: {
                phoneLinkVrStatusListener.naviStatusChange(status);
                break;
            }
            case STATUS_CHANGE_TYPE_POWER: {
                phoneLinkVrStatusListener.powerStatusChange(status);
                break;
            }
            case STATUS_CHANGE_TYPE_DISPLAY: {
                nativeAppUiChangeListener.needDisplayNativeUi(needDisplayNativeUi);
                break;
            }
        }
    }

    private void registToService() {

    }

}
