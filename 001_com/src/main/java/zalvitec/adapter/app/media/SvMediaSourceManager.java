/*
 * Client-side wrapper that forwards media source types and their integer status codes to a remote
 * media-device binder service and returns the service's answers. get() builds the process-wide
 * instance through an SvCreator, and getService() fetches the binder by name through that same
 * static SvCreator. The shared state is mService, which is looked up or cleared under nLock. Every
 * forwarding method catches any exception, including a null mService, then calls getService() to
 * look up again and returns a failure value: false, or status 0. While the service cannot be
 * found, getService() posts a message to retry one second later.
 */
package zalvitec.adapter.app.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvAdapterHandlerDelegate;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice;

import zalvitec.adapter.app.base.SvManagerBase;

/**
 * 用户注册媒体源，媒体源管理类
 * this class follows the state transition:
 * <ul>
 *     <li>
 *         AUDIO_SOURCE_STATUS_NULL = 0;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_ATTACHED = 1;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_VALID = 2;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_INVALID = 3;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_ACTIVED = 4;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_DEACTIVED = 5;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_DETACHED = 6;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_RESTORED = 7;
 *     </li>
 *     <li>
 *         AUDIO_SOURCE_STATUS_PLAY = 8;
 *     </li>
 * </ul>
 */

public final class SvMediaSourceManager  implements SvManagerBase {

    private static final String TAG = "SvMediaSourceManagerNew";
    /**
     * Remote proxy that every forwarding method uses; it is null until a lookup succeeds and again
     * after binderDied, and calling through null throws a NullPointerException that the method's
     * catch turns into its failure value.
     */
    private ISvMediaDevice mService;
    private Context mContext;
    /**
     * Static, so one handler is shared by all instances; the three-argument constructor overwrites
     * it and get() passes whatever it holds to the SvCreator it builds.
     */
    private static Handler mHandler = null;
    /**
     * Guards the check, lookup and clearing of mService in getService and binderDied.
     */
    private final Object nLock = new Object();

    /**
     * Set only in get(); getService asks it for the binder, so while it is null every lookup
     * yields a null service.
     */
    private static SvCreator mSvCreator;
    /**
     * Instance cached by get(); stays null until get() receives a manager from its SvCreator.
     */
    private static SvMediaSourceManager mSvMediaSourceManager = null;
    private static Object sLock = new Object();


    public static final int SVMMEDIA_MSG = 10;
    public static final int MSG_RECONNECT = 5001;
    private final AudioManager mAudioManager;
    public static final String CHANGE_NEXT_HARDKEY_MODE = "hardkey_mode";
    public static final String CHANGE_NEXT_HARDKEY_RADIO  = "hardkey_radio";
    public static final String CHANGE_NEXT_HARDKEY_MEDIA = "hardkey_media";
    /**
     * Status codes passed to and returned by the remote service; 0 is also what the state getters
     * return when the call fails.
     */
    public static final int AUDIO_SOURCE_STATUS_NULL = 0;
    public static final int AUDIO_SOURCE_STATUS_ATTACHED = 1;
    public static final int AUDIO_SOURCE_STATUS_VALID = 2;
    public static final int AUDIO_SOURCE_STATUS_INVALID = 3;
    public static final int AUDIO_SOURCE_STATUS_ACTIVED = 4;
    public static final int AUDIO_SOURCE_STATUS_DEACTIVED = 5;
    public static final int AUDIO_SOURCE_STATUS_DETACHED = 6;
    public static final int AUDIO_SOURCE_STATUS_RESTORED = 7;
    public static final int AUDIO_SOURCE_STATUS_PLAY = 8;
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ACTION = "android.media.AUDIO_SOURCE_DEVICE_CHANGED";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ID = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_ID";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_STATE = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_STATE";



    /**
     * Rejects a null context before doing anything else; a failed lookup is only logged, so the
     * object is still built and its calls return failure values until the service is reached.
     */
    public SvMediaSourceManager(Context context) {
        mContext = context;
        if (mContext == null) {
            throw new IllegalArgumentException("SvMediaSourceManager context is null!");
        }
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (!getService()) {
            Log.e(TAG, "SvMediaSourceManager(),getService() false,SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvMediaSourceManager");
    }



    /**
     * Returns true at once if mService is already set; otherwise it asks mSvCreator for the named
     * binder, wraps it, and on failure schedules a retry and returns false.
     */
    public boolean getService() {
        Log.d(TAG, "getService(), mService : " + mService);
        synchronized (nLock) {
            if (null != mService) {
                return true;
            }
            // With no SvCreator yet, or no binder under that name, mService stays null and the
            // retry branch below runs.
            mService = mSvCreator == null ? null
                    : ISvMediaDevice.Stub.asInterface(mSvCreator.getSvService("sv_media_service"));
            // Field initializers run before any constructor body, so mHandlerDelegate already
            // exists even when this runs from the Context constructor.
            Handler handler = mHandlerDelegate.getmHandler();

            if (null == mService) {
                Log.e(TAG, "service not start yet!");
                Log.d(TAG, "get service 1S later");
                // Message what 8 carries this manager as obj and is delivered about 1000 ms later;
                // the false result tells the caller the service is not there yet.
                handler.sendMessageDelayed(handler.obtainMessage(8, this), 1000L);
                return false;
            }
            // Once connected, retries still queued under what 8 are cancelled.
            handler.removeMessages(8);
        }
        return true;
    }


    /**
     * @param audioType 更新媒体源类型
     * @param status    更新媒体源状态
     *                  <ul>
     *                  <li>
     *                  {@link SvMediaSourceManager#AUDIO_SOURCE_STATUS_NULL}
     *                  </li>
     *                  <li>
     *                  {@link SvMediaSourceManager#AUDIO_SOURCE_STATUS_ATTACHED}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_VALID}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_INVALID}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_ACTIVED}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_DEACTIVED}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_DETACHED}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_RESTORED}
     *                  </li>
     *                  <li>
     *                  {@link #AUDIO_SOURCE_STATUS_PLAY}
     *                  </li>
     *                  </ul>
     * @return {@code true}: 成功，
     * <p>{@code false}: 失败
     */


    public boolean updateMediaDeviceState(String audioType, int status) {
        // Defaults: focus is not forced and the source app is notified.
        return updateMediaDeviceState(audioType, status, false, true);
    }

    public boolean updateMediaDeviceState(String audioType, int status, boolean forceAudioFocus) {
        return updateMediaDeviceState(audioType, status, forceAudioFocus, true);
    }


    public void changeToNextResult(String audioType, boolean result) {
        Log.d(TAG, "changeToNextResult targetAudioType:" + audioType + " state:" + result);
        try {
            // No return value; a null mService or a remote failure is only logged, and a new
            // lookup starts.
            mService.changeToNextResult(audioType, result);
        } catch (Exception e) {
            Log.e(TAG, "changeToNextResult can not callback");
            getService();
        }
    }

    /**
     * @param audioType    更新媒体源类型
     * @param status       更新媒体源状态
     *                     <ul>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_NULL}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_ATTACHED}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_VALID}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_INVALID}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_ACTIVED}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_DEACTIVED}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_DETACHED}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_RESTORED}
     *                     </li>
     *                     <li>
     *                     {@link #AUDIO_SOURCE_STATUS_PLAY}
     *                     </li>
     *                     </ul>
     * @param forceAudioFocus   强制更新
     * @param needNotifyToSourceApp 是否需要通知应用
     * @return true 表示成功
     * <p>false 表示失败
     */
    public boolean updateMediaDeviceState(String audioType, int status, boolean forceAudioFocus, boolean needNotifyToSourceApp) {
        Log.d(TAG, "updateMediaDeviceState enter, carAudioType:" + audioType + " state:" + status + " forceUpdate = " + forceAudioFocus + " needNotifyApps = " + needNotifyToSourceApp);
        try {
            // The remote result is returned directly; on any exception the method logs, looks the
            // service up again and falls through to false.
            return mService.updateMediaDeviceState(audioType, status, forceAudioFocus,needNotifyToSourceApp);

        } catch (Exception e) {
            Log.e(TAG, "updateMediaDeviceState failed", e);
            getService();
        }
        return false;
    }



    /**
     *
     * @param audioType 更新媒体源类型
     * @return int
     *         <ul>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_NULL}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_ATTACHED}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_VALID}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_INVALID}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_ACTIVED}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_DEACTIVED}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_DETACHED}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_RESTORED}
     *         </li>
     *         <li>
     *         {@link #AUDIO_SOURCE_STATUS_PLAY}
     *         </li>
     *         </ul>
     */
    public int getMediaDeviceState(String audioType) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + audioType + " , mService :" + mService);
        try {
            // Failure returns AUDIO_SOURCE_STATUS_NULL, so callers see a lost connection and a
            // source in state 0 as the same answer.
            return mService.getMediaDeviceState(audioType);
        } catch (Exception e) {
            Log.e(TAG,"...........getMediaDeviceState failed..."+e);
            getService();
        }
        return AUDIO_SOURCE_STATUS_NULL;
    }


    /**
     *
     * @param audioType 更新媒体源类型
     * @param packageName   包名，仅用于日志
     * @return
     * <ul>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_NULL}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_ATTACHED}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_VALID}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_INVALID}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_ACTIVED}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_DEACTIVED}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_DETACHED}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_RESTORED}
     * </li>
     * <li>
     * {@link #AUDIO_SOURCE_STATUS_PLAY}
     * </li>
     * </ul>
     */
    public int getMediaDeviceState(String audioType, String packageName) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + audioType + ", packageName:" + packageName);
        try {
            // packageName goes only into the log; the remote call is the same as in the
            // one-argument overload, and the literal 0 below equals AUDIO_SOURCE_STATUS_NULL.
            return mService.getMediaDeviceState(audioType);
        } catch (Exception e) {
            Log.e(TAG, "getMediaDeviceState failed", e);
            getService();
        }
        return 0;
    }


    /**
     *
     * @param curAudioType  用户希望从哪个媒体源切换到下一个媒体源
     * @return  false 没用
     */
    public boolean changeToNextSource(String curAudioType) {
        // Returns false in every case without contacting the service.
        return false;
    }


    /**
     *
     * @param curAudioType   用户希望从哪个媒体源切换到下一个媒体源
     * @param targetAudioType 用户希望切换到哪个媒体源
     * @return  true: 切换成功
     * <p> false:切换失败
     */
    public boolean changeToNextSource(String curAudioType, String targetAudioType) {
        Log.d(TAG, "changeToNextSource enter, curCarAudioType:" + curAudioType);
        try {
            // targetAudioType is sent to the service but not written to the log.
            return mService.changeToNextSource(curAudioType, targetAudioType);
        } catch (Exception e) {
            Log.e(TAG, "changeToNextSource failed", e);
            getService();
        }
        return false;
    }

    public boolean usingSource(String curAudioType) {
        Log.d(TAG, "usingSource() ->  curCarAudioType:" + curAudioType);
        try {
            // Same pattern as the other forwarders: the remote answer, or false plus a new lookup
            // on any exception.
            return mService.usingSource(curAudioType);
        } catch (Exception e){
            Log.e(TAG, "usingSource failed", e);
            getService();
        }
        return false;
    }

    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, clear mService");
        // getService takes nLock again inside this block; Java monitors are reentrant, so the
        // nested lock does not block, and if the new lookup fails the one-second retry is queued.
        synchronized (nLock) {
            mService = null;
            getService();
        }
    }



    /**
     * Built with a null handler; getService takes its handler to post and cancel retry messages.
     */
    private SvAdapterHandlerDelegate mHandlerDelegate = new SvAdapterHandlerDelegate(null);
    /**
     * Chooses a looper in this order: the given handler's looper, else the calling thread's
     * looper, else the main looper; its handler answers MSG_RECONNECT by calling getService.
     */
    private class SvMediaSourceManagerHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        SvMediaSourceManagerHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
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
                            case MSG_RECONNECT:
                                Log.d(TAG, "case MSG_RECONNECT , getService");
                                getService();
                                break;
                        }
                    }
                };
            } else {
                // Without a looper no handler exists, and getmHandler() returns null.
                mHandler = null;
            }
        }
    }

    @Override
    public void linkToDeath(IBinder service) {

    }

    @Override
    public void onSvDisconnected() {

    }

    /**
     * Wraps the given binder directly, with no lookup by name, and writes the static mHandler that
     * later get() calls pass on.
     */
    public SvMediaSourceManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvMediaSourceManager(IBinder service, Context context, Handler handler)............");
        mService = ISvMediaDevice.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Takes the AudioManager from the context argument; mContext is not assigned here.
     */
    public SvMediaSourceManager(IBinder service, Context context) {
        Log.d(TAG, "SvMediaSourceManager(IBinder service,Context context)............service:" + service + ",context:" + context);
        mService = ISvMediaDevice.Stub.asInterface(service);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Log.d(TAG, "SvMediaSourceManager(IBinder service,Context context)............mService:" + mService);
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one SvCreator; later calls
     * return the cached instance and ignore their context, and a null manager leaves the cache
     * empty so the next call tries again.
     */
    public static synchronized SvMediaSourceManager get(Context context) {
        Log.d(TAG, "SvMediaSourceManager get(Context context) , mSvMediaSourceManager ..........: " + mSvMediaSourceManager);
        if (mSvMediaSourceManager == null) {
            // mSvCreator is set before connect() and getSvManager(), so getService can reach it
            // from then on.
            mSvCreator = new SvCreator(1009, context, mHandler);
            mSvCreator.connect();
            mSvMediaSourceManager = (SvMediaSourceManager) mSvCreator.getSvManager();
        }
        return mSvMediaSourceManager;
    }

}
