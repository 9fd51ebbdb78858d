// Stand-in for the vendor framework's android.view.IKeyPolicyCallBack (key events from the key policy service to an app).
package android.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKeyPolicyCallBack extends IInterface {
    boolean callbackEvent(KeyEvent event, String clientId) throws RemoteException;

    abstract class Stub extends Binder implements IKeyPolicyCallBack {
        private static final String DESCRIPTOR = "android.view.IKeyPolicyCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The key policy service and its apps share the process here: only the local callback is found. */
        public static IKeyPolicyCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IKeyPolicyCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
