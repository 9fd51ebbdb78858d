/*
 * Tests the CarLan client against the CarLanHost test service: binding, the managers it hands out
 * per service name, and the calls each manager makes. Before each test the host is installed, a
 * CarLan is created with a ServiceConnection that logs connect and disconnect into events, and the
 * main looper is idled so the connection completes. Callbacks that may be posted to the main
 * looper are checked only after another idle. The last test wraps the host's binders so that every
 * call crosses as parcels, as between processes.
 */
package zalvitec.carlan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvitec.ivi.host.carlan.CarLanHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalvitec.carlan.test.CarLanTestManagerBinderWrapper;
import zalvitec.carlan.test.ITest;

@RunWith(RobolectricTestRunner.class)
public class CarLanTest {
    /**
     * Robolectric's application, used both to create the CarLan and to inspect bound and unbound
     * service connections.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared log of connection and listener events; each callback appends one tagged string, and
     * the order is asserted.
     */
    final List<String> events = new ArrayList<>();
    /**
     * The client connection passed to createCarLan, which logs when CarLan reports the service
     * connected or disconnected.
     */
    final ServiceConnection client = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            events.add("connected");
        }

        public void onServiceDisconnected(ComponentName name) {
            events.add("disconnected");
        }
    };
    CarLanHost host;
    CarLan carLan;

    /**
     * Runs all work queued on the main looper, including binding results and posted callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void connect() throws Exception {
        host = CarLanHost.install(app);
        carLan = CarLan.createCarLan(app, client);
        carLan.connect();
        // connect only starts binding, and idling delivers onServiceConnected, which is why every
        // events list begins with "connected".
        idle();
    }

    @Test
    public void connectsAndHandsOutEachManager() throws Exception {
        // isConnected turns true only after the idle above has completed the binding.
        assertTrue(carLan.isConnected());
        assertEquals(List.of("connected"), events);
        CarLanDisplayManager display = (CarLanDisplayManager) carLan.getCarLanManager(CarLan.DISPLAY_SERVICE);
        // Managers are cached per service name, so a second lookup returns the same object.
        assertSame(display, carLan.getCarLanManager(CarLan.DISPLAY_SERVICE));
        assertTrue(carLan.getCarLanManager(CarLan.RVC_SERVICE) instanceof CarLanRvcManager);
        assertTrue(carLan.getCarLanManager(CarLan.UPDATE_SERVICE) instanceof CarLanUpdateManager);
        assertTrue(carLan.getCarLanManager(CarLan.COMMON_SERVICE) instanceof CarLanCommonManager);
        assertTrue(carLan.getCarLanManager(CarLan.DMS_SERVICE) instanceof CarLanDmsManager);
        // An unknown service name returns null rather than throwing.
        assertNull(carLan.getCarLanManager("audio"));
        carLan.disconnect();
        // disconnect takes effect at once, with no idle needed before the check.
        assertFalse(carLan.isConnected());
    }

    @Test
    public void aDeadServiceTearsDownItsManagersAndIsUnbound() throws Exception {
        Object display = carLan.getCarLanManager(CarLan.DISPLAY_SERVICE);
        // The first bound connection is CarLan's own, and calling its disconnect simulates the
        // service dying.
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        conn.onServiceDisconnected(new ComponentName("com.zalvitec.carlan", "com.zalvitec.carlan.CarLanService"));
        assertEquals(List.of("connected", "disconnected"), events);
        // On a disconnect the client is told, and CarLan unbinds that same connection.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(conn));
        carLan.connect();
        idle();
        // After reconnecting, the lookup builds a new display manager, so the managers cached
        // before the death were dropped.
        assertNotSame(display, carLan.getCarLanManager(CarLan.DISPLAY_SERVICE));
    }

    @Test
    public void noAutomotiveNoCarLanAndNotConnectedIsTold() throws Exception {
        // Without the automotive feature, createCarLan returns null instead of a CarLan.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE, false);
        assertNull(CarLan.createCarLan(app, client));
        try {
            // An IllegalStateException carrying the not-connected message is turned into
            // CarLanNotConnectedException.
            CarLan.checkCarLanNotConnectedExceptionFromCarService(new IllegalStateException(CarLan.CARLAN_NOT_CONNECTED_EXCEPTION_MSG));
            fail();
        } catch (CarLanNotConnectedException expected) {
        }
        IllegalStateException other = new IllegalStateException("other");
        try {
            // Any other IllegalStateException is rethrown as the very same object.
            CarLan.checkCarLanNotConnectedExceptionFromCarService(other);
            fail();
        } catch (IllegalStateException e) {
            assertSame(other, e);
        }
        // The hide variant swallows the not-connected exception, so this call returns normally.
        CarLan.hideCarLanNotConnectedExceptionFromCarLanService(new IllegalStateException(CarLan.CARLAN_NOT_CONNECTED_EXCEPTION_MSG));
    }

    @Test
    public void displaysAreRequestedAndReleased() throws Exception {
        CarLanDisplayManager display = (CarLanDisplayManager) carLan.getCarLanManager(CarLan.DISPLAY_SERVICE);
        // A display can be held once: a request returns 0, a second request returns -1 while it is
        // still held, and release returns 0.
        assertEquals(0, display.requestDisplay(CarLanDisplayManager.DISPLAY_ID_HUD));
        assertEquals(-1, display.requestDisplay(CarLanDisplayManager.DISPLAY_ID_HUD));
        assertEquals(0, display.releaseDisplay(CarLanDisplayManager.DISPLAY_ID_HUD));
    }

    @Test
    public void rearViewCameraStatusComesBack() throws Exception {
        CarLanRvcManager rvc = (CarLanRvcManager) carLan.getCarLanManager(CarLan.RVC_SERVICE);
        rvc.setRvcListener(new CarLanRvcManager.RvcListener() {
            public void onRvcStatusChanged(boolean on) {
                events.add("rvc " + on);
            }

            public void onVedioStatusChange(boolean on) {
                events.add("video " + on);
            }
        });
        // Settings are stored by key and read back, and op calls are recorded by the host in
        // order.
        assertTrue(rvc.set("guide.lines", "on"));
        assertEquals("on", rvc.get("guide.lines"));
        assertTrue(rvc.op("calibrate"));
        assertEquals(List.of("calibrate"), host.rvc.ops);
        rvc.enterRvc();
        assertTrue(rvc.isRvcOn());
        // Video status is pushed from the host side and can then be read through the manager.
        host.rvc.setVedioStatus(true);
        assertTrue(rvc.getVedioStatus());
        rvc.exitRvc();
        assertFalse(rvc.isRvcOn());
        // Idling here lets any rvc callbacks posted to the main looper arrive before the check.
        idle();
        // enterRvc and exitRvc each give one rvc callback, and the host's video change gives one
        // video callback between them.
        assertEquals(List.of("connected", "rvc true", "video true", "rvc false"), events);
    }

    @Test
    public void updateStatusAndProgressComeBack() throws Exception {
        CarLanUpdateManager update = (CarLanUpdateManager) carLan.getCarLanManager(CarLan.UPDATE_SERVICE);
        update.setUpdateListener(new CarLanUpdateManager.UpdateListener() {
            public void onCopyProgress(int progress, String fileUrl) {
            }

            public void onCopyStatus(int status) {
            }

            public void onUpdateProgress(int progress, int modules) {
                events.add("progress " + progress + " " + modules);
            }

            public void onUpdateStatus(int modules, int status) {
                events.add("update " + modules + " " + status);
            }

            public void onFactoryResetStatus(int modules, int status) {
                events.add("reset " + modules + " " + status);
            }
        });
        // MODULE_MCU OR MODULE_DSP, which the expected callbacks below report as modules 12.
        int mcuDsp = CarLanUpdateManager.MODULE_MCU | CarLanUpdateManager.MODULE_DSP;
        // The host answers with whatever status is preset here, so the status read after
        // applyUpdate is this value.
        host.update.status = CarLanUpdateManager.UPDATE_STATUS_FAILED_PKG_INVALID;
        update.startDownloadPackage("file:///update.zip");
        assertEquals("file:///update.zip", host.update.url);
        // applyUpdate takes the modules, file name, size and digest; the host answers with a
        // progress callback at 100 and then an update status callback.
        update.applyUpdate(mcuDsp, "update.zip", 1024, "d1g");
        // The status object echoes back the modules passed to applyUpdate together with the preset
        // status.
        CarLanUpdateManager.UpgradeStatus status = update.getUpdateStatus();
        assertEquals(mcuDsp, status.modules);
        assertEquals(CarLanUpdateManager.UPDATE_STATUS_FAILED_PKG_INVALID, status.status);
        host.update.status = CarLanUpdateManager.FACTORY_RESET_STATUS_START;
        // factoryReset reports through onFactoryResetStatus, while reboot only records its module
        // on the host.
        update.factoryReset(CarLanUpdateManager.MODULE_ANDROID);
        update.reboot(CarLanUpdateManager.MODULE_QNX);
        assertEquals(CarLanUpdateManager.MODULE_QNX, host.update.rebooted);
        idle();
        // The three update callbacks appear only after the idle, in the order progress, update,
        // reset.
        assertEquals(List.of("connected", "progress 100 12", "update 12 2", "reset 1 2"), events);
        // packageMoulesAndStatus folds modules and a status into one int, and the two unpack
        // functions recover each part.
        int packed = CarLanUpdateManager.packageMoulesAndStatus(CarLanUpdateManager.MODULE_OTHERS, 3);
        assertEquals(CarLanUpdateManager.MODULE_OTHERS, CarLanUpdateManager.unpackageModules(packed));
        assertEquals(3, CarLanUpdateManager.unpackageStatus(packed));
    }

    @Test
    public void typedMessagesFanOutToTheirListeners() throws Exception {
        CarLanCommonManager common = (CarLanCommonManager) carLan.getCarLanManager(CarLan.COMMON_SERVICE);
        CarLanCommonManager.IMessageListener a = (type, m) -> events.add("a " + type + " " + m.getMessage());
        CarLanCommonManager.IMessageListener b = (type, m) -> events.add("b " + type + " " + m.getMessage());
        common.subscribeMessage(7, a);
        // Subscribing the same listener twice for a type still delivers each message to it only
        // once.
        common.subscribeMessage(7, a);
        common.subscribeMessage(7, b);
        CommonMessage sent = new CommonMessage(2, "seat");
        sent.putByteArray("pos", new byte[] {1, 2});
        common.writeMessage(7, sent);
        // A message of type 8 reaches no listener subscribed to type 7.
        common.writeMessage(8, new CommonMessage(0, "other type"));
        CommonMessage result = new CommonMessage();
        // readMessage returns 0 and fills result with the message written for type 7, including
        // its subtype, text and byte array.
        assertEquals(0, common.readMessage(7, new CommonMessage(), result));
        assertEquals(2, result.getSubtype());
        assertEquals("seat", result.getMessage());
        assertArrayEquals(new byte[] {1, 2}, result.getByteArray("pos"));
        // After a removes itself only b hears; once b is gone too the message is dropped, and a
        // fresh subscription is heard again.
        common.unsubscribeMessage(7, a);
        common.writeMessage(7, new CommonMessage(0, "b only"));
        common.unsubscribeMessage(7, b);
        common.writeMessage(7, new CommonMessage(0, "nobody"));
        common.subscribeMessage(7, a);
        common.writeMessage(7, new CommonMessage(0, "a again"));
        // These messages arrive without an idle, so common listeners are called during
        // writeMessage.
        assertEquals(List.of("connected", "a 7 seat", "b 7 seat", "b 7 b only", "a 7 a again"), events);
    }

    @Test
    public void driverMonitoringMessagesComeBack() throws Exception {
        CarLanDmsManager dms = (CarLanDmsManager) carLan.getCarLanManager(CarLan.DMS_SERVICE);
        dms.setDmsListener((id, value) -> events.add("dms " + id + " " + value));
        // The value written for an id is both sent to the listener and stored for later reads.
        dms.writeMessage(3, "drowsy");
        assertEquals("drowsy", dms.readMessage(3, "none"));
        // readMessage returns the given default when nothing was written for that id.
        assertEquals("none", dms.readMessage(4, "none"));
        idle();
        assertEquals(List.of("connected", "dms 3 drowsy"), events);
    }

    @Test
    public void theTestServiceStartsAndStopsLanServices() throws Exception {
        CarLanTestManagerBinderWrapper wrapper = (CarLanTestManagerBinderWrapper) carLan.getCarLanManager(CarLan.TEST_SERVICE);
        // The test manager is a wrapper exposing the raw binder, which ITest.Stub.asInterface
        // turns into a callable interface.
        ITest test = ITest.Stub.asInterface(wrapper.binder);
        IBinder id = new Binder();
        test.startLanService(id);
        // The host records started binder tokens and removes each one when it is stopped.
        assertTrue(host.test.started.contains(id));
        test.stopLanService(id);
        assertFalse(host.test.started.contains(id));
    }

    /** A binder of another process: calls reach the service only as parcels. */
    static IBinder remote(IBinder service) {
        // Forwards every transaction to the wrapped binder; since this Binder has no local
        // interface attached, asInterface builds a proxy and every argument is marshalled into
        // parcels.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void callsCrossAProcessBoundaryIntact() throws Exception {
        CarLanHost remoteHost = new CarLanHost() {
            @Override
            public IBinder getCarLanService(String service) {
                // Each service binder the host hands out is wrapped as well, so manager calls also
                // go through parcels.
                return remote(super.getCarLanService(service));
            }
        };
        // CarLan is built directly around the wrapped host interface, with no binding and no
        // client connection.
        CarLan lan = new CarLan(app, ICarLan.Stub.asInterface(remote(remoteHost)), null);
        CarLanDisplayManager display = (CarLanDisplayManager) lan.getCarLanManager(CarLan.DISPLAY_SERVICE);
        // Display ownership survives the parcel round trip: 0 the first time, then -1.
        assertEquals(0, display.requestDisplay(CarLanDisplayManager.DISPLAY_ID_IVI));
        assertEquals(-1, display.requestDisplay(CarLanDisplayManager.DISPLAY_ID_IVI));
        CarLanRvcManager rvc = (CarLanRvcManager) lan.getCarLanManager(CarLan.RVC_SERVICE);
        rvc.setRvcListener(on -> events.add("rvc " + on));
        assertTrue(rvc.set("k", "v"));
        assertEquals("v", rvc.get("k"));
        rvc.enterRvc();
        assertTrue(rvc.isRvcOn());
        // The video status defaults to false when the host never set it.
        assertFalse(rvc.getVedioStatus());
        CarLanUpdateManager update = (CarLanUpdateManager) lan.getCarLanManager(CarLan.UPDATE_SERVICE);
        remoteHost.update.status = 3;
        // A size of 1L << 40 needs the full long width, so a truncated field in the parcel would
        // break this call.
        update.applyUpdate(CarLanUpdateManager.MODULE_AVM, "update.zip", 1L << 40, "d1g");
        assertEquals(CarLanUpdateManager.MODULE_AVM, update.getUpdateStatus().modules);
        assertEquals(3, update.getUpdateStatus().status);
        CarLanCommonManager common = (CarLanCommonManager) lan.getCarLanManager(CarLan.COMMON_SERVICE);
        common.subscribeMessage(5, (type, m) -> events.add("common " + type + " " + m.getMessage()));
        CommonMessage sent = new CommonMessage(9, "mirror");
        sent.putByteArray("b", new byte[] {7});
        common.writeMessage(5, sent);
        CommonMessage result = new CommonMessage();
        // readMessage also accepts a null request message.
        assertEquals(0, common.readMessage(5, null, result));
        assertEquals(9, result.getSubtype());
        assertArrayEquals(new byte[] {7}, result.getByteArray("b"));
        CarLanDmsManager dms = (CarLanDmsManager) lan.getCarLanManager(CarLan.DMS_SERVICE);
        dms.setDmsListener((id, value) -> events.add("dms " + id + " " + value));
        dms.writeMessage(1, "eyes");
        assertEquals("eyes", dms.readMessage(1, null));
        idle();
        // The common callback comes before "rvc true" although enterRvc ran first, because the rvc
        // and dms callbacks wait for the idle while the common one arrives during the write.
        assertEquals(List.of("connected", "common 5 mirror", "rvc true", "dms 1 eyes"), events);
    }
}
