/*
 * Wraps a remote HUD service. Outgoing messages are copied into the platform's SvHudMsg type and
 * sent with noticeMsgChange. Incoming ones arrive on a single binder stub and are passed on to
 * listeners kept in a callId-keyed map guarded by nLock. Registering stores the listener and
 * registers the shared dispatcher stub with the service under that callId. Each remote event is
 * converted to this package's SvHudMsg and posted to a Handler, so listeners run on the looper of
 * the thread that built the manager, or on the main looper if that thread has none.
 */
package zalvitec.adapter.app.hud;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.hud.ISvHudDispatcher;
import com.zalvitec.ivi.platformadapter.app.hud.ISvHudManager;

import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台HUD信号接口，定义了应用得到HUD状态时判断HUD的状态
 */


public class SvHudManager implements SvManagerBase {
    private static final String TAG = "SvHudManager";

    /**
     * Proxy from Stub.asInterface over the constructor's binder; noticeMsgChange,
     * registerHudDevice and unregisterHudDevice all call the service through it.
     */
    private final ISvHudManager mService;

    /**
     * Both fields are static, so each three-argument constructor overwrites them for every
     * instance; get(Context) passes the current mHandler to SvCreator, which is null until such a
     * constructor has run.
     */
    private static Context mContext;
    private static Handler mHandler;

    public SvHudManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvHudManager(IBinder service, Context mContext, Handler mHandler)");
        mService = ISvHudManager.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        linkToDeath(service);
    }

    /**
     * Leaves the static context and handler as they are, so they keep whatever an earlier
     * three-argument constructor set.
     */
    public SvHudManager(IBinder service) {
        Log.d(TAG, "SvHudManager(IBinder service)");
        mService = ISvHudManager.Stub.asInterface(service);
        linkToDeath(service);
    }

    static SvCreator mSvCreator;

    /**
     * Builds a new SvCreator on every call and replaces the static mSvCreator; the creator's
     * manager is cast to SvHudManager, so a manager of another type would throw
     * ClassCastException.
     */
    public static SvHudManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1006, context, mHandler);
        mSvCreator.connect();
        return (SvHudManager) mSvCreator.getSvManager();
    }

    /**
     * Like get(Context), but uses the SvCreator constructor that takes only the id, without
     * context or handler.
     */
    public static SvHudManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1006);
        mSvCreator.connect();
        return (SvHudManager) mSvCreator.getSvManager();
    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }

    @Override
    public void onSvDisconnected() {

    }

    @Override
    public void linkToDeath(IBinder service) {

    }

    // 自定义的消息类型，每个属性对应一个key，根据key判断是哪一种消息，Bundle中key的将对应的值传输给后端
    public static final String MSG_TYPE_PHONE = "msg_type_phone";//电话相关信息
    public static final String MSG_TYPE_SMS = "msg_type_sms";//短信相关信息
    public static final String MSG_TYPE_SPEED = "msg_type_speed";//车速相关信息
    public static final String MSG_TYPE_TIME = "msg_type_time";//当前时间相关信息
    public static final String MSG_TYPE_NAVI = "msg_type_navi";//导航相关信息
    public static final String MSG_TYPE_ALARM = "msg_type_alarm";//闹钟信息


    /**
     * Guards mHudListenerMap; the handler holds it only while copying the map, so listeners never
     * run while it is held.
     */
    private final Object nLock = new Object();

    /**
     * svMsg must be non-null; its type and value are copied into the platform SvHudMsg because
     * that is the type the service call takes.
     */
    public void noticeMsgChange(SvHudMsg svMsg) {
        Log.d(TAG, "noticeMsgChange");
        try {
            com.zalvitec.ivi.platformadapter.app.hud.SvHudMsg mSvMsg = new com.zalvitec.ivi.platformadapter.app.hud.SvHudMsg();
            mSvMsg.setMsgType(svMsg.getMsgType());
            mSvMsg.setMsgValue(svMsg.getMsgValue());
            mService.noticeMsgChange(mSvMsg);
        } catch (RemoteException e) {
            Log.e(TAG, "noticeMsgChange , can't get service : " + e);
        }
    }

    /**
     * A null listener, a null callId or an already used callId is logged and ignored, so the first
     * listener for a callId is kept. The listener is stored before the remote call and is
     * removed again if that call throws.
     */
    public void registerHudDevice(SvHudChangeListener listener, String callId) {
        Log.d(TAG, "registerHudDevice listener : " + listener + ",callId:" + callId);
        if (listener == null) {
            Log.e(TAG, "registerHudDevice listener is null");
            return;
        }
        if (callId == null) {
            Log.e(TAG, "registerHudDevice callId is null");
            return;
        }
        synchronized (nLock) {
            // The check and the put share one lock, so two threads registering the same callId
            // cannot both succeed.
            if (mHudListenerMap.containsKey(callId)) {
                Log.e(TAG, "registerHudDevice listener callId already exist");
                return;
            }
            mHudListenerMap.put(callId, listener);
            try {
                // The same dispatcher stub is sent for every callId, and its callback carries no
                // callId, so each event reaches every registered listener, not only the one for
                // this callId.
                mService.registerHudDevice(mSvHudDispatcher, callId);
            } catch (Exception e) {
                Log.e(TAG, "registerHudDevice , can't register with service : " + e);
                mHudListenerMap.remove(callId);
            }
        }
    }

    public void unregisterHudDevice(String callId) {
        Log.d(TAG, "unregisterHudDevice callId : " + callId);
        if (callId == null) {
            Log.e(TAG, "unregisterHudDevice callId is null");
            return;
        }
        synchronized (nLock) {
            // Unknown callIds are only logged; the local entry is removed before the remote call,
            // so it is gone even when that call throws.
            if (mHudListenerMap.containsKey(callId)) {
                mHudListenerMap.remove(callId);
                try {
                    mService.unregisterHudDevice(callId);
                } catch (Exception e) {
                }
            } else {
                Log.e(TAG, "unregisterHudDevice , callId does not exist!");
            }
        }
    }

    public interface SvHudChangeListener {
        public void onMsgChange(SvHudMsg msg);
    }

    /**
     * Maps callId to listener; HashMap is not thread-safe, so every access is made under nLock,
     * either directly or through the handler's copy.
     */
    private final HashMap<String, SvHudChangeListener> mHudListenerMap = new HashMap<String, SvHudChangeListener>();


    /**
     * Runs on a binder thread and calls no listener itself; it converts the message and hands it
     * to the handler, which delivers it on the looper thread.
     */
    private final ISvHudDispatcher mSvHudDispatcher = new ISvHudDispatcher.Stub() {
        @Override
        public void onHudMsgChange(com.zalvitec.ivi.platformadapter.app.hud.SvHudMsg svHudMsg) throws RemoteException {
            Log.d(TAG, "ISvHudDispatcher onHudMsgChange , svHudMsg : " + svHudMsg);
            // Listeners take this package's SvHudMsg.
            SvHudMsg hudMsg = new SvHudMsg();
            hudMsg.setMsgType(svHudMsg.getMsgType());
            hudMsg.setMsgValue(svHudMsg.getMsgValue());
            // The converted message becomes the Message obj, and MSG_TYPE_HUDCHANGE is the what
            // value the handler switches on.
            Message msg = mHandlerDelegate.getmHandler().obtainMessage(MSG_TYPE_HUDCHANGE, hudMsg);
            mHandlerDelegate.getmHandler().sendMessage(msg);
        }
    };


    /**
     * Builds the delivery Handler from the given handler's looper, else the calling thread's
     * looper, else the main looper; with no looper at all the handler is null.
     */
    private class HudHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        public HudHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_TYPE_HUDCHANGE:
                                Log.d(TAG, "handleMessage , case MSG_TYPE_HUDCHANGE");

                                Map<String, SvHudChangeListener> listeners;
                                synchronized (nLock) {
                                    // The copy is taken under the lock, so a listener that
                                    // registers or unregisters during delivery does not disturb
                                    // this loop.
                                    listeners = new HashMap<String, SvHudChangeListener>(mHudListenerMap);
                                }
                                for (Map.Entry<String, SvHudChangeListener> stringSvHudChangeListenerEntry : listeners.entrySet()) {
                                    SvHudChangeListener value = stringSvHudChangeListenerEntry.getValue();
                                    if (value != null) {
                                        try {
                                            // An exception from one listener is swallowed so the
                                            // remaining listeners still get the message; the order
                                            // follows the HashMap and is not fixed.
                                            value.onMsgChange((SvHudMsg) msg.obj);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                break;
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }
    }

    /**
     * Created with a null handler during construction, so the constructor's handler is not used
     * here and delivery uses the constructing thread's looper.
     */
    private HudHandlerDelegate mHandlerDelegate = new HudHandlerDelegate(null);
    private static final int MSG_TYPE_HUDCHANGE = 0xFA1;
}
