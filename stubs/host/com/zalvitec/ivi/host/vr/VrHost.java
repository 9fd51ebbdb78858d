// Stand-in for the vehicle's VR service ("VrService", "sv_vr_service", "sv_vr_supplier"): relays a supplier's pushes to the registered VR clients.
package com.zalvitec.ivi.host.vr;

import android.os.RemoteException;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.platformadapter.app.vr.IPlatformPhoneLinkDispatcher;
import com.zalvitec.ivi.platformadapter.app.vr.IPlatformVrDispatcher;
import com.zalvitec.ivi.platformadapter.app.vr.ISvVr;
import com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

public class VrHost extends ISvVr.Stub {
    public final Map<String, IPlatformVrDispatcher> commandClients = new LinkedHashMap<>();
    public final Map<String, IPlatformPhoneLinkDispatcher> phoneLinkClients = new LinkedHashMap<>();
    public final Map<String, IVrSupplier> suppliers = new LinkedHashMap<>();
    public int displayAppCode, responseAppCode, openControl;
    public boolean displayAvailable, responseError;
    public String responseErrorInfo, uploadedData;

    /** Publishes a new VR service as "VrService" and, through the adapter service, as "sv_vr_service" and "sv_vr_supplier". */
    public static VrHost install(AdapterHost adapter) {
        VrHost host = new VrHost();
        ShadowServiceManager.addBinderService("VrService", ISvVr.class, host);
        adapter.offer("sv_vr_service", host).offer("sv_vr_supplier", host);
        return host;
    }

    private interface Command {
        void send(String key, IPlatformVrDispatcher client) throws RemoteException;
    }

    private void toClients(Command command) throws RemoteException {
        for (Map.Entry<String, IPlatformVrDispatcher> e : new ArrayList<>(commandClients.entrySet())) {
            command.send(e.getKey(), e.getValue());
        }
    }

    @Override public void registVrCallbackToService(IPlatformVrDispatcher dispatcher, String key) { commandClients.put(key, dispatcher); }
    @Override public void unregistVrCallbackToService(String key) { commandClients.remove(key); }
    @Override public void registPhoneLinkToService(IPlatformPhoneLinkDispatcher dispatcher, String key) { phoneLinkClients.put(key, dispatcher); }
    @Override public void unregistPhoneLinkToService(String key) { phoneLinkClients.remove(key); }
    @Override public void registVrSupplierAdapter(String key, IVrSupplier supplier) { suppliers.put(key, supplier); }
    @Override public void unregistVrSupplierAdapter(String key) { suppliers.remove(key); }

    @Override public void nativeAppDisplayCallback(int appCode, boolean available) { displayAppCode = appCode; displayAvailable = available; }
    @Override public void nativeAppDataUpload(String json) { uploadedData = json; }
    @Override public void nativeAppResponse(int appCode, boolean error, String errorInfo) { responseAppCode = appCode; responseError = error; responseErrorInfo = errorInfo; }
    @Override public void onVrOpenControl(int control) { openControl = control; }

    @Override public void updateStatusFormVr(int status) throws RemoteException {
        for (Map.Entry<String, IPlatformPhoneLinkDispatcher> e : new ArrayList<>(phoneLinkClients.entrySet())) {
            e.getValue().vrStatusChange(e.getKey(), status, false);
        }
    }

    @Override public void onGeneralAction(int vrCode, int vrValue, boolean b) throws RemoteException { toClients((k, c) -> c.onGeneralAction(k, vrCode, vrValue, b)); }
    @Override public void onMediaAction(MediaInfo m, boolean b) throws RemoteException {
        toClients((k, c) -> c.onMediaAction(k, m.getmMediaAction(), m.getmAlbum(), m.getmDeviceType(), m.getmMediaType(), m.getmSinger(), m.getmSong(), m.getmCategory(), b));
    }
    @Override public void onNaviAction(NaviInfo n, boolean b) throws RemoteException { toClients((k, c) -> c.onNaviAction(k, n.getmNaviAction(), n.getmOrigin(), n.getmDestination(), b)); }
    @Override public void onPhoneAction(PhoneInfo p, boolean b) throws RemoteException { toClients((k, c) -> c.onPhoneAction(k, p.getmPhoneAction(), p.getName(), p.getNumber(), b)); }
    @Override public void onRadioAction(RadioInfo r, boolean b) throws RemoteException { toClients((k, c) -> c.onRadioAction(k, r.getRadioAction(), r.getBandID(), r.getFrequency(), r.getName(), b)); }
    @Override public void onlineInfoAction(OnlineInfo o, boolean b) throws RemoteException { toClients((k, c) -> c.onlineInfoAction(k, o.getmOnlineAction(), o.getmDate(), o.getmTargetName(), o.getmTargetData(), b)); }
    @Override public void onSmsAction(SmsInfo s, boolean b) throws RemoteException { toClients((k, c) -> c.onSmsAction(k, s.getSmsAction(), s.getContact(), s.getContent(), s.getNumber(), b)); }
    @Override public void onStatusChange(int scene, int status, boolean b) throws RemoteException { toClients((k, c) -> c.onStatusChange(k, scene, status, b)); }
    @Override public void onHelpOperation(int operation, boolean b) throws RemoteException { toClients((k, c) -> c.onHelpOperation(k, operation, b)); }
    @Override public void onAppAction(AppInfo a, boolean b) throws RemoteException { toClients((k, c) -> c.onAppAction(k, a.getmAppAction(), a.getAppName(), b)); }
    @Override public void onSettingsAction(SettingsInfo s, boolean b) throws RemoteException { toClients((k, c) -> c.onSettingsAction(k, s.getSettingsAction(), s.getModuleName(), s.getSettingsData(), b)); }
    @Override public void onASRHMIShow(String hintDialogue, String hintList) throws RemoteException { toClients((k, c) -> c.onASRHMIShow(k, hintDialogue, hintList)); }
    @Override public void onASRListHide() throws RemoteException { toClients((k, c) -> c.onASRListHide(k)); }
    @Override public void onAllAppDataPull() throws RemoteException { toClients((k, c) -> c.onAllAppDataPull(k)); }

    @Override public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) { }
    @Override public void vrServiceTest(String test) { }
}
