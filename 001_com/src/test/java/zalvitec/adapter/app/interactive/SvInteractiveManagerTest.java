/*
 * Checks that a navigation state update reaches every registered client, whether
 * SvInteractiveManager or PlatformInteractiveManager registered it, and that the host stores the
 * latest state per client key.
 */
package zalvitec.adapter.app.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvitec.ivi.host.interactive.InteractiveHost;

import dsv.platformadapter.app.PlatformInteractiveManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SvInteractiveManagerTest {
    @Test
    public void naviStateReachesEveryRegisteredClient() throws Exception {
        InteractiveHost host = InteractiveHost.install();
        List<Integer> za = new ArrayList<>();
        List<Integer> dsv = new ArrayList<>();
        SvInteractiveManager navi = new SvInteractiveManager();
        navi.updateNaviState(1);
        // An update sent before any client registers leaves the host with no state for the key.
        assertNull(host.getNaviState("7com.navi"));

        navi.registInteractiveNaviClientToManager("com.navi", "7", za::add);
        // A client registered through PlatformInteractiveManager must still receive updates sent
        // via SvInteractiveManager.
        new PlatformInteractiveManager().registInteractiveNaviClientToManager("com.cluster", "1", dsv::add);
        navi.updateNaviState(2);
        // Idling the main looper runs any posted deliveries before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The key is the second registration argument followed by the package name, so "7" and
        // "com.navi" give "7com.navi".
        assertEquals(Integer.valueOf(2), host.getNaviState("7com.navi"));
        assertEquals(List.of(2), za);
        assertEquals(List.of(2), dsv);
    }
}
