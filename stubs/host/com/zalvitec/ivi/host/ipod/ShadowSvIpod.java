// Stand-in for the iPod native library (ipod_vehicle_jni), part 1: SvIpod's factory of the one player service object.
package com.zalvitec.ivi.host.ipod;

import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerService;
import com.zalvitec.ivi.platformadapter.app.ipod.SvIpod;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(SvIpod.class)
public class ShadowSvIpod {
    @Implementation
    protected static IpodPlayerService getIpodPlayerService() {
        return ReflectionHelpers.callStaticMethod(IpodPlayerService.class, "getInstance");
    }

    /** Drops the service object; the next getIpodPlayerService() starts from nothing. */
    @Implementation
    protected static void destroyIpodPlayerService() {
        ReflectionHelpers.setStaticField(IpodPlayerService.class, "ipodPlayerService", null);
    }
}
