/*
 * Checks that the creator builds, for each manager type, the manager class tied to the service
 * name that the adapter host offers. It also checks that the creator gives null when that name is
 * not offered, and that it hands out a service binder only after its manager has been built. TYPES
 * drives the first test: each row holds the type constant, the service name to offer and the
 * expected manager class. For each type a creator is made and connect is called, and then
 * getSvManager builds the manager from the offered binder.
 */
package com.zalvitec.ivi.platformadapter.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.platformadapter.app.audio.SvAudioExtensionManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarClusterManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarDspExternManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarHvacManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarMediaManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarReadOnlyDataManager;
import com.zalvitec.ivi.platformadapter.app.gesture.SvGestureManager;
import com.zalvitec.ivi.platformadapter.app.hud.SvHudManager;
import com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager;
import com.zalvitec.ivi.platformadapter.app.navi.SvNaviManager;
import com.zalvitec.ivi.platformadapter.app.permission.SvPermissionsManager;
import com.zalvitec.ivi.platformadapter.app.phonelink.SvPhoneLinkStateManager;
import com.zalvitec.ivi.platformadapter.app.rtp.SvRtpManager;
import com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager;
import com.zalvitec.ivi.platformadapter.app.tts.PlatformTtsManager;
import com.zalvitec.ivi.platformadapter.app.update.SvUpdateManager;
import com.zalvitec.ivi.platformadapter.app.vr.SvVrManager;
import com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvCreatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Adding a manager type means adding a row here; a wrong service name leaves the host without
     * an offer for it, and getSvManager then returns null.
     */
    private static final Object[][] TYPES = {
            {SvCreator.MANAGER_TYPE_AUDIO, "sv_audio_service", SvAudioExtensionManager.class},
            {SvCreator.MANAGER_TYPE_GESTURE, "sv_gesture_service", SvGestureManager.class},
            {SvCreator.MANAGER_TYPE_HUD, "sv_hud_service", SvHudManager.class},
            {SvCreator.MANAGER_TYPE_MEDIA, "sv_media_service", SvMediaSourceManager.class},
            {SvCreator.MANAGER_TYPE_NAVI, "sv_navi_service", SvNaviManager.class},
            {SvCreator.MANAGER_TYPE_PHONE_LINK_STATE, "sv_phonelink_service", SvPhoneLinkStateManager.class},
            {SvCreator.MANAGER_TYPE_RTP, "sv_rtp_service", SvRtpManager.class},
            {SvCreator.MANAGER_TYPE_TBOX, "sv_tbox_service", SvTboxManager.class},
            {SvCreator.MANAGER_TYPE_TTS, "sv_tts_service", PlatformTtsManager.class},
            {SvCreator.MANAGER_TYPE_UPDATE, "sv_update_service", SvUpdateManager.class},
            {SvCreator.MANAGER_TYPE_VR, "sv_vr_service", SvVrManager.class},
            {SvCreator.MANAGER_TYPE_VRSUPPLIER, "sv_vr_supplier", SvVrSupplierAdapter.class},
            {SvCreator.MANAGER_TYPE_CAR_HVAC, "sv_car_hvac_service", SvCarHvacManager.class},
            {SvCreator.MANAGER_TYPE_CAR_CLUSTER, "sv_car_cluster_service", SvCarClusterManager.class},
            {SvCreator.MANAGER_TYPE_CAR_MEDIA, "sv_car_media_service", SvCarMediaManager.class},
            {SvCreator.MANAGER_TYPE_CAR_DSPEXTERN, "sv_car_dspextern_service", SvCarDspExternManager.class},
            {SvCreator.MANAGER_TYPE_CAR_READONLYDATA, "sv_car_readonlydata_service", SvCarReadOnlyDataManager.class},
            {SvCreator.MANAGER_TYPE_PERMISSIONS, "sv_permissions_service", SvPermissionsManager.class},
    };

    @Test
    public void givesTheManagerOfEachTypeTheHostOffers() {
        AdapterHost host = AdapterHost.install();
        for (Object[] type : TYPES) {
            // Every name is offered before any creator connects, each with its own empty Binder,
            // since only the lookup by name is under test.
            host.offer((String) type[1], new Binder());
        }
        for (Object[] type : TYPES) {
            SvCreator creator = new SvCreator((Integer) type[0], context);
            creator.connect();
            // The class must match exactly; a subclass would fail this assertEquals.
            assertEquals(type[2], creator.getSvManager().getClass());
        }
    }

    @Test
    public void aNameTheHostDoesNotOfferGivesNull() {
        // The host is installed with no offers, so the lookup for the HVAC name finds nothing.
        AdapterHost.install();
        SvCreator creator = new SvCreator(SvCreator.MANAGER_TYPE_CAR_HVAC, context);
        creator.connect();
        assertNull(creator.getSvManager());
        // With no manager built, getSvService for that name is null as well.
        assertNull(creator.getSvService("sv_car_hvac_service"));
    }

    @Test
    public void getSvServiceAnswersOnlyForAManagerAlreadyBuilt() {
        IBinder hvac = new Binder();
        AdapterHost.install().offer("sv_car_hvac_service", hvac);
        SvCreator creator = new SvCreator(SvCreator.MANAGER_TYPE_CAR_HVAC, context);
        creator.connect();
        // connect alone does not fetch the binder, so this is null even though the name is
        // offered.
        assertNull(creator.getSvService("sv_car_hvac_service"));
        creator.getSvManager();
        // After getSvManager, the exact binder instance that was offered comes back.
        assertSame(hvac, creator.getSvService("sv_car_hvac_service"));
    }
}
