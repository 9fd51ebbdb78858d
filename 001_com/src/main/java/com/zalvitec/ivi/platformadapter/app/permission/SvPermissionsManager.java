/*
 * Client-side manager that callers in the app use to reach the permission service through the
 * ISvPermissionsManager interface. Instances are built around the service binder, either directly
 * or through SvCreator in get. The four permission methods pass straight through to the remote
 * service and throw its RemoteException to the caller. Client registration keeps a local map keyed
 * by the id followed by the info string; that same string is sent to the service, and the map
 * avoids repeat registration calls for a key that is already stored.
 */
package com.zalvitec.ivi.platformadapter.app.permission;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;
import java.util.List;

public class SvPermissionsManager implements SvManagerBase {

    public static final String TAG = "SvPermissionsManager";

    /**
     * Keyed by id + info, for example id "nav" and info "1" give key "nav1"; registration and
     * unregistration must build the key the same way.
     */
    private final HashMap<String, SvPermissionsClientInfo> mSvPermissionsClientInfoHashMap = new HashMap();

    /**
     * Replaced on every call to get, so it holds only the most recent creator.
     */
    static SvCreator mSvCreator;

    private static Handler mHandler;
    private IBinder mBinder;
    private Context mContext;
    /**
     * Set once from Stub.asInterface, which returns null when the binder is null;
     * registClicentToManager checks for that before calling.
     */
    private final ISvPermissionsManager mService;

    public SvPermissionsManager(IBinder binder) {
        Log.d(TAG, "SvCarMediaManager(IBinder service)");
        this.mService = ISvPermissionsManager.Stub.asInterface(binder);
        linkToDeath(binder);
    }

    public SvPermissionsManager(IBinder binder, Context context, Handler handler) {
        this.mService = ISvPermissionsManager.Stub.asInterface(binder);
        this.mContext = context;
        this.mHandler = handler;
        Log.d(TAG, "SvNaviManager33 mSerVice: " + (mService == null));
        linkToDeath(binder);
    }

    /**
     * Builds a new SvCreator with id 1027 and the static handler on every call, connects it, and
     * casts the manager it returns. The logged check shows that the result can be null, so callers
     * must handle null.
     */
    public static SvPermissionsManager get(Context context) {
        mSvCreator = new SvCreator(1027, context, mHandler);
        mSvCreator.connect();
        Log.d(TAG, "get: SvManager = null? :" + (mSvCreator.getSvManager() == null));
        return (SvPermissionsManager) mSvCreator.getSvManager();
    }

    /**
     * Each permission method forwards its arguments to the service and returns its boolean result.
     * A RemoteException is not caught here and reaches the caller.
     */
    public boolean shouldAutoGrantPermissions(String pkg, List<String> permLists) throws RemoteException {
        Log.d(TAG, "shouldAutoGrantPermissions");
        return mService.shouldAutoGrantPermissions(pkg, permLists);


    }

    public boolean advanceGrantRuntimePermissions(String pkg, List<String> permLists) throws RemoteException {
        Log.d(TAG, "shouldAutoGrantPermissions");
       return mService.advanceGrantRuntimePermissions(pkg, permLists);

    }

    public boolean cancelPartialAnvancePermission(String pkg, List<String> permLists) throws RemoteException {
        Log.d(TAG, "shouldAutoGrantPermissions");
        return mService.cancelPartialAnvancePermission(pkg, permLists);


    }

    public boolean cancelAnvanceGrantPermissions(String pkg) throws RemoteException {
        Log.d(TAG, "shouldAutoGrantPermissions");
        return mService.cancelAnvanceGrantPermissions(pkg);

    }
    private static class SvPermissionsClientInfo {
        final String svPermissionsClientInfo;
        final String clientId;

        public SvPermissionsClientInfo(String info,String id) {
            this.svPermissionsClientInfo = info;
            this.clientId = id;
        }
    }

    /**
     * Static, so all instances share one lock, while each instance has its own map.
     */
    private static Object nLock = new Object();

    public void registClicentToManager(String info, String id) {
        synchronized (nLock) {
            // A key that is already stored returns at once, with no second registration call to
            // the service.
            if (mSvPermissionsClientInfoHashMap.containsKey(id + info)) {
                return;
            }
            SvPermissionsClientInfo svPermissionsClientInfo = new SvPermissionsClientInfo(info,id);
            // The entry is stored only after the service accepts the client, so a repeat call
            // after a failure reaches the service again.
            if (mService != null) {
                try {
                    Log.d(TAG, "registSVNaviManagerClicentToManager: registSVNaviManagerClicentToService");
                    mService.registSvPermissionsManagerClicentToService(id + info);
                    mSvPermissionsClientInfoHashMap.put(id + info, svPermissionsClientInfo);
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformNaviManager , Can't call registSVNaviManagerClicentToManager() " + e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
                }
            } else {
                Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
            }
        }
    }

    /**
     * Removes the local entry under the lock first, then calls the service outside the lock. If
     * the service call fails, the failure is only logged and the local entry stays removed.
     */
    public void unregistSvPermissionsManager(String info, String id){
        synchronized (nLock) {
            mSvPermissionsClientInfoHashMap.remove(id + info);
        }
        try {
            mService.unregistSvPermissionsManagerClicentToService(id + info);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , platformNaviService died, relaunch!", e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "unregistNaviClientCallback , NaviService maybe died, reget it!");
        }
    }

    /**
     * Both constructors call this with their binder, but the body is empty, so the binder is used
     * only to build mService.
     */
    @Override
    public void linkToDeath(IBinder binder) {

    }

    @Override
    public void binderDied() {

    }

    @Override
    public void onSvDisconnected() {

    }
}
