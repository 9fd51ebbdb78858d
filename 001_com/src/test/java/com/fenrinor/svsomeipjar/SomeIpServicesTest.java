/*
 * Drives each SOME/IP manager against a host object installed in the test process, one manager per
 * test. Every test follows the same order: Calls.reset on the manager class, install the matching
 * host, getInstance, initService with the connection recorder, connected(), and then register the
 * app recorder as the callback listener. Outgoing replies and notifications are checked against
 * what the host kept. Incoming requests are made through the host's first client and checked
 * against what the app recorder heard. Some tests also check behaviour before the service
 * connects, and the last one expects no connection when two services answer the same action.
 */
package com.fenrinor.svsomeipjar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenrinor.callback.IHuSystemCallBackListener;
import com.fenrinor.callback.IHutTBoxTelephonyCallBackListener;
import com.fenrinor.callback.IIpRemoteControlCallBackListener;
import com.fenrinor.callback.INavigationCallBackListener;
import com.fenrinor.callback.ITBoxRemoteCallBackListener;
import com.fenrinor.callback.ITBoxSystemFunCallBackListener;
import com.fenrinor.callback.ITBoxTspComCallBackListener;
import com.fenrinor.callback.ITboxTelephonyCallBackListener;
import com.fenrinor.callback.ITelephonyCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.beans.navigation.StartOptionalRouteParam;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxLoggingDownloadSocketBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;
import com.zalvitec.ivi.host.someip.HuSystemHost;
import com.zalvitec.ivi.host.someip.HutTBoxTelephonyHost;
import com.zalvitec.ivi.host.someip.IpRemoteControlHost;
import com.zalvitec.ivi.host.someip.NavigationHost;
import com.zalvitec.ivi.host.someip.SomeIpHosts;
import com.zalvitec.ivi.host.someip.TBoxRemoteHost;
import com.zalvitec.ivi.host.someip.TBoxSystemFunHost;
import com.zalvitec.ivi.host.someip.TBoxTspComHost;
import com.zalvitec.ivi.host.someip.TboxTelephonyHost;
import com.zalvitec.ivi.host.someip.TelephonyHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SOME/IP managers besides media: each one's initService binds its service stand-in; calls go both ways. */
@RunWith(RobolectricTestRunner.class)
public class SomeIpServicesTest {
    /**
     * Robolectric's application context, passed as the context of every initService call.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records the calls the manager makes on its connection-state listener; connected() needs a
     * "connected" argument here, and the last test needs none.
     */
    private final Calls connection = new Calls();
    /**
     * Records what the manager forwards to the app's callback listener; app.arg(name) returns the
     * argument of the named callback, which later calls of the same name replace, as the TSP test
     * shows.
     */
    private final Calls app = new Calls();

    /**
     * The connection recorder seen through OnServiceConnectionStateChanged, so each initService
     * reports into the same object that connected() reads.
     */
    private OnServiceConnectionStateChanged connection() {
        return connection.as(OnServiceConnectionStateChanged.class);
    }

    /**
     * Must come after initService and before the listener is registered; the test fails here if,
     * after Calls.idle, no connected argument has been recorded.
     */
    private void connected() {
        Calls.idle();
        assertNotNull(connection.arg("connected"));
    }

    @Test
    public void bluetoothPhoneRepliesGoOutAndCallRequestsComeIn() throws Exception {
        // Reset runs before the host is installed and before getInstance is read, in every test of
        // this class.
        Calls.reset(TelephonyManager.class);
        TelephonyHost host = TelephonyHost.install();
        TelephonyManager manager = TelephonyManager.getInstance();
        // The service name given here ("phone") is also the first key of host.kept.get in this
        // test and the navigation test; the other hosts are read with the method name alone.
        manager.initService(context, "phone", connection());
        connected();
        manager.registerTelephonyCallBackListener(app.as(ITelephonyCallBackListener.class));

        CallStateStruct state = new CallStateStruct();
        state.setCallStatus(2);
        // Status 2 is read back from the host's copy, so the struct's fields cross to the host
        // unchanged.
        manager.notifyCallState(state);
        manager.responseCallInformation(new CallInformationStruct());
        manager.responseContactList(new RequestedContactListStruct());
        manager.responseContactListResult(1);
        assertEquals(2, host.kept.<CallStateStruct>get("phone", "notifyCallState").getCallStatus());
        // No bitmap was set on the struct sent, yet the host's copy has one; the codec test shows
        // a fresh CallInformationStruct already carries a bitmap.
        assertNotNull(host.kept.<CallInformationStruct>get("phone", "responseCallInformation").getBitmap());
        assertNotNull(host.kept.get("phone", "responseContactList"));
        assertEquals(1, (int) host.kept.<Integer>get("phone", "responseContactListResult"));

        // Only this manager connects in this test, so client 0 is its path back to the app; the
        // number string arrives as startCall's argument.
        host.clients().get(0).startCall("10086");
        host.clients().get(0).hangUpCall(1);
        assertEquals("10086", app.arg("startCall"));
        // app.arg returns a boxed Integer here, so the expected value is the int literal 1
        // compared as an Object.
        assertEquals(1, app.arg("hangUpCall"));
    }

    @Test
    public void navigationRepliesGoOutAndRouteRequestsComeIn() throws Exception {
        Calls.reset(NavigationManager.class);
        NavigationHost host = NavigationHost.install();
        NavigationManager manager = NavigationManager.getInstance();
        manager.initService(context, "navi", connection());
        connected();
        manager.registerCallBackListener(app.as(INavigationCallBackListener.class));

        // A notification with no reply; the scale is only checked on the host's side.
        manager.notifyMapVideoStreamScale(3);
        assertEquals(3, (int) host.kept.<Integer>get("navi", "notifyMapVideoStreamScale"));

        StartOptionalRouteParam route = new StartOptionalRouteParam();
        host.clients().get(0).requestStartOptionalRoute(route);
        // assertSame passes only if the listener gets the very object handed to the client, not a
        // decoded copy.
        assertSame(route, app.arg("requestStartOptionalRoute"));
    }

    @Test
    public void huSystemRequestsComeInAndRepliesGoOut() throws Exception {
        Calls.reset(HuSystemManager.class);
        HuSystemHost host = HuSystemHost.install();
        HuSystemManager manager = HuSystemManager.getInstance();
        manager.initService(context, "hu", connection());
        connected();
        manager.registerCallBackListener(app.as(IHuSystemCallBackListener.class));

        // On this service the host asks first and the manager answers through its response methods
        // afterwards.
        host.clients().get(0).requestGPSMessage(1);
        assertEquals(1, app.arg("requestGPSMessage"));
        manager.responseGPSMessage("$GPRMC");
        manager.responseTBoxProxyToHUMessage(new byte[]{1, 2});
        // The GPS sentence and the proxy bytes are kept under their method names alone, without a
        // service key.
        assertEquals("$GPRMC", host.kept.get("responseGPSMessage"));
        assertArrayEquals(new byte[]{1, 2}, host.kept.get("responseTBoxProxyToHUMessage"));
    }

    @Test
    public void tboxCallIdResetComesInAndItsResultGoesOut() throws Exception {
        Calls.reset(HutTBoxTelephonyManager.class);
        HutTBoxTelephonyHost host = HutTBoxTelephonyHost.install();
        HutTBoxTelephonyManager manager = HutTBoxTelephonyManager.getInstance();
        manager.initService(context, "hut", connection());
        connected();
        manager.registerCallBackListener(app.as(IHutTBoxTelephonyCallBackListener.class));

        // The call ID is a long, so app.arg yields a Long and the expected value must be 7L; a
        // plain 7 would compare Integer with Long and fail.
        host.clients().get(0).requestToReSetTBoxCallID(7L);
        assertEquals(7L, app.arg("requestToReSetTBoxCallID"));
        manager.responseTBoxReSetCallIDResult(1);
        assertEquals(1, (int) host.kept.<Integer>get("responseTBoxReSetCallIDResult"));
    }

    @Test
    public void instrumentPanelViewChangeIsAnswered() throws Exception {
        Calls.reset(IpRemoteControlManager.class);
        IpRemoteControlHost host = IpRemoteControlHost.install();
        IpRemoteControlManager manager = IpRemoteControlManager.getInstance();
        // Before the service connects, a request is dropped.
        manager.requestIPChangeView(1);
        manager.initService(context, "ip", connection());
        connected();
        manager.registerCallBackListener(app.as(IIpRemoteControlCallBackListener.class));

        // The result is set before the request because the host answers synchronously with
        // whatever viewResult holds at that moment.
        host.viewResult = 1;
        manager.requestIPChangeView(2);
        // The host saw view 2, not the 1 sent before connecting, which confirms that the earlier
        // request was dropped.
        assertEquals(2, host.view);
        assertEquals(1, app.arg("responseIPChangeViewResult"));
    }

    @Test
    public void tboxModemAnswersRequestsGettersAndPushesChanges() throws Exception {
        Calls.reset(TboxTelephonyManager.class);
        TboxTelephonyHost host = TboxTelephonyHost.install();
        TboxTelephonyManager manager = TboxTelephonyManager.getInstance();
        // Before the service connects, the call state reads as an empty one.
        assertNotNull(manager.getTBoxCallState());
        manager.initService(context, "tbox", connection());
        connected();
        manager.registerTboxTelephonyCallBackListener(app.as(ITboxTelephonyCallBackListener.class));

        // The host replies with this very object, as the assertSame on the listener's argument
        // checks.
        host.simStatus = new TBoxSimStatusStruct();
        manager.requestTBoxSimStatus();
        assertSame(host.simStatus, app.arg("responseTBoxSimStatus"));
        host.smsResult = 1;
        TBoxSMSBean sms = new TBoxSMSBean();
        manager.requestTBoxSendSMS(sms);
        // The SMS bean is handed to the host by reference, and the result 1 set beforehand comes
        // back as the send result.
        assertSame(sms, host.sms);
        assertEquals(1, app.arg("responseTBoxSendSMSResult"));

        TBoxCallState state = new TBoxCallState();
        state.settBoxCallState(3);
        // State, connection and incoming SMS are pushed by the host without any request; each must
        // reach its own listener callback.
        host.setCallState(state);
        host.setConnected(true);
        TBoxTransferSMSToHUTBean incoming = new TBoxTransferSMSToHUTBean();
        host.receiveSms(incoming);
        assertSame(state, app.arg("notifyTBoxCallState"));
        assertEquals(true, app.arg("notifyTBoxConnectState"));
        assertSame(incoming, app.arg("tBoxTransferSMSToHUT"));
        // After the push, the getter returns state 3, so the manager keeps the last pushed call
        // state rather than the empty one it had before connecting.
        assertEquals(3, manager.getTBoxCallState().gettBoxCallState());
        assertTrue(manager.getTBoxIsConnect());
    }

    @Test
    public void tspLoginStateIsAnsweredAndPushed() throws Exception {
        Calls.reset(TBoxTspComManager.class);
        TBoxTspComHost host = TBoxTspComHost.install();
        TBoxTspComManager manager = TBoxTspComManager.getInstance();
        // Before the service connects, a request is dropped.
        manager.requestTBoxTSPLoginState();
        manager.initService(context, "tsp", connection());
        connected();
        manager.registerCallBackListener(app.as(ITBoxTspComCallBackListener.class));

        // The host pushes login state 1 unasked; the listener hears it as
        // responseTBoxTSPLoginState, the same callback an explicit request uses.
        host.setLoginState(1);
        assertEquals(1, app.arg("responseTBoxTSPLoginState"));
        host.setLoginState(2);
        // The request now gets the current state, 2, replacing the 1 recorded earlier.
        manager.requestTBoxTSPLoginState();
        assertEquals(2, app.arg("responseTBoxTSPLoginState"));
        // Bytes arriving from the TSP side are delivered to the app through
        // responseTBoxProxyToTSP.
        host.proxyFromTSP(new byte[]{9});
        assertArrayEquals(new byte[]{9}, (byte[]) app.arg("responseTBoxProxyToTSP"));
    }

    @Test
    public void remoteScheduleReachesTheTBoxAndIsAnswered() throws Exception {
        Calls.reset(TBoxRemoteManager.class);
        TBoxRemoteHost host = TBoxRemoteHost.install();
        TBoxRemoteManager manager = TBoxRemoteManager.getInstance();
        // Before the service connects, a request is dropped.
        manager.requestScheduleAC(new RemoteACStateStruct());
        manager.initService(context, "remote", connection());
        connected();
        manager.registerCallBackListener(app.as(ITBoxRemoteCallBackListener.class));

        // The result is set before the request is sent, because the host answers at once with
        // scheduleResult.
        host.scheduleResult = 1;
        RemoteACStateStruct ac = new RemoteACStateStruct();
        ac.setRemoteACTemperature(22.5f);
        manager.requestScheduleAC(ac);
        // 22.5 is exact in a float, so a zero tolerance holds only if the temperature crosses
        // without any rounding.
        assertEquals(22.5f, host.ac.getRemoteACTemperature(), 0f);
        assertEquals(1, app.arg("responseScheduleACResult"));
    }

    @Test
    public void tboxSystemFunctionsAnswerFromTheTBoxState() throws Exception {
        Calls.reset(TBoxSystemFunManager.class);
        TBoxSystemFunHost host = TBoxSystemFunHost.install();
        TBoxSystemFunManager manager = TBoxSystemFunManager.getInstance();
        // Before the service connects, the TBox reads as not connected.
        assertFalse(manager.getTBoxIsConnect());
        manager.initService(context, "sys", connection());
        connected();
        manager.registerTBoxSystemFunCallBackListener(app.as(ITBoxSystemFunCallBackListener.class));

        // "tbox:5000" is split at the colon into ip "tbox" and port "5000", and the port stays a
        // string.
        host.loggingEndpoint = "tbox:5000";
        manager.requestTBoxLoggingDownload(1);
        TBoxLoggingDownloadSocketBean endpoint = (TBoxLoggingDownloadSocketBean) app.arg("responseTBoxLoggingDownload");
        assertEquals("tbox", endpoint.getIp());
        assertEquals("5000", endpoint.getPort());
        // With no colon in the endpoint, the answer carries a null ip.
        host.loggingEndpoint = "tbox";
        manager.requestTBoxLoggingDownload(1);
        assertNull(((TBoxLoggingDownloadSocketBean) app.arg("responseTBoxLoggingDownload")).getIp());

        // The operation answers with status 1, and the later status request also returns 1, so the
        // host keeps the status that was set.
        manager.setTBoxAPN2Operation(1);
        assertEquals(1, ((TBoxAPN2OperationResult) app.arg("responseTBoxAPN2Operation")).gettBoxAPN2Status());
        manager.requestGetTBoxAPN2Status();
        assertEquals(1, app.arg("responseTBoxAPN2Status"));

        // Still false after the service binding, so the connect flag follows the TBox state the
        // host reports, not the binding.
        assertFalse(manager.getTBoxIsConnect());
        host.setConnected(true);
        assertTrue(manager.getTBoxIsConnect());
        assertEquals(true, app.arg("notifyTBoxConnectState"));
    }

    @Test
    public void nothingBindsWhenTwoServicesAnswerTheAction() throws Exception {
        Calls.reset(TBoxTspComManager.class);
        TBoxTspComHost.install();
        // A second, anonymous TBoxTspComHost is offered under the same action that the installed
        // host answers.
        SomeIpHosts.offer("com.fenrinor.tspComService", new TBoxTspComHost() {
        });
        TBoxTspComManager.getInstance().initService(context, "tsp", connection());
        Calls.idle();
        // With two candidate services, initService binds neither of them, so no connected argument
        // is recorded even after idling.
        assertNull(connection.arg("connected"));
    }
}
