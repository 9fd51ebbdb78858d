// Stand-in for the car audio service that loads the strategy: creates and joins FocusControlManager and DuckManager, keeps the grants and losses reported to it.
package com.zalvitec.ivi.host.audio;

import android.car.media.ICarAudio;
import android.content.Context;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;

import com.zalvitec.ivi.car.audio.strategy.impl.DuckManager;
import com.zalvitec.ivi.car.audio.strategy.impl.FocusControlManager;

import java.util.ArrayList;
import java.util.List;

public class CarAudioServiceHost implements FocusControlManager.ExtAudioFocusPolicyChangeListener {
    public final FocusControlManager fcm;
    public final DuckManager dm;
    /** "grant <clientId> <result>" and "loss <clientId>", in order. */
    public final List<String> reports = new ArrayList<>();

    /** Loads the strategy as the service does; call on a Looper thread. */
    public CarAudioServiceHost(Context context, ICarAudio carAudio) {
        fcm = new FocusControlManager(context.getSystemService(AudioManager.class), context);
        dm = new DuckManager(context, carAudio, 0);
        fcm.setDuckManager(dm);
        fcm.setExtAudioFocusPolicyChangeListener(this);
        AudioPolicy.Builder builder = new AudioPolicy.Builder(context);
        builder.setAudioPolicyFocusListener(new AudioPolicy.AudioPolicyFocusListener() {
            @Override
            public void onAudioFocusRequest(AudioFocusInfo afi, int requestResult) {
                fcm.requestAudioFocusExt(afi);
            }

            @Override
            public void onAudioFocusAbandon(AudioFocusInfo afi) {
                fcm.abandonAudioFocusExt(afi);
            }
        });
        fcm.setOwningPolicy(builder.setIsAudioFocusPolicy(true).build());
        fcm.init();
    }

    @Override
    public void notifyExtAudioFocusGrant(AudioFocusInfo afi, int requestResult) {
        reports.add("grant " + afi.getClientId() + " " + requestResult);
    }

    @Override
    public void notifyExtAudioFocusLoss(AudioFocusInfo afi, boolean wasDispatched) {
        reports.add("loss " + afi.getClientId());
    }
}
