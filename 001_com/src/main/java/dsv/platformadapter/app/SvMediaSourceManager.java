/*
 * Wraps a media-source manager from another package behind a process-wide singleton. get fetches
 * that delegate and lazily builds one instance under sLock; each query or update then forwards its
 * arguments to the delegate unchanged, adding only log lines. The delegate sits in a static field
 * that every get call overwrites, so all instances share whichever delegate was fetched last. On
 * binder death, the class clears the local service reference and asks the delegate to reconnect.
 * It also publishes audio-source status codes, hardkey trigger names and device-change key
 * strings.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class SvMediaSourceManager implements IBinder.DeathRecipient {

    /**
     * The trigger is used to change to Next HardKey.
     */
    public static final String CHANGE_NEXT_HARDKEY_MEDIA = "hardkey_media";

    public static final String CHANGE_NEXT_HARDKEY_MODE = "hardkey_mode";

    public static final String CHANGE_NEXT_HARDKEY_RADIO = "hardkey_radio";

    private Context mContext;
    private final AudioManager mAudioManager;
    private static SvMediaSourceManager mSvMediaSourceManager;
    private static Object sLock = new Object();
    private ISvMediaDevice mService;
    private final Object nLock = new Object();
    private static final String TAG = "SvMediaSourceManagerOld";

    /**
     * This field is shared by every instance and is reassigned both in the constructor and on each
     * get call, even when the singleton already exists.
     */
    static com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager mManagerImpl;

    public SvMediaSourceManager(Context context) {
        Log.d(TAG, "SvMediaSourceManager(Context context):" + context);
        this.mContext = context;
        if (this.mContext == null) {
            throw new IllegalArgumentException("SvMediaSourceManager context is null!");
        }
        mManagerImpl = com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager.get(context);
        mAudioManager = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
        // A missing service is only logged here, so construction still succeeds and later
        // forwarded calls depend on the delegate's own state.
        if (!getService()) {
            Log.e(TAG, "SvMediaSourceManager(),getService() false,SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvMediaSourceManager");
    }

    private boolean getService() {
        Log.d(TAG, "getService()");
        return mManagerImpl.getService();
    }

    /**
     * Returns null when the constructor throws, as on its null-context check, because the
     * exception is caught and mSvMediaSourceManager stays null. The next call tries again.
     */
    public static SvMediaSourceManager get(Context context) {
        Log.d(TAG,"SvMediaSourceManager get(Context context)");
        mManagerImpl = com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager.get(context);
        synchronized (sLock) {
            if (mSvMediaSourceManager == null) {
                try {
                    mSvMediaSourceManager = new SvMediaSourceManager(context);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvMediaSourceManager error : " + e.getMessage());
                }
            }
            return mSvMediaSourceManager;
        }
    }

    /**
     * The three updateMediaDeviceState overloads each add one boolean and map one-to-one onto
     * delegate overloads with the same parameters; no defaults are filled in here.
     */
    public boolean updateMediaDeviceState(String audioType, int avState) {
        return mManagerImpl.updateMediaDeviceState(audioType,avState);
    }

    public boolean updateMediaDeviceState(String audioType, int avState, boolean authorization){
        return mManagerImpl.updateMediaDeviceState(audioType,avState,authorization);
    }

    public void changeToNextResult(String change,boolean via){
        Log.d(TAG,"changeToNextResult targetAudioType:"+change+" state:"+via);
        mManagerImpl.changeToNextResult(change,via);
    }


    public boolean updateMediaDeviceState(String audioType, int avState, boolean authorization, boolean retain) {
        Log.d(TAG, "updateMediaDeviceState enter, carAudioType:" + audioType +
                " state:" + avState + " forceUpdate = " + authorization + " needNotifyApps = " +
                retain);
        return mManagerImpl.updateMediaDeviceState(audioType, avState, authorization, retain);
    }


    public int getMediaDeviceState(String audioType) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + audioType);
        return mManagerImpl.getMediaDeviceState(audioType);
    }


    public int getMediaDeviceState(String audioType, String packageName) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + audioType + ", packageName:" + packageName);
    return mManagerImpl.getMediaDeviceState(audioType,packageName);
    }


    public boolean changeToNextSource(String audioType) {
        return mManagerImpl.changeToNextSource(audioType);
    }

    public boolean changeToNextSource(String type, String mode) {
        Log.d(TAG, "changeToNextSource enter, curCarAudioType:" + type);
        return mManagerImpl.changeToNextSource(type,mode);
    }

    /**
     * Runs on a binder thread when the remote process dies. Under nLock it drops the local
     * reference and then asks the delegate to fetch the service again, ignoring whether that
     * succeeds.
     */
    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, clear mService");
        synchronized (nLock) {
            mService = null;
            getService();
        }
    }
    /**
     * Built during field initialization with no handler, so its looper is the one of the thread
     * constructing the manager, or the main looper if that thread has none.
     */
    private SvMediaSourceManagerHandlerDelegate mHandlerDelegate = new SvMediaSourceManagerHandlerDelegate(null);

    private class SvMediaSourceManagerHandlerDelegate {
        private final Handler mHandler;
        Handler getmHandler() {
            return this.mHandler;
        }
        /**
         * Chooses the looper in this order: the given handler's, the calling thread's, then the
         * main looper. mHandler stays null only when all of these are missing.
         */
        SvMediaSourceManagerHandlerDelegate(Handler inHandler) {
            Looper looper;
            if (inHandler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = inHandler.getLooper();
            }
            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    public void handleMessage(Message msg) {
                        // Only MSG_RECONNECT does work, by calling getService again; every other
                        // message is dropped.
                        switch (msg.what) {
                            case MSG_RECONNECT:
                                Log.d(TAG, "case MSG_RECONNECT , getService");
                                getService();
                            default:
                                return;
                        }
                    }
                };
            } else {
                this.mHandler = null;
            }
        }
    }
    /**
     * Message code that the handler delegate checks in order to trigger a reconnect.
     */
    private static final int MSG_RECONNECT = 5001;

    public static final int AUDIO_SOURCE_STATUS_NULL = 0;    // not attached
    public static final int AUDIO_SOURCE_STATUS_ATTACHED = 1;// attached
    public static final int AUDIO_SOURCE_STATUS_VALID = 2;   // valid
    public static final int AUDIO_SOURCE_STATUS_INVALID = 3; // invalid
    public static final int AUDIO_SOURCE_STATUS_ACTIVED = 4; // brought to the foreground
    public static final int AUDIO_SOURCE_STATUS_DEACTIVED = 5;   // go to the background
    public static final int AUDIO_SOURCE_STATUS_DETACHED = 6; // detached
    public static final int AUDIO_SOURCE_STATUS_RESTORED = 7; // restored
    public static final int AUDIO_SOURCE_STATUS_PLAY = 8;    // playing

    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ACTION = "android.media.AUDIO_SOURCE_DEVICE_CHANGED";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ID = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_ID";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_STATE = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_STATE";

}
