/*
 * Checks that SvHudManager passes a message to every HUD device registered under an id, and that a
 * device unregistered by its id gets no further messages.
 */
package com.zalvitec.ivi.platformadapter.app.hud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.hud.HudHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvHudManagerTest {
    @Test
    public void messageReachesEveryRegisteredDevice() {
        AdapterHost.install().offer("sv_hud_service", new HudHost());
        SvHudManager manager = SvHudManager.get(RuntimeEnvironment.getApplication());
        List<String> got = new ArrayList<>();
        manager.registerHudDevice(m -> got.add("a " + m.getMsgType()), "a");
        // This device reads the "speed" int out of the message's Bundle, so the value itself must
        // reach it, not only the type.
        manager.registerHudDevice(m -> got.add("b " + m.getMsgValue().getInt("speed")), "b");

        SvHudMsg msg = new SvHudMsg();
        msg.setMsgType("speed");
        Bundle value = new Bundle();
        value.putInt("speed", 80);
        msg.setMsgValue(value);
        manager.noticeMsgChange(msg);
        shadowOf(Looper.getMainLooper()).idle();
        // Device "a" reports the type and device "b" the speed 80, in registration order.
        assertEquals(List.of("a speed", "b 80"), got);

        manager.unregisterHudDevice("a");
        manager.noticeMsgChange(msg);
        shadowOf(Looper.getMainLooper()).idle();
        // Only "b" hears the second message, so the list grows from 2 entries to 3.
        assertEquals(3, got.size());
    }
}
