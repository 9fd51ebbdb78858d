package com.zalvitec.ivi.example;

import android.content.Context;

import com.zalvitec.ivi.extra.project.carconfig.CarConfigUtil;
import com.zalvitec.ivi.vdb.client.VDDeviceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README example: the vehicle's part, then an app reading the vehicle configuration. */
@RunWith(RobolectricTestRunner.class)
public class CarConfigExample {
    static final String EXT = "vehicle.persist.project.ext.configs";

    @Test
    public void run() {
        // The vehicle's part: the VEHICLE_DEVICE bus server with a part number and its configs
        // (hex bytes; config 36, the model, is byte 8 = 4; config 40, the power train, is byte 9 = 2).
        VDDeviceServer vehicle = VDDeviceServer.install()
                .set("vehicle.persist.project.pn", "703004500AA")
                .set(EXT, "00".repeat(8) + "0402" + "00".repeat(22))
                .set("vehicle.persist.combo.config", "00".repeat(7));

        // The app's part.
        Context context = RuntimeEnvironment.getApplication();
        CarConfigUtil config = CarConfigUtil.getDefault();
        config.init(context);
        System.out.println("isT1J = " + config.isT1J() + ", isPHEV = " + config.isPHEV());
        System.out.println("config 36 = " + config.getConfig(36) + ", config 40 = " + config.getConfig(40));

        // The vehicle changes its config: power train 1.
        vehicle.set(EXT, "00".repeat(8) + "0401" + "00".repeat(22));
        System.out.println("config 40 = " + config.getConfig(40));
    }
}
