// Stand-in for the CarLife native library (carlife_vehicle_jni), part 1: CarLife's factory of the one service object.
package com.zalvitec.ivi.host.carlife;

import dsv.platformadapter.app.CarLife;
import dsv.platformadapter.app.CarLifeService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(CarLife.class)
public class ShadowCarLife {
    @Implementation
    protected static CarLifeService getCarLifeService() {
        return ReflectionHelpers.callStaticMethod(CarLifeService.class, "getInstance");
    }

    /** Drops the service object; the next getCarLifeService() starts from nothing. */
    @Implementation
    protected static void releaseCarLifeService() {
        ReflectionHelpers.setStaticField(CarLifeService.class, "carlifeService", null);
    }
}
