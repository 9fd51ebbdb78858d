package com.zalvitec.ivi.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.car.CarHost;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.car.SvCarHvacManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README example: the vehicle's part, then an app setting and reading the air conditioning. */
@RunWith(RobolectricTestRunner.class)
public class HvacExample {
    @Test
    public void run() {
        // The vehicle's part: the adapter service and the vehicle service behind sv_car_hvac_service.
        AdapterHost.install().offer("sv_car_hvac_service", new CarHost());

        // The app's part.
        Context context = RuntimeEnvironment.getApplication();
        SvCreator creator = new SvCreator(SvCreator.MANAGER_TYPE_CAR_HVAC, context);
        creator.connect();
        SvCarHvacManager hvac = (SvCarHvacManager) creator.getSvManager();
        hvac.registerHvacCallback(value -> System.out.println("HVAC callback: " + value));
        hvac.setProperty(SvCarHvacManager.HVAC_SYNC_STATUS, 1);
        hvac.setProperty(SvCarHvacManager.HVAC_MODULE, 3);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("HVAC_SYNC_STATUS = " + hvac.getProperty(Integer.class, SvCarHvacManager.HVAC_SYNC_STATUS));
        System.out.println("HVAC_MODULE = " + hvac.getProperty(Integer.class, SvCarHvacManager.HVAC_MODULE));
    }
}
