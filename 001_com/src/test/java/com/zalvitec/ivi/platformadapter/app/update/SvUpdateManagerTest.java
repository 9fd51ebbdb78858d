/*
 * Checks that update progress and results from a fake update host, offered under
 * "sv_update_service", reach a listener registered on SvUpdateManager. It also checks that
 * RadioUpdateManager's recovery and MCU configuration calls land on that same host.
 */
package com.zalvitec.ivi.platformadapter.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.update.UpdateHost;

import dsv.platformadapter.app.RadioUpdateManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvUpdateManagerTest {
    @Test
    public void progressAndResultReachTheRegisteredClient() throws Exception {
        UpdateHost host = new UpdateHost();
        AdapterHost.install().offer("sv_update_service", host);
        SvUpdateManager manager = SvUpdateManager.get(RuntimeEnvironment.getApplication());
        List<String> got = new ArrayList<>();
        manager.registUpdateClientToManager(new SvUpdateManager.OnUpdateStateListener() {
            public void onUpdateProcess(String module, int p) { got.add(module + " " + p + "%"); }
            public void onUpdateResult(String module, int r) { got.add(module + " result " + r); }
            public void onUpdateException(String module, int e) { got.add(module + " error " + e); }
            public void onUpdateStatus(String module, int ok, int total, int status) { got.add(ok + "/" + total + " status " + status); }
        });
        // With a single module started, the expected status line after it finishes is 1/1, and
        // UPDATE_RESULT_SUCCESS shows up as result 0.
        manager.startUpdate(new String[] {"mcu"});
        host.progress("mcu", 50);
        host.finish("mcu", SvUpdateManager.UPDATE_RESULT_SUCCESS);
        assertEquals(List.of("mcu 50%", "mcu result 0", "1/1 status 0"), got);

        // A separate RadioUpdateManager instance reaches the same host, whose getters expose the
        // path and flag it received.
        RadioUpdateManager radio = new RadioUpdateManager(RuntimeEnvironment.getApplication());
        radio.setRecoveryConf("/data/ota");
        radio.setMcuUpdateConf();
        assertEquals("/data/ota", host.getRecoveryPath());
        assertTrue(host.isMcuConf());
    }
}
