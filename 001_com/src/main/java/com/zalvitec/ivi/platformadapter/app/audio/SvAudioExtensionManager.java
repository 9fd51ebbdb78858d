/*
 * Client-side manager for audio source-change events. It wraps a service binder as
 * ISvCarAudioService and registers one internal callback stub with it. That stub forwards each
 * focus grant or loss to a listener the caller supplies. Events reach the caller only after
 * setSourceChangeListener has registered the stub.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

public class SvAudioExtensionManager implements SvManagerBase {
    private static final String TAG = "SvAudioExtensionManager";
    /**
     * These fields are static, so the creator and service handle are shared by all instances.
     * Constructing a second manager replaces mService for every one of them.
     */
    private static SvCreator mSvCreator;
    private static ISvCarAudioService mService;
    private com.zalvitec.ivi.platformadapter.app.audio.SvAudioExtensionManager.SourceChangeListener mSourceChangeListener;

    public SvAudioExtensionManager(IBinder service) {
        Log.d(TAG, "SvAudioExtensionManager(IBinder service)");
        mService = ISvCarAudioService.Stub.asInterface(service);
        linkToDeath(service);
    }

    public static SvAudioExtensionManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        // Builds a new SvCreator with 1001 and the context on each call, connects it, and returns
        // whatever manager it reports, cast to this class.
        mSvCreator = new SvCreator(1001, context);
        mSvCreator.connect();
        return (SvAudioExtensionManager) mSvCreator.getSvManager();
    }

    @Override
    public void onSvDisconnected() {
    }

    @Override
    public void linkToDeath(IBinder service) {
    }

    @Override
    public void binderDied() {
    }

    /**
     * One stub per manager. The service holds a reference to it, and each incoming event goes
     * straight to mSourceChangeListener.
     */
    private ISourceChangeListener iSourceChangeListener = new ISourceChangeListener.Stub() {
        @Override
        public void onAudioFocusGrant(String arg, String pkg, int focusGain) throws RemoteException {
            // mSourceChangeListener is assigned before this stub is sent to the service.
            mSourceChangeListener.onAudioFocusGrant(arg, pkg, focusGain);
        }

        @Override
        public void onAudioFocusLoss(String arg, String pkg, boolean transient_) throws RemoteException {
            mSourceChangeListener.onAudioFocusLoss(arg, pkg, transient_);
        }
    };

    /**
     * 音源变化监听 必须先调用该方法进行注册监听才能收到音源焦点变化信息
     **/
    public void setSourceChangeListener(com.zalvitec.ivi.platformadapter.app.audio.SvAudioExtensionManager.SourceChangeListener sourceChangeListener) {
        // A null listener is ignored, leaving any earlier listener and registration in place.
        if (sourceChangeListener == null) return;
        this.mSourceChangeListener = sourceChangeListener;
        try {
            Log.d(TAG, "setSourceChangeListener");
            // The same iSourceChangeListener is sent on every call. Only the forwarding target
            // mSourceChangeListener changes.
            mService.setSourceChangeListener(iSourceChangeListener);
        } catch (RemoteException e) {
            // A remote failure is logged and not rethrown, and mSourceChangeListener keeps the new
            // listener.
            e.printStackTrace();
            Log.e(TAG, "SvAudioExtensionManager, Can't setSourceChangeListener " + e);
        }
    }

    public interface SourceChangeListener {

        void onAudioFocusGrant(String arg, String pkg, int focusGain);

        void onAudioFocusLoss(String arg, String pkg, boolean transient_);
    }
}
