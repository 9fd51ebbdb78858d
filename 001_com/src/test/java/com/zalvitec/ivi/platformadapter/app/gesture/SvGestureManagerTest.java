/*
 * Checks that a gesture event pushed by the gesture service reaches every client registered with
 * SvGestureManager. The manager is obtained through SvCreator with the gesture manager type, and
 * connect() must run before getSvManager().
 */
package com.zalvitec.ivi.platformadapter.app.gesture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.gesture.GestureHost;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvGestureManagerTest {
    @Test
    public void gestureReachesEveryRegisteredClient() throws Exception {
        GestureHost host = new GestureHost();
        // The host is offered under "sv_gesture_service" before connect(), so the creator finds it
        // when it connects.
        AdapterHost.install().offer("sv_gesture_service", host);
        SvCreator creator = new SvCreator(SvCreator.MANAGER_TYPE_GESTURE, RuntimeEnvironment.getApplication());
        creator.connect();
        // The cast holds because the creator was made with MANAGER_TYPE_GESTURE.
        SvGestureManager manager = (SvGestureManager) creator.getSvManager();
        List<Integer> a = new ArrayList<>();
        List<Integer> b = new ArrayList<>();
        manager.registerGestureClient(e -> a.add(e.getSvGestureEvent()), "a");
        manager.registerGestureClient(e -> b.add(e.getSvGestureEvent()), "b");

        SvGestureEvent event = new SvGestureEvent();
        event.setSvGestureEvent(3);
        // Gesture code 3 goes out from the service side, and after the main looper idles each
        // client has recorded it exactly once.
        host.push(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), a);
        assertEquals(List.of(3), b);
    }
}
