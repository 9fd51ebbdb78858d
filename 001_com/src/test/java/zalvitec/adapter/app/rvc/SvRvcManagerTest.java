/*
 * Exercises SvRvcManager against a host-side RvcService offered through AdapterHost: camera
 * settings, status callbacks, and recovery after the service dies. Before each test the manager
 * singleton is cleared and the service is offered again, so the two tests never share a
 * connection.
 */
package zalvitec.adapter.app.rvc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.rvc.RvcService;
import com.zalvitec.ivi.platformadapter.app.base.SvAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SvRvcManagerTest {
    final List<String> heard = new ArrayList<>();
    final RvcService service = new RvcService();
    AdapterHost host;

    @Before
    public void offerTheRvcService() {
        // Clearing the static singleton makes the next get or getInstance build a manager bound to
        // this test's service.
        ReflectionHelpers.setStaticField(SvRvcManager.class, "mSvRvcManager", null);
        host = AdapterHost.install().offer("sv_rvc_service", service);
    }

    @Test
    public void cameraSettingsAndStatusGoThroughTheRvcService() throws Exception {
        SvRvcManager manager = SvRvcManager.get(RuntimeEnvironment.getApplication());
        // setBrightness returns 0 on success, and a negative value such as -20 is stored and read
        // back unchanged.
        assertEquals(0, manager.setBrightness(-20));
        assertEquals(-20, manager.getBrightness());

        manager.setRvcStatusListener(status -> heard.add("status " + status));
        // The listener is called before this method returns, since the list is checked without
        // idling the looper.
        manager.setRvcStatus(0);
        assertEquals(List.of("status 0"), heard);
    }

    /** The adapter tells its managers of the death; while the service is gone every call answers -1; a retry each second finds it again. */
    @Test
    public void aLostServiceIsFoundAgain() {
        SvRvcManager manager = SvRvcManager.getInstance();
        manager.setBinderListener(new SvRvcManager.SvDeathRecipient() {
            public void binderDied() { heard.add("died"); }
            public void binderReconnect() { heard.add("back"); }
        });
        // Withdrawing the offer makes the service unreachable before the death is announced.
        host.offer("sv_rvc_service", null);

        // The death is simulated by calling binderDied on the adapter held in the manager's
        // creator, reached through reflection.
        ReflectionHelpers.<SvAdapter>getField(SvRvcManager.mSvCreator, "mSvAdapter").binderDied();
        assertEquals(-1, manager.setBrightness(5));
        host.offer("sv_rvc_service", service);
        // Offering the service again does not reconnect by itself; advancing the main looper by
        // one second lets the retry run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("died", "back"), heard);
        // After reconnection the same manager instance answers 0 again without being fetched anew.
        assertEquals(0, manager.setBrightness(5));
    }
}
