// Stand-in for the vehicle framework's bool resources (ids 17956926 ECNR event manager, 17956980 ext-amp source split).
package com.zalvitec.ivi.host.audio;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Resources.class)
public class ShadowVendorResources extends ShadowResources {
    public static final int ECNR_EVENT = 17956926;
    public static final int EXT_AMP_SOURCE_SPLIT = 17956980;
    /** The vendor bools, as the system image would set them. */
    public static final Map<Integer, Boolean> BOOLS = new HashMap<>();

    @RealObject
    private Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
        if (id == ECNR_EVENT || id == EXT_AMP_SOURCE_SPLIT) {
            return BOOLS.getOrDefault(id, false);
        }
        return Shadow.directlyOn(real, Resources.class, "getBoolean", ClassParameter.from(int.class, id));
    }
}
