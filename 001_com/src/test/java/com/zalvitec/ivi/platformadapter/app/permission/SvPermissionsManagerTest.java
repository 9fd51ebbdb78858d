/*
 * Tests SvPermissionsManager with PermissionsHost, offered under "sv_permissions_service". Clients
 * are registered under id then package ("1" plus "com.app" is "1com.app"). Advance grants are kept
 * per package: shouldAutoGrantPermissions is true only for a package whose listed permissions were
 * granted, a partial cancel removes only the permissions it lists, and a full cancel removes the
 * rest. The second test checks that a registration the service refused is sent again on the next
 * identical call.
 */
package com.zalvitec.ivi.platformadapter.app.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.permission.PermissionsHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvPermissionsManagerTest {
    static final String CAMERA = "android.permission.CAMERA";
    static final String MIC = "android.permission.RECORD_AUDIO";

    @Test
    public void permissionsGrantedInAdvanceAreReportedBack() throws Exception {
        PermissionsHost host = new PermissionsHost();
        AdapterHost.install().offer("sv_permissions_service", host);
        SvPermissionsManager manager = SvPermissionsManager.get(RuntimeEnvironment.getApplication());
        manager.registClicentToManager("com.app", "1");
        assertTrue(host.hasClient("1com.app"));

        assertTrue(manager.advanceGrantRuntimePermissions("com.app", List.of(CAMERA, MIC)));
        assertTrue(manager.shouldAutoGrantPermissions("com.app", List.of(CAMERA, MIC)));
        // Grants belong to "com.app" only, so another package asking for CAMERA gets false.
        assertFalse(manager.shouldAutoGrantPermissions("com.other", List.of(CAMERA)));

        assertTrue(manager.cancelPartialAnvancePermission("com.app", List.of(CAMERA)));
        // Only CAMERA was cancelled, so MIC is still auto-granted on the next line.
        assertFalse(manager.shouldAutoGrantPermissions("com.app", List.of(CAMERA)));
        assertTrue(manager.shouldAutoGrantPermissions("com.app", List.of(MIC)));
        assertTrue(manager.cancelAnvanceGrantPermissions("com.app"));
        // The full cancel removes MIC as well.
        assertFalse(manager.shouldAutoGrantPermissions("com.app", List.of(MIC)));
    }

    @Test
    public void aRegistrationTheServiceRefusedReachesItOnRetry() throws Exception {
        // A one-element array lets the anonymous host read a flag that the test changes after the
        // host is built.
        boolean[] refuse = {true};
        PermissionsHost host = new PermissionsHost() {
            @Override
            public void registSvPermissionsManagerClicentToService(String info) {
                if (refuse[0]) {
                    // The first registration fails at the service with this exception.
                    throw new IllegalStateException("not ready");
                }
                super.registSvPermissionsManagerClicentToService(info);
            }
        };
        AdapterHost.install().offer("sv_permissions_service", host);
        SvPermissionsManager manager = SvPermissionsManager.get(RuntimeEnvironment.getApplication());
        // The test expects this call not to throw, even though the service does.
        manager.registClicentToManager("com.app", "1");
        refuse[0] = false;
        // The same registration, sent again once the service accepts it, now reaches the host.
        manager.registClicentToManager("com.app", "1");
        assertTrue(host.hasClient("1com.app"));
    }
}
