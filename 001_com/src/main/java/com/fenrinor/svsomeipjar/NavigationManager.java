/*
 * Connects an app to a bound navigation service over AIDL and relays calls in both directions.
 * initService stores the context and app name, then bindService binds through an explicit intent.
 * When the ServiceConnection delivers the binder, the manager keeps a proxy, attaches a death
 * recipient and registers a NavigationClientAidlImpl callback. Requests from the service reach
 * that callback on binder threads and are fanned out to every registered
 * INavigationCallBackListener. The response and notify methods send data back through the proxy,
 * tagged with appName. Binder death clears the proxy and starts a fresh bind, so the proxy field
 * is the shared state that every outgoing call depends on.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.INavigationCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.INavigationClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.INavigationServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.navigation.CurrentRouteInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.DestinationListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.OptionalRoutesListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.RequestDestinationListParam;
import com.fenrinor.svsomeiplibrary.beans.navigation.StartOptionalRouteParam;
import com.fenrinor.svsomeiplibrary.interfaces.iNavigation.INavigationOperate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Outgoing calls reach the service only after initService has started the bind and
 * onServiceConnected has set the proxy.
 */
public class NavigationManager extends BaseManager implements INavigationOperate {
    private static final String TAG = NavigationManager.class.getSimpleName();
    /**
     * Set true once onServiceConnected finishes its setup, and false again on disconnect or binder
     * death.
     */
    private boolean isConnect;
    /**
     * The raw binder is kept so binderDied can unlink the death recipient from the same object it
     * was linked to.
     */
    private IBinder iNavigationBinder;
    /**
     * Proxy used by every outgoing call; it is null before the first connection and after a
     * disconnect or binder death.
     */
    private INavigationServerAidlInterface iBindAidlInterface;
    /**
     * Listeners are added from app threads while binder threads iterate the list; the
     * copy-on-write list lets each loop walk a snapshot without a ConcurrentModificationException.
     * A listener added twice receives every event twice.
     */
    private List<INavigationCallBackListener> iNavigationCallBackListenerList = new CopyOnWriteArrayList<>();
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    private static NavigationManager mInstance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static NavigationManager getInstance(){
        if (mInstance == null){
            mInstance = new NavigationManager();
        }
        return mInstance;
    }

    /**
     * The context and app name are stored first because bindService needs the context and each
     * outgoing call sends appName to the service. The boolean returned by bindService is discarded
     * here.
     */
    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        bindService();
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
    }


    /**
     * Turns the action-only intent into an explicit one through createExplicitIntent. If that
     * yields null, nothing is bound and false is returned. This method is used both by initService
     * and to rebind after binder death.
     */
    private boolean bindService() {
        Intent intent = new Intent("com.fenrinor.NavigationService");
        intent = createExplicitIntent(intent);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        // BIND_AUTO_CREATE starts the service if it is not already running, so the bind succeeds
        // even when the service is down.
        boolean flag = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + flag);
        return flag;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            iNavigationBinder = iBinder;
            iBindAidlInterface = INavigationServerAidlInterface.Stub.asInterface(iBinder);

            // connected() fires before the death recipient and callback are registered and before
            // isConnect is set. A listener that calls out at once already finds a non-null proxy,
            // but the service may not yet hold the client callback.
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }

            // If linkToDeath throws because the binder has already died, registerCallback is
            // skipped, yet isConnect is still set to true below.
            try {
                iNavigationBinder.linkToDeath(deathRecipient, 0);

                // A fresh callback stub is registered on every connection, including reconnections
                // after binder death, so the service can push its requests into this process.
                iBindAidlInterface.registerCallback(new NavigationClientAidlImpl());

            } catch (RemoteException e) {
                e.printStackTrace();

            }
            isConnect = true;

            Log.v(TAG, "isConnect = "+ isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        // Only clears state and notifies the listener. The binding itself is kept, so Android
        // calls onServiceConnected again when the service comes back.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            iBindAidlInterface = null;
            iNavigationBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        // Runs on a binder thread when the service process dies. It unlinks the old binder, clears
        // the proxy so outgoing calls stop reaching a dead object, and calls bindService again.
        // iNavigationBinder keeps the dead binder until the next onServiceConnected replaces it.
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            //解除死亡代理
            IBinder binder = iNavigationBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            bindService();
        }
    };

    /**
     * 必须继承aidl中定义的Stub.一般作为内部类出现。
     * 此处接收服务端的请求,并分发给已注册的监听器
     */
    public class NavigationClientAidlImpl extends INavigationClientAidlInterface.Stub {
        @Override
        public void requestMapVideoStreamSwitch(int value) throws RemoteException {
            // Listeners are called in registration order on the binder thread that delivered the
            // request. An exception thrown by one listener ends the loop, so the remaining
            // listeners miss that event.
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestMapVideoStreamSwitch(value);
            }
        }

        @Override
        public void requestMapVideoStreamScale(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestMapVideoStreamScale(value);
            }
        }

        @Override
        public void requestSetMapVideoStreamScale(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestSetMapVideoStreamScale(value);
            }
        }

        @Override
        public void requestMapVideoStreamView(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestMapVideoStreamView(value);
            }
        }

        @Override
        public void requestSetMapVideoStreamView(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestSetMapVideoStreamView(value);
            }
        }

        @Override
        public void requestCurrentRouteInformation(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestCurrentRouteInformation(value);
            }
        }

        @Override
        public void requestDestinationList(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestDestinationList(value);
            }
        }

        @Override
        public void requestDestinationListWithParam(RequestDestinationListParam requestDestinationListParam) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestDestinationListWithParam(requestDestinationListParam);
            }
        }

        @Override
        public void requestOptionalRoutesList(int value) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestOptionalRoutesList(value);
            }
        }

        @Override
        public void requestStartOptionalRoute(StartOptionalRouteParam startOptionalRouteParam) throws RemoteException {
            for (INavigationCallBackListener iNavigationCallBackListener : iNavigationCallBackListenerList) {
                iNavigationCallBackListener.requestStartOptionalRoute(startOptionalRouteParam);
            }
        }

    }

    /**
     * This may be called before initService. Listeners receive events only after the callback stub
     * has been registered with the service.
     */
    public void registerCallBackListener(INavigationCallBackListener iNavigationCallBackListener) {
        iNavigationCallBackListenerList.add(iNavigationCallBackListener);
    }

    /**
     * Every outgoing method follows this pattern: it forwards the value plus appName through the
     * proxy. When the proxy is null, before connection or after binder death, the broad catch also
     * catches the resulting NullPointerException. The call is then dropped, leaving only a stack
     * trace.
     */
    @Override
    public void responseMapVideoStreamSwitch(int value) {
        try {
            iBindAidlInterface.responseMapVideoStreamSwitch(value, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseMapVideoStreamScale(int value) {
        try {
            iBindAidlInterface.responseMapVideoStreamScale(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyMapVideoStreamScale(int value) {
        try {
            iBindAidlInterface.notifyMapVideoStreamScale(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseMapVideoStreamView(int value) {
        try {
            iBindAidlInterface.responseMapVideoStreamView(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyMapVideoStreamView(int value) {
        try {
            iBindAidlInterface.notifyMapVideoStreamView(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct) {
        try {
            iBindAidlInterface.responseCurrentRouteInformation(currentRouteInformationStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct) {
        try {
            iBindAidlInterface.notifyCurrentRouteInformation(currentRouteInformationStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other outgoing calls, this returns normally even when the service was never
     * reached, so callers cannot tell a delivered call from a dropped one.
     */
    @Override
    public void responseDestinationListSateResult(int value) {
        try {
            iBindAidlInterface.responseDestinationListSateResult(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseDestinationList(DestinationListStruct destinationListStruct) {
        try {
            iBindAidlInterface.responseDestinationList(destinationListStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyDestinationList(DestinationListStruct destinationListStruct) {
        try {
            iBindAidlInterface.notifyDestinationList(destinationListStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct) {
        try {
            iBindAidlInterface.notifyOptionalRoutesList(optionalRoutesListStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct) {
        try {
            iBindAidlInterface.responseOptionalRoutesList(optionalRoutesListStruct,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this before onServiceConnected has no effect beyond a printed stack trace, the same
     * as with the other outgoing methods.
     */
    @Override
    public void responseStartOptionalRouteResult(int value) {
        try {
            iBindAidlInterface.responseStartOptionalRouteResult(value,appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
