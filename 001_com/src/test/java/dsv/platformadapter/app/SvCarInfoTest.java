/*
 * Tests SvCarInfo with a shadowed car vendor extension manager. The VIN comes from a system
 * property. Requests made through an SvCarInfo instance are answered through its callback listener
 * once the main looper runs. The shadow's static identifiers map and vehicleCode supply the values
 * those requests read back.
 */
package dsv.platformadapter.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemProperties;

import com.zalvitec.ivi.host.car.ShadowCarVendorExtensionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCarVendorExtensionManager.class)
public class SvCarInfoTest {
    private final List<String> heard = new ArrayList<>();

    @Test
    public void readsTheVinSetAsASystemProperty() {
        SystemProperties.set("sys.vehicle.hardware.vin.code", "LSV1234567890ABCD");
        assertEquals("LSV1234567890ABCD", SvCarInfo.getVIN());
        // With no serial number set, the getter is expected to return an empty string rather than
        // null.
        assertEquals("", SvCarInfo.getSerialNumber());
    }

    @Test
    public void requestsAreAnsweredThroughTheCallback() {
        // The part-number request reads the shadow identifier stored under 0x17, as the expected
        // "part PN-42" shows.
        ShadowCarVendorExtensionManager.identifiers.put(0x17, "PN-42");
        // For vehicleCode 2, the expected vehicle information is "CHB037".
        ShadowCarVendorExtensionManager.vehicleCode = 2;
        SvCarInfo info = new SvCarInfo(RuntimeEnvironment.getApplication(), new SvCarInfo.SvCarConnectionCallback() {
            public void onConnected() {
                heard.add("connected");
            }

            public void onDisconnected() {
                heard.add("disconnected");
            }
        });
        // Idling here lets the connection callback fire, so "connected" comes first in the list.
        shadowOf(Looper.getMainLooper()).idle();
        info.registerSvCarInfoCallback(new SvCarInfo.SvCarInfoCallbackListener() {
            public void onSvMapActiveCode(String code) {
                heard.add("map " + code);
            }

            public void onSvVehicleModeInfo(String mode) {
                heard.add("mode " + mode);
            }

            public void onSvPartNumber(String partNumber) {
                heard.add("part " + partNumber);
            }

            public void onSvEcuAddress(String address) {
                heard.add("ecu " + address);
            }

            public void onSvVehicleInformation(String information) {
                heard.add("vehicle " + information);
            }
        });
        info.requestPartNumber();
        info.requestVehicleInformation();
        // The map code is passed as character codes; 'A' and '7' are expected to read back as
        // "A7".
        info.updateMapActiveCode(new Integer[] {(int) 'A', (int) '7'});
        info.requestMapActiveCode();
        shadowOf(Looper.getMainLooper()).idle();
        // "map A7" appears twice, once after the update and once after the request that follows
        // it.
        assertEquals(List.of("connected", "part PN-42", "vehicle CHB037", "map A7", "map A7"), heard);
    }
}
