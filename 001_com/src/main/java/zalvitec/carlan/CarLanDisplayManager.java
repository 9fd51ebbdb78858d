/*
 * Thin client for the display channel: it requests or releases a display by id through the
 * IDisplay binder and reports any RemoteException as CarLanNotConnectedException.
 */
package zalvitec.carlan;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

public final class CarLanDisplayManager implements CarLanManagerBase {
    
    /**
     * Display ids passed to requestDisplay and releaseDisplay; the int those methods return comes
     * straight from the service.
     */
    public static final int DISPLAY_ID_INVALID = -1;
    public static final int DISPLAY_ID_CLUSTER = 0;
    public static final int DISPLAY_ID_IVI = 1;
    public static final int DISPLAY_ID_HVAC = 2;
    public static final int DISPLAY_ID_HUD = 3;
    public static final int DISPLAY_ID_HDMI = 4;
    public static final int DISPLAY_ID_OTHERS = 5;

    private final IDisplay mService;
    private final Context mContext;
    private final Handler mHandler;

    public int requestDisplay(int id) throws CarLanNotConnectedException {
        try {
            return mService.requestDisplay(id);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int releaseDisplay(int id) throws CarLanNotConnectedException {
        try {
            return mService.releaseDisplay(id);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    CarLanDisplayManager(IBinder service, Context context, Handler handler) {
        mService = IDisplay.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
    }

    /**
     * Holds no state of its own to clear on disconnect.
     */
    @Override
    public void onCarLanDisconnected() {
    }
}
