/*
 * Wraps SvUpdateManager for update configuration, forwarding listener registration, MCU
 * configuration and the recovery path to it, while startUpdate only logs.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.update.SvUpdateManager;

public class RadioUpdateManager {

    private static String TAG = "RadioUpdateManagerOld";

    /**
     * Static, so every instance shares the manager set by the most recent Context constructor. The
     * no-argument constructor leaves it as it was, or null if no Context constructor ever ran, in
     * which case the forwarding methods throw NullPointerException.
     */
    private static SvUpdateManager mManagerImpl = null;

    public RadioUpdateManager() {
        Log.d(TAG, "RadioUpdateManager()");
    }

    public RadioUpdateManager(Context context) {
        Log.d(TAG, "RadioUpdateManager(Context context)");
        mManagerImpl = SvUpdateManager.get(context);
    }

    /**
     * 注册升级状态回调
     * @param listener
     */
    public void registUpdateClientToManager(RadioUpdateManager.OnUpdateStateListener listener) {
        Log.d(TAG, "registUpdateClientToManager");
        mManagerImpl.registUpdateClientToManager(listener);
    }

    /**
     * 应用自身升级，当前仅记录日志
     * @param path
     * @param type
     * @throws RemoteException
     */
    public void startUpdate(String path, String type) throws RemoteException {
        // Both arguments are ignored and nothing is forwarded.
        Log.d(TAG, "startUpdate");
    }

    /**
     * 设置MCU升级配置
     * @throws RemoteException
     */
    public void setMcuUpdateConf() throws RemoteException {
        Log.d(TAG, "setMcuUpdateConf");
        mManagerImpl.setMcuUpdateConf();
    }

    /**
     * 设置系统升级配置（路径）
     * @param path
     * @throws RemoteException
     */
    public void setRecoveryConf(String path) throws RemoteException {
        Log.d(TAG, "setRecoveryConf");
        mManagerImpl.setRecoveryConf(path);
    }

    private boolean getService() {
        Log.d(TAG, "getService");
        return mManagerImpl.getService();
    }

    /**
     * Extends the SvUpdateManager listener type so that instances can be passed straight to
     * registUpdateClientToManager.
     */
    public interface OnUpdateStateListener extends SvUpdateManager.OnUpdateStateListener {
    }
}
