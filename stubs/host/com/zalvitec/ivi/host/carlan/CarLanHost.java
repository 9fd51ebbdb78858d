// Stand-in for the vehicle's CarLan service (com.zalvitec.carlan/.CarLanService): display, rvc, update, common, dms and test services.
package com.zalvitec.ivi.host.carlan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.robolectric.shadows.ShadowPackageManager;

import zalvitec.carlan.CarLan;
import zalvitec.carlan.CommonMessage;
import zalvitec.carlan.ICarLan;
import zalvitec.carlan.ICommon;
import zalvitec.carlan.ICommonCallback;
import zalvitec.carlan.IDisplay;
import zalvitec.carlan.IDms;
import zalvitec.carlan.IDmsCallback;
import zalvitec.carlan.IRvc;
import zalvitec.carlan.IRvcCallback;
import zalvitec.carlan.IUpdate;
import zalvitec.carlan.IUpdateCallback;
import zalvitec.carlan.test.ITest;

public class CarLanHost extends ICarLan.Stub {
    public final Display display = new Display();
    public final Rvc rvc = new Rvc();
    public final Update update = new Update();
    public final Common common = new Common();
    public final Dms dms = new Dms();
    public final Test test = new Test();
    private final Map<String, IBinder> services = new HashMap<>();
    private IBinder helper;

    public CarLanHost() {
        services.put(CarLan.DISPLAY_SERVICE, display);
        services.put(CarLan.RVC_SERVICE, rvc);
        services.put(CarLan.UPDATE_SERVICE, update);
        services.put(CarLan.COMMON_SERVICE, common);
        services.put(CarLan.DMS_SERVICE, dms);
        services.put(CarLan.TEST_SERVICE, test);
    }

    /** Declares the automotive feature and offers a new service to bindService, as the vehicle does. */
    public static CarLanHost install(Application app) throws PackageManager.NameNotFoundException {
        CarLanHost host = new CarLanHost();
        ComponentName cn = new ComponentName("com.zalvitec.carlan", "com.zalvitec.carlan.CarLanService");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_AUTOMOTIVE, true);
        pm.addServiceIfNotPresent(cn);
        pm.addIntentFilterForService(cn, new IntentFilter(CarLan.CARLAN_SERVICE_INTERFACE_NAME));
        // Robolectric passes this very object to onServiceConnected, so asInterface returns it,
        // calls run on the caller's thread, and arguments are not copied through a Parcel as they
        // are when binding to another process.
        shadowOf(app).setComponentNameAndServiceForBindService(cn, host);
        // as on Android: unbinding brings no onServiceDisconnected
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        return host;
    }

    @Override
    public IBinder getCarLanService(String service) {
        return services.get(service);
    }

    @Override
    public void setCarLanServiceHelper(IBinder localBinder) {
        helper = localBinder;
    }

    @Override
    public int getCarLanConnectionType() {
        return 0;
    }

    /** Holds the requested displays: a request or release that changes nothing gives -1. */
    public static class Display extends IDisplay.Stub {
        private final Set<Integer> held = new HashSet<>();

        @Override
        public synchronized int requestDisplay(int id) {
            return held.add(id) ? 0 : -1;
        }

        @Override
        public synchronized int releaseDisplay(int id) {
            return held.remove(id) ? 0 : -1;
        }
    }

    public static class Rvc extends IRvc.Stub {
        private final Map<String, String> values = new HashMap<>();
        private final Set<IRvcCallback> callbacks = new CopyOnWriteArraySet<>();
        public final List<String> ops = new CopyOnWriteArrayList<>();
        private boolean rvcOn;
        private boolean vedioOn;

        @Override
        public boolean op(String par) {
            return ops.add(par);
        }

        @Override
        public synchronized boolean set(String key, String value) {
            values.put(key, value);
            return true;
        }

        @Override
        public synchronized String get(String key) {
            return values.get(key);
        }

        @Override
        public synchronized boolean isRvcOn() {
            return rvcOn;
        }

        @Override
        public synchronized boolean getVedioStatus() {
            return vedioOn;
        }

        @Override
        public int enterRvc() throws RemoteException {
            return setRvc(true);
        }

        @Override
        public int exitRvc() throws RemoteException {
            return setRvc(false);
        }

        private int setRvc(boolean on) throws RemoteException {
            synchronized (this) {
                rvcOn = on;
            }
            for (IRvcCallback cb : callbacks) {
                cb.onRvcStatusChange(on);
            }
            return 0;
        }

        /** The camera's video signal comes or goes, as the vehicle reports it. */
        public void setVedioStatus(boolean on) throws RemoteException {
            synchronized (this) {
                vedioOn = on;
            }
            for (IRvcCallback cb : callbacks) {
                cb.onVedioStatusChange(on);
            }
        }

        @Override
        public void registerRvcListener(IRvcCallback listener) {
            callbacks.add(listener);
        }

        @Override
        public void unregisterRvcListener(IRvcCallback listener) {
            callbacks.remove(listener);
        }
    }

    /** Keeps the modules last given; status is what the vehicle reports for them (set by the host). */
    public static class Update extends IUpdate.Stub {
        private final Set<IUpdateCallback> callbacks = new CopyOnWriteArraySet<>();
        public volatile int status;
        private volatile int modules;
        public volatile String url;
        public volatile int rebooted;

        @Override
        public int startDownloadPackage(String url) {
            this.url = url;
            return 0;
        }

        @Override
        public int getUpdateStatus() {
            return (status << 16) | (modules & 0xffff);
        }

        @Override
        public int applyUpdate(int modules, String packageName, long pkgLen, String pkgDigest) throws RemoteException {
            this.modules = modules;
            for (IUpdateCallback cb : callbacks) {
                cb.onUpdateProgress(100, modules);
                cb.onUpdateStatus(modules, status);
            }
            return 0;
        }

        @Override
        public int factoryReset(int modules) throws RemoteException {
            this.modules = modules;
            for (IUpdateCallback cb : callbacks) {
                cb.onFactoryResetStatus(modules, status);
            }
            return 0;
        }

        @Override
        public void reboot(int modules) {
            rebooted = modules;
        }

        @Override
        public int startUpdateMcu() throws RemoteException {
            return applyUpdate(0x4, null, 0, null);
        }

        @Override
        public void registerUpdateListener(IUpdateCallback listener) {
            callbacks.add(listener);
        }

        @Override
        public void unregisterUpdateListener(IUpdateCallback listener) {
            callbacks.remove(listener);
        }
    }

    /** Keeps the last message of each type and the callbacks subscribed to it. */
    public static class Common extends ICommon.Stub {
        private final Map<Integer, CommonMessage> last = new HashMap<>();
        private final Map<Integer, Set<ICommonCallback>> subscribed = new HashMap<>();

        @Override
        public int writeMessage(int msgType, CommonMessage message) throws RemoteException {
            Set<ICommonCallback> cbs;
            synchronized (this) {
                last.put(msgType, message);
                cbs = new HashSet<>(subscribed.getOrDefault(msgType, new HashSet<>()));
            }
            for (ICommonCallback cb : cbs) {
                cb.onMessage(msgType, message);
            }
            return 0;
        }

        /** Fills result from the last message of the type; -1 when there is none. */
        @Override
        public synchronized int readMessage(int msgType, CommonMessage request, CommonMessage result) {
            CommonMessage kept = last.get(msgType);
            if (kept == null) {
                return -1;
            }
            result.setSubtype(kept.getSubtype());
            result.setMessage(kept.getMessage());
            if (kept.getBundle() != null) {
                for (String key : kept.getBundle().keySet()) {
                    result.putByteArray(key, kept.getByteArray(key));
                }
            }
            return 0;
        }

        @Override
        public synchronized void subscribeMessage(int msgType, ICommonCallback callback) {
            subscribed.computeIfAbsent(msgType, t -> new HashSet<>()).add(callback);
        }

        @Override
        public synchronized void unsubscribeMessage(int msgType, ICommonCallback callback) {
            subscribed.getOrDefault(msgType, new HashSet<>()).remove(callback);
        }
    }

    public static class Dms extends IDms.Stub {
        private final Map<Integer, String> values = new HashMap<>();
        private final Set<IDmsCallback> callbacks = new CopyOnWriteArraySet<>();

        @Override
        public int writeMessage(int id, String value) throws RemoteException {
            synchronized (this) {
                values.put(id, value);
            }
            for (IDmsCallback cb : callbacks) {
                cb.onMessage(id, value);
            }
            return 0;
        }

        @Override
        public synchronized String readMessage(int id, String defVal) {
            return values.getOrDefault(id, defVal);
        }

        @Override
        public void subscribeMessage(IDmsCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void unsubscribeMessage(IDmsCallback callback) {
            callbacks.remove(callback);
        }
    }

    /** Keeps the ids of the started LAN services. */
    public static class Test extends ITest.Stub {
        public final Set<IBinder> started = new CopyOnWriteArraySet<>();

        @Override
        public void startLanService(IBinder id) {
            started.add(id);
        }

        @Override
        public void stopLanService(IBinder id) {
            started.remove(id);
        }
    }
}
