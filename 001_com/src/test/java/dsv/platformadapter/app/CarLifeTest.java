/*
 * Runs the CarLife service under Robolectric shadows for CarLife and CarLifeService. It checks
 * that a phone connection and a media play request are reported to the registered CarLifeListener
 * in that order. instrumentedPackages makes Robolectric instrument the dsv.platformadapter.app
 * classes, so the shadows apply to them.
 */
package dsv.platformadapter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioAttributes;

import com.zalvitec.ivi.host.carlife.ShadowCarLife;
import com.zalvitec.ivi.host.carlife.ShadowCarLifeService;
import com.zalvitec.ivi.platformadapter.app.carlife.CareLifeType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCarLife.class, ShadowCarLifeService.class}, instrumentedPackages = {"dsv.platformadapter.app"})
public class CarLifeTest {
    final List<String> heard = new ArrayList<>();

    @Test
    public void aSessionReportsItsStateToTheListener() {
        CarLifeService service = CarLife.getCarLifeService();
        // getCarLifeService is expected to hand back the same instance on each call.
        assertSame(service, CarLife.getCarLifeService());
        assertEquals("carlife", CarLife.NATIVE_CARLIFE_ID);
        // Only the connect-status and media-play callbacks record anything; the others are empty
        // or return fixed values.
        service.setOnCarLifeListener(new CarLifeListener() {
            public int OnCarLifeCheckAccessorySourceStatus(int source) { return 0; }
            public void OnCarLifeMediaPlayStatus(int status) { heard.add("play " + status); }
            public void OnCarLifeNaviChange(int status) { }
            public AudioAttributes OnCarLifeRequestSource(int source, int type) { return null; }
            public void OnConnectException(int type) { }
            public void OnConnectStatusChange(int status, int type) { heard.add("connect " + status); }
            public void OnConnectingStatusPercentage(int percentage) { }
            public void OnGoToDesktop() { }
            public void OnMDConnectStatusNotified(String first, String second, String third, String fourth) { }
            public void OnPhoneStatusChange(int status) { }
            public void OnTelephoneStatusChange(int status) { }
        });
        // Shadow.extract gives the shadow behind the service, so the test can simulate a phone
        // connecting.
        ShadowCarLifeService phone = Shadow.extract(service);
        phone.connectPhone(0);

        // play is expected to return true, and to report CarLife_PLAYING after the connect-success
        // status has been recorded.
        assertTrue(service.play(CareLifeType.CarLifeAudioType.CarLife_AudioType_Media));
        assertEquals(List.of("connect " + CareLifeType.S_CL_CONNECT_STATUS.CL_STATUS_CONNECT_SUCCESS,
                "play " + CareLifeType.CarLifeMediaPlayStatus.CarLife_PLAYING), heard);
    }
}
