// Stand-in for the vehicle's sv_audio_service (ISvCarAudioService): keeps the listener and reports focus changes to it.
package com.zalvitec.ivi.host.audio;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener;
import com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService;

public class AudioServiceHost extends ISvCarAudioService.Stub {
    private ISourceChangeListener listener;

    @Override
    public void setSourceChangeListener(ISourceChangeListener l) {
        listener = l;
    }

    /** The vehicle grants a source focus. */
    public void grant(String arg, String pkg, int focusGain) throws RemoteException {
        if (listener != null) {
            listener.onAudioFocusGrant(arg, pkg, focusGain);
        }
    }

    /** The vehicle takes a source's focus away. */
    public void loss(String arg, String pkg, boolean transient_) throws RemoteException {
        if (listener != null) {
            listener.onAudioFocusLoss(arg, pkg, transient_);
        }
    }
}
