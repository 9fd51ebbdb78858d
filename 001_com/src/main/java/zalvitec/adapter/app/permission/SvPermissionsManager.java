/*
 * Wraps a binder service for permission queries and for registering clients. The static get()
 * builds a creator with id 1027 and the static handler, connects it, and casts whatever manager
 * the creator returns. The constructors turn the given binder into the service interface through
 * Stub.asInterface. shouldAutoGrantPermissions forwards straight to the service. The register and
 * unregister pair track clients in a per-instance map keyed by clientId followed by info, guarded
 * by a lock that every instance shares.
 */
package zalvitec.adapter.app.permission;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager;

import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;
import java.util.List;

public class SvPermissionsManager implements SvManagerBase {
    public static final String TAG = "SvPermissionsManager";
    /**
     * Static, so each get() call replaces the creator used by the previous one.
     */
    static SvCreator mSvCreator;
    private final ISvPermissionsManager mService;
    private IBinder mBinder;
    /**
     * Static and set only by the three-argument constructor, so get() passes null until such an
     * instance exists, and after that the handler of the latest one.
     */
    private static Handler mHandler;
    private Context mContext;

    /**
     * The key joins clientId and info with no separator, e.g. clientId "c1" and info "nav" give
     * "c1nav"; the value keeps both parts apart.
     */
    private final HashMap<String, SvPermissionsClientInfo> mSvPermissionsClientInfoHashMap =
            new HashMap<String, SvPermissionsClientInfo>();
    /**
     * Static although the map is per instance, so registrations on different instances also wait
     * on each other.
     */
    private static Object nLock = new Object();

    private static class SvPermissionsClientInfo {

        final String svPermissionsClientInfo;
        final String clientId;

        public SvPermissionsClientInfo(String info,  String clientId) {
            this.svPermissionsClientInfo = info;
            this.clientId = clientId;
        }
    }

    public SvPermissionsManager(IBinder service) {
        Log.d(TAG, "SvCarMediaManager(IBinder service)");
        mService = ISvPermissionsManager.Stub.asInterface(service);
        linkToDeath(service);
    }

    public static SvPermissionsManager get(Context context ) {

        mSvCreator =  new SvCreator(1027, context, mHandler);
        mSvCreator.connect();
        Log.d(TAG, "get: SvManager = null? :" + (mSvCreator.getSvManager() == null));
        return (SvPermissionsManager)mSvCreator.getSvManager();

    }

    public SvPermissionsManager(IBinder service, Context context, Handler handler) {
        mService = ISvPermissionsManager.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        Log.d(TAG, "SvNaviManager33 mSerVice: " + (mService == null));
        linkToDeath(service);
    }
   /**
    * A RemoteException from the service reaches the caller unchanged, unlike the register pair,
    * which catches and logs it.
    */
   public boolean shouldAutoGrantPermissions(String pkgName, List<String> requestedPermissions) throws RemoteException {
            Log.d(TAG, "shouldAutoGrantPermissions");
    return this.mService.shouldAutoGrantPermissions(pkgName, requestedPermissions);
}

    @Override
    public void linkToDeath(IBinder service) {

    }

    @Override
    public void binderDied() {

    }

    @Override
    public void onSvDisconnected() {

    }

    /**
     * A key already in the map returns at once without contacting the service. The check, the
     * service call and the store all run under the lock, so two threads cannot both send the same
     * key.
     */
    public void registClicentToManager(String info, String clientId) {
        synchronized (nLock) {
            if (mSvPermissionsClientInfoHashMap.containsKey(clientId + info)) {
                return;
            } else {
                SvPermissionsClientInfo svPermissionsClientInfo = new SvPermissionsClientInfo(info,clientId);
                // The entry is stored only after the service accepts the client, so a repeat
                // call after a failure reaches the service again.
                try {
                    if (mService != null) {
                        Log.d(TAG, "registSVNaviManagerClicentToManager: registSVNaviManagerClicentToService");
                        mService.registSvPermissionsManagerClicentToService(clientId + info);
                        mSvPermissionsClientInfoHashMap.put(clientId + info, svPermissionsClientInfo);
                    } else {
                        Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformNaviManager , Can't call registSVNaviManagerClicentToManager() " + e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
                }
            }
        }
    }
    /**
     * Drops the key locally first, then calls the service outside the lock, whether or not the key
     * was registered. A null service raises a NullPointerException here, and the generic catch
     * logs it.
     */
    public void unregistSvPermissionsManager(String info,String clientId) {
        synchronized (nLock) {
            mSvPermissionsClientInfoHashMap.remove(clientId + info);
        }
        try {
            this.mService.unregistSvPermissionsManagerClicentToService(clientId + info);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , platformNaviService died, relaunch!" , e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "unregistNaviClientCallback , NaviService maybe died, reget it!");
        }
    }
}
