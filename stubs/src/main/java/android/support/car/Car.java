// Stand-in for the Android Car support library's Car: connects to the car service and hands out its managers.
package android.support.car;

import android.car.hardware.CarVendorExtensionManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** A connection to the car service; the connection is reported on the main looper. */
public class Car {
    private final CarConnectionCallback mCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> mManagers = new HashMap<>();
    private boolean mConnected;

    private Car(Context context, CarConnectionCallback callback) {
        mCallback = callback;
    }

    public static Car createCar(Context context, CarConnectionCallback callback) {
        return new Car(context, callback);
    }

    public void connect() {
        mMainHandler.post(() -> {
            synchronized (mManagers) {
                mConnected = true;
            }
            mCallback.onConnected(this);
        });
    }

    /** The manager of a car service ("vendor_extension"); null for a service this car lacks. */
    public Object getCarManager(String serviceName) throws CarNotConnectedException {
        synchronized (mManagers) {
            if (!mConnected) {
                throw new CarNotConnectedException();
            }
            if (!mManagers.containsKey(serviceName)) {
                mManagers.put(serviceName, "vendor_extension".equals(serviceName)
                        ? new CarVendorExtensionManager(null, null) : null);
            }
            return mManagers.get(serviceName);
        }
    }
}
