// Stand-in for the HIDL interface android.hardware.rvc@1.0::IRvc (reverse-camera status HAL).
package android.hardware.rvc.V1_0;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public interface IRvc {
    /** The "default" instance a HAL registered with registerAsService; NoSuchElementException if none. */
    static IRvc getService() throws RemoteException {
        IRvc service = Stub.sServices.get("default");
        if (service == null) {
            throw new NoSuchElementException(Stub.DESCRIPTOR + "/default");
        }
        return service;
    }

    int setRvcStatus(int status) throws RemoteException;

    int getRvcStatus() throws RemoteException;

    int setRvcStatusListener(IRvcStatusListener listener) throws RemoteException;

    /** Base of a HAL implementation. */
    abstract class Stub implements IRvc {
        static final String DESCRIPTOR = "android.hardware.rvc@1.0::IRvc";
        static final Map<String, IRvc> sServices = new HashMap<>();

        public void registerAsService(String serviceName) throws RemoteException {
            sServices.put(serviceName, this);
        }
    }
}
