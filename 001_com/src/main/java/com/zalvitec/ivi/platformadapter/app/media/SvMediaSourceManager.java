/*
 * Client-side manager that forwards media-source calls to a remote ISvMediaDevice service and
 * keeps trying to reconnect while that service is missing. A shared instance comes from
 * get(Context), which builds it through SvCreator; the constructors store or look up the service
 * binder and an AudioManager. getService fills mService under nLock. While the service is absent,
 * it schedules MSG_RECONNECT on a Handler whose handleMessage calls getService again, so retries
 * repeat about every second until one succeeds. Most forwarding methods catch any exception,
 * including the NullPointerException raised while mService is still null, call getService, and,
 * where they return a value, give back false or 0.
 */
package com.zalvitec.ivi.platformadapter.app.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zalvitec.ivi.framework.VendorAudio;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

public final class SvMediaSourceManager implements SvManagerBase {
    /**
     * Source status codes. 0 (AUDIO_SOURCE_STATUS_NULL) is also what getMediaDeviceState returns
     * when the call fails, so a caller sees the same value for both.
     */
    public static final int AUDIO_SOURCE_STATUS_ACTIVED = 4;
    public static final int AUDIO_SOURCE_STATUS_ATTACHED = 1;
    public static final int AUDIO_SOURCE_STATUS_DEACTIVED = 5;
    public static final int AUDIO_SOURCE_STATUS_DETACHED = 6;
    public static final int AUDIO_SOURCE_STATUS_INVALID = 3;
    public static final int AUDIO_SOURCE_STATUS_NULL = 0;
    public static final int AUDIO_SOURCE_STATUS_PLAY = 8;
    public static final int AUDIO_SOURCE_STATUS_RESTORED = 7;
    public static final int AUDIO_SOURCE_STATUS_VALID = 2;
    private static final String TAG = "SvMediaSourceManagerNew";
    public static final String CHANGE_NEXT_HARDKEY_RADIO = "hardkey_radio";
    public static final String CHANGE_NEXT_HARDKEY_MEDIA = "hardkey_media";
    public static final String CHANGE_NEXT_HARDKEY_MODE = "hardkey_mode";
    /**
     * Static, so it is shared by every instance. Only the three-argument constructor sets it, and
     * get(Context) passes its current value, possibly null, to SvCreator.
     */
    private static Handler mHandler;
    public static final int SVMMEDIA_MSG = 10;
    private static Object sLock = new Object();
    /**
     * Shared instance, created by get(Context) under mInitLock.
     */
    private static SvMediaSourceManager mSvMediaSourceManager = null;
    /**
     * Remote service. It is null until getService succeeds, and null again after binderDied.
     */
    private ISvMediaDevice mService;
    private Context mContext;
    private final AudioManager mAudioManager;
    /**
     * Taken by both getService and binderDied, so the check and assignment of mService in one
     * cannot interleave with the other.
     */
    private final Object nLock = new Object();
    /**
     * Field initializers run before any constructor body, so this delegate and its Handler already
     * exist when the Context constructor calls getService.
     */
    private SvMediaSourceManagerHandlerDelegate mHandlerDelegate = new SvMediaSourceManagerHandlerDelegate(null);
    private static final Object mInitLock = new Object();
    private static SvCreator mSvCreator = null;
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ACTION = "android.media.AUDIO_SOURCE_DEVICE_CHANGED";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_ID = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_ID";
    public static final String AUDIO_SOURCE_DEVICE_CHANGED_STATE = "android.media.AUDIO_SOURCE_DEVICE_CHANGED_STATE";
    public static final int MSG_RECONNECT = 5001;

    private class SvMediaSourceManagerHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return this.mHandler;
        }

        /**
         * With no Handler given, the delegate uses the Looper of the constructing thread and falls
         * back to the main Looper. Retries then run on that Looper's message queue.
         */
        SvMediaSourceManagerHandlerDelegate(Handler handler) {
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
                this.mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message message) {
                        // Only MSG_RECONNECT is acted on. The getService call either connects or
                        // posts the next retry, so the loop ends only once a service is found.
                        if (message.what != SvMediaSourceManager.MSG_RECONNECT) {
                            return;
                        }
                        Log.d("SvMediaSourceManagerNew", "case MSG_RECONNECT , getService");
                        SvMediaSourceManager.this.getService();
                    }
                };
            } else {
                this.mHandler = null;
            }
        }
    }

    @Override
    public void onSvDisconnected() {
    }

    /**
     * A null Context is rejected with IllegalArgumentException. A failed getService here is only
     * logged, and the retry it scheduled keeps running.
     */
    public SvMediaSourceManager(Context context) {
        this.mContext = context;
        if (this.mContext == null) {
            throw new IllegalArgumentException("SvMediaSourceManager context is null!");
        }
        // "audio" is the platform audio service name, which is why the cast to AudioManager holds.
        this.mAudioManager = (AudioManager) this.mContext.getSystemService("audio");
        if (!getService()) {
            Log.e(TAG, "SvMediaSourceManager(),getService() false,SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvMediaSourceManager");
    }

    /**
     * Returns true at once when mService is set. Otherwise the service is requested only if
     * mSvCreator exists, which is after get(Context) has run. With no creator, mService stays null
     * and a retry is scheduled.
     */
    public boolean getService() {
        synchronized (this.nLock) {
            if (this.mService != null) {
                return true;
            }
            this.mService = mSvCreator == null ? null : ISvMediaDevice.Stub.asInterface(mSvCreator.getSvService("sv_media_service"));
            Handler handler = this.mHandlerDelegate.getmHandler();
            if (this.mService == null) {
                Log.e(TAG, "service not start yet!");
                Log.d(TAG, "get service 1S later");
                // When no service is available, MSG_RECONNECT is posted to run about 1000 ms
                // later, with this manager as its obj, and false is returned.
                handler.sendMessageDelayed(handler.obtainMessage(MSG_RECONNECT, this), 1000L);
                return false;
            }
            // Once connected, any pending MSG_RECONNECT is removed so a queued retry does not run.
            handler.removeMessages(MSG_RECONNECT);
            return true;
        }
    }

    /**
     * The shorter overloads fill in forceUpdate false and needNotifyApps true, so
     * updateMediaDeviceState(t, s) equals updateMediaDeviceState(t, s, false, true).
     */
    public boolean updateMediaDeviceState(String carAudioType, int state) {
        return updateMediaDeviceState(carAudioType, state, false, true);
    }

    public boolean updateMediaDeviceState(String carAudioType, int state, boolean forceUpdate) {
        return updateMediaDeviceState(carAudioType, state, forceUpdate, true);
    }

    public void changeToNextResult(String targetAudioType, boolean state) {
        Log.d(TAG, "changeToNextResult targetAudioType:" + targetAudioType + " state:" + state);
        try {
            // If mService is null, the resulting NullPointerException lands in the catch and
            // starts a reconnect attempt. The call itself is not repeated.
            this.mService.changeToNextResult(targetAudioType, state);
        } catch (Exception e) {
            Log.e(TAG, "changeToNextResult can not callback");
            getService();
        }
    }

    public boolean updateMediaDeviceState(String carAudioType, int state, boolean forceUpdate, boolean needNotifyApps) {
        Log.d(TAG, "updateMediaDeviceState enter, carAudioType:" + carAudioType + " state:" + state + " forceUpdate = " + forceUpdate + " needNotifyApps = " + needNotifyApps);
        try {
            return this.mService.updateMediaDeviceState(carAudioType, state, forceUpdate, needNotifyApps);
        } catch (Exception e) {
            Log.e(TAG, "updateMediaDeviceState failed", e);
            getService();
            return false;
        }
    }

    public int getMediaDeviceState(String carAudioType) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + carAudioType + " , mService :" + this.mService);
        try {
            return this.mService.getMediaDeviceState(carAudioType);
        } catch (Exception e) {
            Log.e(TAG, "...........getMediaDeviceState failed..." + e);
            getService();
            return 0;
        }
    }

    /**
     * packageName is only logged. The service receives just carAudioType, so this behaves like the
     * one-argument overload.
     */
    public int getMediaDeviceState(String carAudioType, String packageName) {
        Log.d(TAG, "getMediaDeviceState enter, carAudioType:" + carAudioType + ", packageName:" + packageName);
        try {
            return this.mService.getMediaDeviceState(carAudioType);
        } catch (Exception e) {
            Log.e(TAG, "getMediaDeviceState failed", e);
            getService();
            return 0;
        }
    }

    public boolean changeToNextSource(String changeType) {
        try {
            // The current audio type is taken from VendorAudio.getCurFocusMusicStream rather than
            // passed in. An exception thrown there is caught too, and the method returns false.
            String curFocusMusicStream = VendorAudio.getCurFocusMusicStream(this.mAudioManager);
            Log.i(TAG, "changeToNextSource carAudioType: " + curFocusMusicStream);
            return this.mService.changeToNextSource(curFocusMusicStream, changeType);
        } catch (Exception e) {
            Log.e(TAG, "changeToNextSource failed", e);
            getService();
            return false;
        }
    }

    public boolean changeToNextSource(String curCarAudioType, String changeType) {
        Log.d(TAG, "changeToNextSource enter, curCarAudioType:" + curCarAudioType);
        try {
            return this.mService.changeToNextSource(curCarAudioType, changeType);
        } catch (Exception e) {
            Log.e(TAG, "changeToNextSource failed", e);
            getService();
            return false;
        }
    }

    public boolean usingSource(String curCarAudioType) {
        Log.d(TAG, "usingSource() ->  curCarAudioType:" + curCarAudioType);
        try {
            return this.mService.usingSource(curCarAudioType);
        } catch (Exception e) {
            Log.e(TAG, "usingSource failed", e);
            getService();
            return false;
        }
    }

    /**
     * Clears mService and reconnects while holding nLock. Java monitors are reentrant, so the
     * nested getService can take nLock again on the same thread.
     */
    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, clear mService");
        synchronized (this.nLock) {
            this.mService = null;
            getService();
        }
    }

    /**
     * Sends the fixed source name "Normal". A failure is logged and returns false; getService is
     * not called from either sendNormalSource overload.
     */
    public boolean sendNormalSource() {
        try {
            return this.mService.sendNormalSource("Normal");
        } catch (Exception e) {
            Log.e(TAG, "sendNormalSource failed", e);
            return false;
        }
    }

    public boolean sendNormalSource(String source) {
        try {
            return this.mService.sendNormalSource(source);
        } catch (Exception e) {
            Log.e(TAG, "sendNormalSource failed", e);
            return false;
        }
    }

    @Override
    public void linkToDeath(IBinder binder) {
    }

    /**
     * Creates the shared instance on the first call only, and later calls ignore context. The
     * instance is whatever SvCreator.getSvManager returns after connect, cast to this class.
     */
    public static SvMediaSourceManager get(Context context) {
        Log.d(TAG, "SvMediaSourceManager get(Context context) , mSvMediaSourceManager ..........: " + mSvMediaSourceManager);
        synchronized (mInitLock) {
            if (mSvMediaSourceManager == null) {
                mSvCreator = new SvCreator(1009, context, mHandler);
                mSvCreator.connect();
                mSvMediaSourceManager = (SvMediaSourceManager) mSvCreator.getSvManager();
            }
        }
        return mSvMediaSourceManager;
    }

    /**
     * Wraps an already obtained binder. It stores handler in the static mHandler, replacing the
     * value every instance shares and the one a later first call to get(Context) would pass on.
     */
    public SvMediaSourceManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvMediaSourceManager(IBinder service, Context context, Handler handler)............");
        this.mService = ISvMediaDevice.Stub.asInterface(service);
        this.mContext = context;
        mHandler = handler;
        this.mAudioManager = (AudioManager) context.getSystemService("audio");
    }

    /**
     * Sets only mService and mAudioManager. mContext stays null and the static mHandler is left
     * unchanged.
     */
    public SvMediaSourceManager(IBinder service, Context context) {
        Log.d(TAG, "SvMediaSourceManager(IBinder service,Context context)............service:" + service + ",context:" + context);
        this.mService = ISvMediaDevice.Stub.asInterface(service);
        this.mAudioManager = (AudioManager) context.getSystemService("audio");
        Log.d(TAG, "SvMediaSourceManager(IBinder service,Context context)............mService:" + this.mService);
    }
}
