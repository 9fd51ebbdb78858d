// Stand-in for the vehicle platform's CarUtils: system property access.
package com.zalvitec.ivi.platform;

import android.os.SystemProperties;

public class CarUtils {
    public static boolean systemproperties_get_boolean(String key, boolean def) {
        return SystemProperties.getBoolean(key, def);
    }
}
