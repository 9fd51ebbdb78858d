/*
 * Drives PlatformVrManager against a VrHost installed in the test adapter. The host acts as the
 * supplier, sending media, navigation, phone, general, status and help commands that must reach a
 * registered Heard listener until it unregisters. Other tests check that a phone-link listener
 * gets VR status and that native app state and data calls land on the host's fields. One test
 * checks that registrations made before the service exists are replayed once it appears, and again
 * after binderDied. The static helpers media, remote and idle are shared with the TTS and SvVr
 * tests.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.vr.VrHost;
import com.zalvitec.ivi.platformadapter.app.base.SvAdapterListenerBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;

@RunWith(RobolectricTestRunner.class)
public class PlatformVrManagerTest {

    /** Records every command it hears, one line each. */
    public static class Heard extends SvAdapterListenerBase implements PlatformVrManager.VrInteractionListener {
        /**
         * Tests compare this whole list, so each callback writes out all its arguments in order,
         * separated by spaces.
         */
        public final List<String> lines = new ArrayList<>();

        @Override public void onMediaAction(int action, String album, int deviceType, int mediaType, String singer, String song, String category, boolean b) {
            lines.add("media " + action + " " + album + " " + deviceType + " " + mediaType + " " + singer + " " + song + " " + category + " " + b);
        }
        @Override public void onNaviAction(int action, String origin, String destination, boolean b) { lines.add("navi " + action + " " + origin + " " + destination + " " + b); }
        @Override public void onPhoneAction(int action, String name, String number, boolean b) { lines.add("phone " + action + " " + name + " " + number + " " + b); }
        @Override public void onGeneralAction(int action, int value, boolean b) { lines.add("general " + action + " " + value + " " + b); }
        @Override public void onStatusChange(int type, int status, boolean b) { lines.add("status " + type + " " + status + " " + b); }
        @Override public void onHelpOperation(int operation, boolean b) { lines.add("help " + operation + " " + b); }
        @Override public void vrStatusChange(int status, boolean show) { lines.add("vr status " + status + " " + show); }
    }

    /**
     * Fixes every field except the action and song, so each expected line reads "media <action>
     * album 2 3 singer <song> pop <flag>".
     */
    static MediaInfo media(int action, String song) {
        MediaInfo m = new MediaInfo();
        m.setmMediaAction(action);
        m.setmAlbum("album");
        m.setmDeviceType(2);
        m.setmMediaType(3);
        m.setmSinger("singer");
        m.setmSong(song);
        m.setmCategory("pop");
        return m;
    }

    /** A binder of another process: calls reach the service only as parcels. */
    public static IBinder remote(IBinder service) {
        // A plain Binder with no attached interface, so Stub.asInterface on it finds no local
        // object and builds a proxy; every call is then written to a Parcel, passed through
        // transact and read back by the real service's stub.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Runs all tasks queued on the main looper, so callbacks posted there are delivered before the
     * next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void supplierCommandsReachARegisteredClientUntilItUnregisters() throws Exception {
        VrHost host = VrHost.install(AdapterHost.install());
        PlatformVrManager manager = PlatformVrManager.get(RuntimeEnvironment.getApplication());
        Heard heard = new Heard();
        manager.registVrClientCallback(heard, "vr1", "com.a");

        // Two media commands in a row must both arrive, in the order they were sent.
        host.onMediaAction(media(1, "song"), true);
        host.onMediaAction(media(2, "next"), true);
        idle();
        NaviInfo navi = new NaviInfo();
        navi.setmNaviAction(4);
        navi.setmOrigin("home");
        navi.setmDestination("work");
        // The false flag is passed through unchanged, as the expected "navi 4 home work false"
        // shows.
        host.onNaviAction(navi, false);
        PhoneInfo phone = new PhoneInfo();
        phone.setmPhoneAction(3);
        phone.setName("Ann");
        phone.setNumber("123");
        host.onPhoneAction(phone, true);
        host.onGeneralAction(5, 6, true);
        host.onStatusChange(7, 8, false);
        host.onHelpOperation(9, true);
        idle();
        // Removal uses the same id and package pair as registration; after this, the "late"
        // command must not be heard.
        manager.unregistVrClientCallback("vr1", "com.a");
        host.onMediaAction(media(2, "late"), true);
        idle();

        assertEquals(Arrays.asList("media 1 album 2 3 singer song pop true", "media 2 album 2 3 singer next pop true",
                "navi 4 home work false", "phone 3 Ann 123 true", "general 5 6 true", "status 7 8 false", "help 9 true"), heard.lines);
    }

    @Test
    public void vrStatusReachesAPhoneLinkListener() throws Exception {
        VrHost host = VrHost.install(AdapterHost.install());
        PlatformVrManager manager = new PlatformVrManager(RuntimeEnvironment.getApplication());
        Heard heard = new Heard();
        manager.registPhoneLinkListener(heard, "pl", "com.a");
        // The phone-link callback carries the status, and its show flag is expected to arrive as
        // false.
        host.updateStatusFormVr(3);
        idle();
        manager.unregistPhoneLinkListener("pl", "com.a");
        host.updateStatusFormVr(4);
        idle();
        // Status 4, sent after unregistering, is absent.
        assertEquals(Arrays.asList("vr status 3 false"), heard.lines);
    }

    @Test
    public void nativeAppStateAndDataReachTheService() {
        VrHost host = VrHost.install(AdapterHost.install());
        PlatformVrManager manager = new PlatformVrManager(RuntimeEnvironment.getApplication());
        manager.nativeAppDisplayCallback(5, true);
        manager.nativeAppResponse(6, true, "busy");
        manager.nativeAppDataUpload("{\"apps\":[]}");
        manager.onVrOpenControl(1);
        // Arrays.<Object>asList boxes the mixed ints, booleans and strings, so the two lists
        // compare element by element.
        assertEquals(Arrays.asList(5, true, 6, true, "busy", "{\"apps\":[]}", 1), Arrays.<Object>asList(host.displayAppCode,
                host.displayAvailable, host.responseAppCode, host.responseError, host.responseErrorInfo, host.uploadedData, host.openControl));
    }

    @Test
    public void registrationsAreReplayedWhenTheServiceAppearsAndAfterItDies() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AdapterHost adapter = AdapterHost.install();
        // Marks the service as unavailable, so the manager starts without a connection and must
        // hold on to the registrations made below.
        ShadowServiceManager.setServiceAvailability("VrService", false);
        PlatformVrManager manager = new PlatformVrManager(app);
        Heard heard = new Heard();
        manager.registVrClientCallback(heard, "vr1", "com.a");
        manager.registPhoneLinkListener(heard, "pl", "com.a");

        VrHost first = VrHost.install(adapter);
        ShadowServiceManager.setServiceAvailability("VrService", true);
        // Advances the main looper clock by one second, so any delayed connection attempt runs
        // after the service becomes available.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The host keys clients by id followed by package with no separator: "vr1" and "com.a"
        // give "vr1com.a".
        assertTrue(first.commandClients.containsKey("vr1com.a") && first.phoneLinkClients.containsKey("plcom.a"));

        VrHost second = VrHost.install(adapter);
        // Calling binderDied directly simulates the first service dying. The second host installed
        // just before must then receive both registrations, which shows when its events reach
        // heard.
        manager.binderDied();
        second.onGeneralAction(1, 2, false);
        second.updateStatusFormVr(3);
        idle();
        assertEquals(Arrays.asList("general 1 2 false", "vr status 3 false"), heard.lines);
    }
}
