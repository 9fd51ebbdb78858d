/*
 * Checks that SvAudioExtensionManager relays audio focus grant and loss events from the audio
 * service host to the app's source change listener. The host is offered under "sv_audio_service"
 * before the manager is obtained. A grant sent while the listener is null must neither throw nor
 * be heard later, and once a listener is set, a grant and then a loss arrive in that order,
 * carrying the package, the focus gain and the transient flag.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import static org.junit.Assert.assertEquals;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.audio.AudioServiceHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvAudioExtensionManagerTest {

    @Test
    public void sourceListenerHearsTheVehiclesFocusChanges() throws Exception {
        AudioServiceHost service = new AudioServiceHost();
        AdapterHost.install().offer("sv_audio_service", service);
        List<String> heard = new ArrayList<>();
        SvAudioExtensionManager m = SvAudioExtensionManager.get(RuntimeEnvironment.getApplication());

        m.setSourceChangeListener(null);
        // Sent while the listener is null; the final assertion shows that this "com.x" grant is
        // never recorded.
        service.grant("a", "com.x", 1);
        m.setSourceChangeListener(new SvAudioExtensionManager.SourceChangeListener() {
            @Override
            public void onAudioFocusGrant(String arg, String pkg, int focusGain) {
                heard.add("grant " + pkg + " " + focusGain);
            }

            @Override
            public void onAudioFocusLoss(String arg, String pkg, boolean transient_) {
                heard.add("loss " + pkg + " " + transient_);
            }
        });
        service.grant("a", "com.radio", 1);
        service.loss("a", "com.radio", true);

        // Exactly two entries in send order, so the grant made before the listener was set was
        // dropped rather than queued.
        assertEquals(Arrays.asList("grant com.radio 1", "loss com.radio true"), heard);
    }
}
