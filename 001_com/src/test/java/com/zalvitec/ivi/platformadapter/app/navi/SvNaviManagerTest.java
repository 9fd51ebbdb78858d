/*
 * Tests SvNaviManager against NaviHost. A navi app registers its own ISvNaviService stub, the
 * manager's queries are answered by that stub, and the mute setting round-trips through it.
 * Clients register with a package and an id, get info passed through noticNaviInfoToUPApp on the
 * main looper, and are known to the host as id then package ("7" plus "com.up" is "7com.up").
 */
package com.zalvitec.ivi.platformadapter.app.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.navi.NaviHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvNaviManagerTest {
    /** A navi app's own service: answers what it is asked from its own state. */
    static class NaviApp extends ISvNaviService.Stub {
        /**
         * Keeps the last value given to setNaviMute, so getNaviMute proves both calls reach this
         * app.
         */
        int mute;
        public String getAroundBuilding(String place) { return "around " + place; }
        public String getFrontTrafficInformation() { return "front"; }
        public String getTrafficInformation(String routeType) { return "traffic " + routeType; }
        public boolean addUsualLine() { return true; }
        public boolean setUsualLine(String f, String p, double lon, double lat) { return true; }
        public int getNaviMute() { return mute; }
        public void getUsualLine(int begin, int number) { }
        public void setNaviMute(int isMute) { mute = isMute; }
        public void setNaviRoutePrefer(String f, double r, double s) { }
        public void setStateListener() { }
        public void showFloatingWindow(int nFlag) { }
    }

    @Test
    public void queriesReachTheNaviAppAndInfoReachesClients() throws Exception {
        NaviHost host = new NaviHost();
        AdapterHost.install().offer("sv_navi_service", host);
        SvNaviManager manager = SvNaviManager.get(RuntimeEnvironment.getApplication());
        // The app must be registered before any query, because the queries below are answered by
        // it.
        manager.registNaviAdapterToService(new NaviApp());
        // The answer is built by NaviApp, "around " plus the place.
        assertEquals("around home", manager.getAroundBuilding("home"));
        manager.setNaviMute(1);
        assertEquals(1, manager.getNaviMute());

        List<String> got = new ArrayList<>();
        // Package first, then id, then the callback that gets each info string.
        manager.registSVNaviManagerClicentToManager("com.up", "7", got::add);
        manager.noticNaviInfoToUPApp("turn left");
        // Info is delivered on the main looper, so it is checked only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("turn left"), got);

        assertTrue(host.hasClient("7com.up"));
        manager.unregistSvNaviClientCallback("com.up", "7");
        // Unregistering with the same package and id removes "7com.up" from the host.
        assertFalse(host.hasClient("7com.up"));
    }
}
