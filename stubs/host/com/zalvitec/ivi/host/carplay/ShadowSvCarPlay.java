// Stand-in for the CarPlay native library (carplay_vehicle_jni), part 1: SvCarPlay's factory of the one service object.
package com.zalvitec.ivi.host.carplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import zalvitec.adapter.app.carplay.SvCarPlay;
import zalvitec.adapter.app.carplay.SvCarPlayService;

@Implements(SvCarPlay.class)
public class ShadowSvCarPlay {
    @Implementation
    protected static SvCarPlayService getCarPlayService() {
        return ReflectionHelpers.callStaticMethod(SvCarPlayService.class, "getInstance");
    }

    /** Drops the service object; the next getCarPlayService() starts from nothing. */
    @Implementation
    protected static void destroyCarPlayService() {
        ReflectionHelpers.setStaticField(SvCarPlayService.class, "svCarPlayService", null);
    }
}
