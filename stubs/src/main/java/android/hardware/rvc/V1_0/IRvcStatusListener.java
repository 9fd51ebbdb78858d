// Stand-in for the HIDL callback interface android.hardware.rvc@1.0::IRvcStatusListener.
package android.hardware.rvc.V1_0;

import android.os.RemoteException;

public interface IRvcStatusListener {
    void onRvcStatusChange(int status) throws RemoteException;

    /** Base of a client-side listener. */
    abstract class Stub implements IRvcStatusListener {
    }
}
