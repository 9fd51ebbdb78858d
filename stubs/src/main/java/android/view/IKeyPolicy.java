// Stand-in for the vendor framework's android.view.IKeyPolicy (the "key_policy" service's interface).
package android.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKeyPolicy extends IInterface {
    void setKeyEnableInSpecialMode(boolean enable) throws RemoteException;
    void setCarplayNeedHandleSiri(boolean needHandle) throws RemoteException;
    boolean isCarplayNeedHandleSiri() throws RemoteException;
    void setCarplayNeedHandle(boolean needHandle) throws RemoteException;
    boolean isCarplayNeedHandle() throws RemoteException;
    void setHomeKeyToLauncher(boolean toLauncher) throws RemoteException;
    boolean isHomeKeyToLauncher() throws RemoteException;
    void setEngModeNeedPrehandle(boolean needPrehandle) throws RemoteException;
    void setAppNeedPrehandleOriginKey(boolean needPrehandle) throws RemoteException;
    void setCarlifeNeedHandle(boolean needHandle) throws RemoteException;
    boolean isCarlifeNeedHandle() throws RemoteException;
    void setYilianNeedHandle(boolean needHandle) throws RemoteException;
    boolean isYilianNeedHandle() throws RemoteException;
    void setEBCallNeedHandle(boolean needHandle) throws RemoteException;
    boolean isEBCallNeedHandle() throws RemoteException;
    void disableMostExceptSomeKeysInMode(int mode) throws RemoteException;
    void registerKeyCallBack(IKeyPolicyCallBack callBack, String clientId, int priority, String extraInfo) throws RemoteException;
    void unRegisterKeyCallBack(String clientId, String extraInfo) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this has no onTransact, so binder transactions never reach
     * these methods.
     */
    abstract class Stub extends Binder implements IKeyPolicy {
        private static final String DESCRIPTOR = "android.view.IKeyPolicy";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The key policy service and its apps share the process here: only the local service is found. */
        public static IKeyPolicy asInterface(IBinder obj) {
            // A remote binder gives null here; generated code wraps it in a proxy.
            return obj == null ? null : (IKeyPolicy) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
