/*
 * Covers SvVrManager and SvVrSupplierAdapter, built through SvCreator or their static getters,
 * against a VrHost in the test adapter. A supplier-side call such as onMediaAction goes to the
 * host, which passes it on to the registered command clients or phone-link listeners. The Heard
 * recorder turns each callback into one line, and the tests compare the full list after draining
 * the main looper. Further tests check that native app state reaches the host and that supplier
 * binders are stored by key, with the first registration kept. Others check that the dsv facade
 * works from its first call and that every command type survives marshalling when both service
 * names resolve to forwarding binders.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import static com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManagerTest.idle;
import static com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManagerTest.media;
import static com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManagerTest.remote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.vr.VrHost;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;

import dsv.platformadapter.app.PlatformVrSupplierAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

@RunWith(RobolectricTestRunner.class)
public class SvVrManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what it hears, one line each; the ASR display commands, which these tests don't send, stay empty. */
    static class Heard implements SvVrManager.OnPlatformVrCommandsListener, SvVrManager.VrInteractionListener {
        /**
         * Compared as a whole list; each recording callback writes its arguments in order,
         * separated by spaces.
         */
        final List<String> lines = new ArrayList<>();

        @Override public void onMediaAction(int action, String album, int deviceType, int mediaType, String singer, String song, String category, boolean b) {
            lines.add("media " + action + " " + album + " " + deviceType + " " + mediaType + " " + singer + " " + song + " " + category + " " + b);
        }
        @Override public void onNaviAction(int action, String origin, String destination, boolean b) { lines.add("navi " + action + " " + origin + " " + destination + " " + b); }
        @Override public void onPhoneAction(int action, String name, String number, boolean b) { lines.add("phone " + action + " " + name + " " + number + " " + b); }
        @Override public void onRadioAction(int action, int bandId, String frequency, String name, boolean b) { lines.add("radio " + action + " " + bandId + " " + frequency + " " + name + " " + b); }
        @Override public void onlineInfoAction(int action, String date, String targetName, String targetData, boolean b) { lines.add("online " + action + " " + date + " " + targetName + " " + targetData + " " + b); }
        @Override public void onSmsAction(int action, String contact, String content, String number, boolean b) { lines.add("sms " + action + " " + contact + " " + content + " " + number + " " + b); }
        @Override public void onStatusChange(int type, int status, boolean b) { lines.add("status " + type + " " + status + " " + b); }
        @Override public void onASRHMIShow(String title, String content) { }
        @Override public void onASRListShow(String title, List<String> items, String list, int page) { }
        @Override public void onASRListHide() { }
        @Override public void onHelpOperation(int operation, boolean b) { lines.add("help " + operation + " " + b); }
        @Override public void onGeneralAction(int action, int subType, boolean b) { lines.add("general " + action + " " + subType + " " + b); }
        @Override public void onAppAction(int action, String appName, boolean b) { lines.add("app " + action + " " + appName + " " + b); }
        @Override public void onSettingsAction(int action, String moduleName, int data, boolean b) { lines.add("settings " + action + " " + moduleName + " " + data + " " + b); }
        /**
         * onAllAppDataPull carries no data, so it records just "pull".
         */
        @Override public void onAllAppDataPull() { lines.add("pull"); }
        @Override public void vrStatusChange(int status, boolean show) { lines.add("vr status " + status + " " + show); }
    }

    /**
     * Builds the manager of the given type through SvCreator, connects it and returns it untyped;
     * callers cast to SvVrManager or SvVrSupplierAdapter to match the type constant they passed.
     */
    private Object create(int type) {
        SvCreator creator = new SvCreator(type, context);
        creator.connect();
        return creator.getSvManager();
    }

    /**
     * Builds a PhoneInfo whose recorded line reads "phone <action> <name> <number> <flag>".
     */
    static PhoneInfo phone(int action, String name, String number) {
        PhoneInfo phone = new PhoneInfo();
        phone.setmPhoneAction(action);
        phone.setName(name);
        phone.setNumber(number);
        return phone;
    }

    @Test
    public void supplierCommandsReachARegisteredVrClientUntilItUnregisters() throws Exception {
        VrHost.install(AdapterHost.install());
        SvVrManager vr = (SvVrManager) create(SvCreator.MANAGER_TYPE_VR);
        // The supplier adapter is a separate manager, and the host relays its commands to clients
        // registered on vr.
        SvVrSupplierAdapter supplier = (SvVrSupplierAdapter) create(SvCreator.MANAGER_TYPE_VRSUPPLIER);
        Heard heard = new Heard();
        vr.registVrClientCallback(heard, "vr1", "com.a");

        supplier.onMediaAction(media(1, "song"), true);
        supplier.onMediaAction(media(2, "next"), true);
        supplier.onGeneralAction(5, 6, true);
        supplier.onHelpOperation(9, true);
        // Expected to reach the client as a callback with no arguments.
        supplier.onAllAppDataPull();
        idle();
        vr.unregistVrClientCallback("vr1", "com.a");
        // Sent after unregistering, so it must not appear in the expected list.
        supplier.onGeneralAction(1, 1, true);
        idle();

        assertEquals(Arrays.asList("media 1 album 2 3 singer song pop true", "media 2 album 2 3 singer next pop true",
                "general 5 6 true", "help 9 true", "pull"), heard.lines);
    }

    @Test
    public void vrStatusFromTheSupplierReachesAPhoneLinkListener() throws Exception {
        VrHost.install(AdapterHost.install());
        SvVrManager vr = SvVrManager.get(context);
        Heard heard = new Heard();
        vr.registPhoneLinkListener(heard, "pl", "com.a");
        // SvVrSupplierAdapter.get() is used here without any SvCreator connect, and its status
        // call must still reach the listener registered on vr.
        SvVrSupplierAdapter.get().updateStatusFormVr(3);
        idle();
        vr.unregistPhoneLinkListener("pl", "com.a");
        SvVrSupplierAdapter.get().updateStatusFormVr(4);
        idle();
        // The status arrives with show as false; status 4, sent after unregistering, is absent.
        assertEquals(Arrays.asList("vr status 3 false"), heard.lines);
    }

    @Test
    public void nativeAppStateAndDataReachTheService() {
        VrHost host = VrHost.install(AdapterHost.install());
        SvVrManager vr = (SvVrManager) create(SvCreator.MANAGER_TYPE_VR);
        vr.nativeAppDisplayCallback(5, true);
        vr.nativeAppResponse(6, true, "busy");
        vr.nativeAppDataUpload("{\"apps\":[]}");
        vr.onVrOpenControl(1);
        // These are the same expectations as in the PlatformVrManager test, now reached through
        // the SvCreator-built manager.
        assertEquals(Arrays.asList(5, true, 6, true, "busy", "{\"apps\":[]}", 1), Arrays.<Object>asList(host.displayAppCode,
                host.displayAvailable, host.responseAppCode, host.responseError, host.responseErrorInfo, host.uploadedData, host.openControl));
    }

    @Test
    public void aSuppliersBinderIsKeptByKeyAndTheFirstOneStays() throws Exception {
        VrHost host = VrHost.install(AdapterHost.install());
        SvVrSupplierAdapter supplier = (SvVrSupplierAdapter) create(SvCreator.MANAGER_TYPE_VRSUPPLIER);
        IVrSupplier first = new IVrSupplier.Stub() { };
        supplier.registVrSupplierAdapter("s1com.b", first);
        // A second binder under an existing key doesn't replace the first, as the assertSame below
        // shows.
        supplier.registVrSupplierAdapter("s1com.b", new IVrSupplier.Stub() { });
        assertSame(first, host.suppliers.get("s1com.b"));
        supplier.unregistVrSupplierAdapter("s1com.b");
        // Unregistering by key empties the host's supplier map.
        assertEquals(0, host.suppliers.size());
    }

    @Test
    public void theDsvSupplierFacadeReachesTheServiceFromItsFirstCall() throws Exception {
        VrHost host = VrHost.install(AdapterHost.install());
        Heard heard = new Heard();
        ((SvVrManager) create(SvCreator.MANAGER_TYPE_VR)).registVrClientCallback(heard, "vr1", "com.a");
        // getInstance is given only a context, and no explicit connect is made before the
        // registration and the first command.
        PlatformVrSupplierAdapter facade = PlatformVrSupplierAdapter.getInstance(context);
        IVrSupplier supplier = new IVrSupplier.Stub() { };
        facade.registVrSupplierAdapter("s1com.b", supplier);
        // The phone command goes through the facade to the host, and on to the SvVrManager client
        // registered above.
        facade.onPhoneAction(phone(3, "Bo", "456"), false);
        idle();
        assertSame(supplier, host.suppliers.get("s1com.b"));
        assertEquals(Arrays.asList("phone 3 Bo 456 false"), heard.lines);
    }

    @Test
    public void everyCommandCrossesAProcessBoundaryIntact() throws Exception {
        VrHost host = new VrHost();
        // The same host answers both service names, each behind its own forwarding binder, so
        // every call from the managers to the host is marshalled.
        AdapterHost.install().offer("sv_vr_service", remote(host)).offer("sv_vr_supplier", remote(host));
        SvVrManager vr = (SvVrManager) create(SvCreator.MANAGER_TYPE_VR);
        SvVrSupplierAdapter supplier = (SvVrSupplierAdapter) create(SvCreator.MANAGER_TYPE_VRSUPPLIER);
        Heard heard = new Heard();
        vr.registVrClientCallback(heard, "vr1", "com.a");
        vr.registPhoneLinkListener(heard, "pl", "com.a");
        // Rewraps the dispatchers recorded at registration, so callbacks from host to client cross
        // a parcel as well.
        host.commandClients.replaceAll((key, d) -> IPlatformVrDispatcher.Stub.asInterface(remote(d.asBinder())));
        host.phoneLinkClients.replaceAll((key, d) -> IPlatformPhoneLinkDispatcher.Stub.asInterface(remote(d.asBinder())));

        supplier.onMediaAction(media(1, "song"), true);
        NaviInfo navi = new NaviInfo();
        navi.setmNaviAction(4);
        navi.setmOrigin("home");
        navi.setmDestination("work");
        supplier.onNaviAction(navi, false);
        supplier.onPhoneAction(phone(3, "Ann", "123"), true);
        RadioInfo radio = new RadioInfo();
        radio.setRadioAction(2);
        radio.setBandID(1);
        radio.setFrequency("98.1");
        radio.setName("jazz");
        supplier.onRadioAction(radio, true);
        OnlineInfo online = new OnlineInfo();
        online.setmOnlineAction(6);
        online.setmDate("today");
        online.setmTargetName("weather");
        online.setmTargetData("rain");
        supplier.onlineInfoAction(online, false);
        SmsInfo sms = new SmsInfo();
        sms.setSmsAction(7);
        sms.setContact("Ann");
        sms.setContent("hi");
        sms.setNumber("123");
        supplier.onSmsAction(sms, true);
        AppInfo app = new AppInfo();
        // The general action is set to 9, but the expected line is "app 8 maps false": only the
        // app action and the name reach the client.
        app.setGeneralAction(9);
        app.setmAppAction(8);
        app.setAppName("maps");
        supplier.onAppAction(app, false);
        SettingsInfo settings = new SettingsInfo();
        settings.setSettingsAction(10);
        settings.setModuleName("sound");
        settings.setSettingsData(11);
        supplier.onSettingsAction(settings, true);
        supplier.onGeneralAction(5, 6, true);
        supplier.onStatusChange(7, 8, false);
        supplier.onHelpOperation(9, true);
        // This goes to the phone-link listener and gives the last expected line, with show as
        // false.
        supplier.updateStatusFormVr(3);
        idle();

        // The expected list follows the send order exactly, one line per command.
        assertEquals(Arrays.asList("media 1 album 2 3 singer song pop true", "navi 4 home work false", "phone 3 Ann 123 true",
                "radio 2 1 98.1 jazz true", "online 6 today weather rain false", "sms 7 Ann hi 123 true", "app 8 maps false",
                "settings 10 sound 11 true", "general 5 6 true", "status 7 8 false", "help 9 true", "vr status 3 false"), heard.lines);
    }
}
