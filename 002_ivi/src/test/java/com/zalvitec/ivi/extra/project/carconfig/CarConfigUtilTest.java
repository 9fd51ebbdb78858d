/*
 * Tests how CarConfigUtil decodes vehicle configuration served by a VDDeviceServer under persist
 * keys as hex or digit strings. serve installs a server holding the part number and three config
 * strings, then calls init on the shared default CarConfigUtil. Some tests then change a value on
 * the server to show that the next read sees the change without reloading, and others call init
 * again to reload.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zalvitec.ivi.vdb.client.VDDeviceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The bus and CarConfigUtil keep their state between tests, so each test serves all it reads. */
@RunWith(RobolectricTestRunner.class)
public class CarConfigUtilTest {
    /**
     * This part number is served in every test, and getPartNumber keeps returning it even after
     * the server changes its value.
     */
    static final String PN = "703004500AA";
    static final String EXT = "vehicle.persist.project.ext.configs";
    static final String COMBO = "vehicle.persist.combo.config";
    static final String PHONE = "vehicle.persist.project.phonelink.configs";

    /** Hex pairs for length bytes, zero except the (index, value) pairs given. */
    static String bytes(int length, int... at) {
        int[] b = new int[length];
        // at is read as (index, value) pairs; an odd count would throw on the missing value.
        for (int i = 0; i < at.length; i += 2) {
            b[at[i]] = at[i + 1];
        }
        StringBuilder sb = new StringBuilder();
        for (int v : b) {
            // %02X writes each value as two uppercase hex digits, so bytes(3, 1, 0x0E) gives
            // "000E00".
            sb.append(String.format("%02X", v));
        }
        return sb.toString();
    }

    /** A new bus server holding the part number and the given configs, then init. */
    static VDDeviceServer serve(String ext, String combo, String phone) {
        VDDeviceServer server = VDDeviceServer.install()
                .set("vehicle.persist.project.pn", PN).set(EXT, ext).set(COMBO, combo).set(PHONE, phone);
        // init runs only after every key is set, so the load sees all the served configs.
        CarConfigUtil.getDefault().init(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * Every check goes through this single default instance, the same one that serve initialises.
     */
    static final CarConfigUtil c = CarConfigUtil.getDefault();

    @Test
    public void initLoadsTheServedConfigForTheModelChecks() {
        // config 36 = 4 (T1J), 40 = 2 (PHEV), combo 46 = 14 (international, Gulf)
        serve(bytes(32, 8, 0x04, 9, 0x02), bytes(7, 3, 0x0E), "0000000100000000");
        assertTrue(c.isT1J_PHEV_INT());
        assertTrue(c.isT1J_INT_GULF());
        assertTrue(c.isT1JFL2());
        assertFalse(c.isT1J());
        assertFalse(c.isT1N());
        // The only 1 among the sixteen phone-link digits is the eighth, and this is what the wired
        // CarPlay value reads.
        assertEquals(1, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_CARPLAY));
    }

    @Test
    public void aPushedChangeIsSeenByTheNextCheck() {
        VDDeviceServer server = serve(bytes(32, 8, 0x04), bytes(7), "");
        assertTrue(c.isT1J());
        // Clearing byte 8, which holds config 36, is seen by the very next check without calling
        // init again.
        server.set(EXT, bytes(32, 8, 0x00));
        assertFalse(c.isT1J());
        // With config 36 now 0, the model checks switch from T1J to T1N.
        assertTrue(c.isT1N());
    }

    @Test
    public void pushedComboAndPhoneLinkDecodeAsTheLoadDoes() {
        // Config 46 comes from combo byte 3: 01 reads as 1 and 0E as 14, whether loaded by init or
        // pushed later.
        VDDeviceServer server = serve(bytes(32), "00000001000000", "0000000000000000");
        assertEquals(1, c.getConfig(46));
        server.set(COMBO, "0000000E000000");
        assertEquals(14, c.getConfig(46));
        server.set(COMBO, "00000001000000");
        assertEquals(1, c.getConfig(46));
        server.set(PHONE, "0000000100000000");
        assertEquals(1, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_CARPLAY));
    }

    @Test
    public void decodesEolBitFields() {
        // Bytes hold bit fields: byte 0 = 0x06 sets only bits 1 and 2, giving config 1 = 0 and
        // configs 2 and 3 = 1, and byte 1 = 0xB4 (180) shifted right by two is 45, the value of
        // config 10.
        VDDeviceServer server = serve(bytes(32, 0, 0x06, 1, 0xB4, 3, 0x5A, 4, 0x78, 27, 0x80, 28, 0x01), bytes(6, 3, 0x0E), "");
        // init runs again after these extra keys are set so that the load includes them: A5 yields
        // 5 for config 108 and 10 for config 109, and FF yields 255 for config 110.
        server.set(EXT + "2", "A5").set(EXT + "3", "FF");
        c.init(RuntimeEnvironment.getApplication());
        assertEquals(0, c.getConfig(1));
        assertEquals(1, c.getConfig(2));
        assertEquals(1, c.getConfig(3));
        assertEquals(45, c.getConfig(10));
        assertEquals(10, c.getConfig(17));
        assertEquals(3, c.getConfig(23));
        assertEquals(3, c.getConfig(118));
        assertEquals(5, c.getConfig(108));
        assertEquals(10, c.getConfig(109));
        assertEquals(255, c.getConfig(110));
        assertEquals(0, c.getConfig(126));
        // combo shorter than 7 bytes reads as 0
        assertEquals(0, c.getConfig(46));
        // ext.configs shorter than 32 bytes reads as 0
        server.set(EXT, bytes(31, 0, 0x06));
        assertEquals(0, c.getConfig(2));
    }

    @Test
    public void decodesPhoneLinkInGroupsOfEight() {
        VDDeviceServer server = serve(bytes(32), bytes(7), "10000000");
        // With only the first digit set in "10000000", wireless HiCar reads 1 and wired CarPlay
        // reads 0.
        assertEquals(1, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_HICAR));
        assertEquals(0, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_CARPLAY));
        // a non-digit fails the load, which keeps the array it had
        server.set(PHONE, "1000000x");
        c.init(RuntimeEnvironment.getApplication());
        assertEquals(1, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_HICAR));
        // fewer than eight digits give no values
        server.set(PHONE, "1000000");
        assertEquals(0, c.getEigenvalueConfig(EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_HICAR));
    }

    @Test
    public void readsIdentityCertificationAndScreensByKey() {
        VDDeviceServer server = serve(bytes(32), bytes(7), "")
                .set("vehicle.persist.hardware.serial.number", "SN-1")
                .set("vehicle.persist.carplay.certification.enabled", "true")
                .set("vehicle.persist.hicar.certification.enabled", "TRUE")
                .set("vehicle.persist.screen.hud.type", "\"W\"HUD\"")
                .set("vehicle.persist.avm.camera.type", "\"720P\"");
        ShadowSystemProperties.override("persist.sys.carplay.itu", "true");
        assertEquals(PN, c.getPartNumber());
        assertEquals("SN-1", c.getSN());
        // Only the lowercase "true" for CarPlay counts as certified: HiCar served as TRUE reads
        // false, and Android Auto, never served, reads false too.
        assertTrue(c.isCarplayCertificated());
        assertFalse(c.isHicarCertificated());
        assertFalse(c.isAACertificated());
        // Double quotes are stripped from these values, so "W"HUD" becomes WHUD and "720P" becomes
        // 720P.
        assertEquals("WHUD", c.getHUDScreenType());
        assertEquals("720P", c.getAvmCameraType());
        // An unserved screen key yields an empty string, not null.
        assertEquals("", c.getIVIScreenType());
        // The ITU flag comes from the overridden system property rather than from the bus.
        assertTrue(c.isCarplayITU());
        // the part number is kept once known
        server.set("vehicle.persist.project.pn", "F26-7903001BA");
        assertEquals(PN, c.getPartNumber());
    }
}
