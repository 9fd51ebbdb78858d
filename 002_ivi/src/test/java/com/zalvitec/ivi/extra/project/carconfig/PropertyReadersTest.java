/*
 * Checks the property readers against system properties that Robolectric's ShadowSystemProperties
 * overrides: the VIN, ICCID and signal strength come back as set, and properties left unset come
 * back as UNKNOW.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class PropertyReadersTest {
    @Test
    public void readsSystemAndTBoxPropertiesWithUnknowWhenUnset() {
        ShadowSystemProperties.override(PropertyConstants.VEHICLE_VIN, "LVIN0001");
        ShadowSystemProperties.override("persist.sys.tbox.iccid", "8986");
        // The property holds the text "27", and getSignalStrength hands it back as the int 27.
        ShadowSystemProperties.override("sys.vehicle.tbox.signal.strength", "27");
        assertEquals("LVIN0001", SystemUtil.getVIN());
        // No override is set for this property, so the reader falls back to UNKNOW.
        assertEquals(PropertyConstants.UNKNOW, SystemUtil.getCANSoftwareVer());
        assertEquals("8986", TBoxUtil.getICCIDCode());
        assertEquals("UNKNOW", TBoxUtil.getTBoxVin());
        assertEquals(27, TBoxUtil.getSignalStrength());
    }
}
