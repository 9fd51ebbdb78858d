/*
 * Exercises the cluster, media sync, external DSP and read-only data managers through their static
 * get, all backed by one CarHost that setUp offers under four service names. Values flow two ways:
 * setProperty sends a value to the fake vehicle, and car.report pushes a vehicle change. Callbacks
 * are delivered on the main looper, so each test idles it before checking heard. The last test
 * round-trips SvCarValue through a Parcel.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.car.CarHost;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cluster, media sync, external DSP and read-only data, each got as an app gets it, on one vehicle. */
@RunWith(RobolectricTestRunner.class)
public class SvCarDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CarHost car = new CarHost();
    /**
     * Shared by each test's callback; entries are only counted or compared.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // One fake serves all four names, so a report for any id is visible to every manager bound
        // to it, and the tests check which ids each manager lets through.
        AdapterHost.install().offer("sv_car_cluster_service", car).offer("sv_car_media_service", car)
                .offer("sv_car_dspextern_service", car).offer("sv_car_readonlydata_service", car);
    }

    /**
     * Runs the main looper's pending tasks, where the callbacks from the fake are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clusterHearsAndReadsEachOfItsIds() throws Exception {
        SvCarClusterManager cluster = SvCarClusterManager.get(context);
        cluster.registerClusterCallback(heard::add);
        List<Integer> ids = new ArrayList<>();
        // The id list is every public static int field of the cluster manager, found by
        // reflection, so a new constant joins the test without edits.
        for (Field f : SvCarClusterManager.class.getFields()) {
            if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
                ids.add(f.getInt(null));
            }
        }
        for (int id : ids) {
            // Each value is the id modulo 7, so values vary across ids; an HVAC id is also
            // reported and must not be heard.
            car.report(id, id % 7);
        }
        car.report(SvCarHvacManager.HVAC_MODULE, 1);
        idle();
        // 133 is the field count pinned by the test; adding or removing an int constant changes
        // it, and heard must match it exactly.
        assertEquals(133, ids.size());
        assertEquals(ids.size(), heard.size());
        for (int id : ids) {
            assertEquals(Integer.valueOf(id % 7), cluster.getProperty(Integer.class, id));
        }
    }

    @Test
    public void mediaStateGoesToTheVehicleAndComesBack() {
        SvCarMediaManager media = SvCarMediaManager.get(context);
        media.registerMediaCallback(new SvCarMediaManager.SvCarMediaCallback() {
            public void onMediaSyncPlayStatus(int data) {
                heard.add("play " + data);
            }

            public void onMediaSyncTunerStatus(int data) {
                heard.add("tuner " + data);
            }

            public void onMediaSyncBestPosition(int data) {
                heard.add("position " + data);
            }
        });
        // Each id gets a distinct value; the tuner status call also passes a third argument, 7.
        media.setProperty(SvCarMediaManager.MEDIA_SYNC_PLAY_STATUS, 1, 0);
        media.setProperty(SvCarMediaManager.MEDIA_SYNC_TUNER_STATUS, 2, 7);
        media.setProperty(SvCarMediaManager.MEDIA_SYNC_BEST_POSITION, 3, 0);
        media.setProperty(SvCarMediaManager.MEDIA_SYNC_SOURCE, 4, 0);
        idle();
        // Setting the source reaches no callback, so heard holds only the three sync entries, in
        // the order they were set.
        assertEquals(List.of("play 1", "tuner 2", "position 3"), heard);
        assertEquals(Integer.valueOf(1), media.getProperty(Integer.class, SvCarMediaManager.MEDIA_SYNC_PLAY_STATUS));
        assertEquals(Integer.valueOf(2), media.getProperty(Integer.class, SvCarMediaManager.MEDIA_SYNC_TUNER_STATUS));
        assertEquals(Integer.valueOf(3), media.getProperty(Integer.class, SvCarMediaManager.MEDIA_SYNC_BEST_POSITION));
        // The source value does reach the vehicle, but the media manager keeps no copy of it and
        // answers null.
        assertEquals(4, car.getProperty(SvCarMediaManager.MEDIA_SYNC_SOURCE).getValue());
        assertNull(media.getProperty(Integer.class, SvCarMediaManager.MEDIA_SYNC_SOURCE));
    }

    @Test
    public void eachDspSettingGoesOutAsItsOwnItem() {
        SvCarDspExternManager dsp = SvCarDspExternManager.get(context);
        dsp.registerDspExternCallback(heard::add);
        for (int id = SvCarDspExternManager.DSP_MASTER_VOLUME; id <= SvCarDspExternManager.DSP_VOLUME_MINUS; id++) {
            // Each id in the range is set to its offset from 0xC00 plus one, a distinct value for
            // each.
            dsp.setProperty(id, id - 0xC00 + 1);
        }
        idle();
        // Read-back through the manager stops at DSP_SOUND_MODE_STATUS; DSP_VOLUME_MINUS is
        // checked on the vehicle side, where the same formula gives 0x2C.
        for (int id = SvCarDspExternManager.DSP_MASTER_VOLUME; id <= SvCarDspExternManager.DSP_SOUND_MODE_STATUS; id++) {
            assertEquals(Integer.valueOf(id - 0xC00 + 1), dsp.getProperty(Integer.class, id));
        }
        assertEquals(0x2C, car.getProperty(SvCarDspExternManager.DSP_VOLUME_MINUS).getValue());
        // The callback count is pinned at 0x2A; the vehicle report that follows is readable
        // through getProperty without idling the looper.
        assertEquals(0x2A, heard.size());
        car.report(SvCarDspExternManager.DSP_AMP_TYPE, 2);
        assertEquals(Integer.valueOf(2), dsp.getProperty(Integer.class, SvCarDspExternManager.DSP_AMP_TYPE));
    }

    @Test
    public void readOnlyDataComesFromTheVehicle() {
        SvCarReadOnlyDataManager data = SvCarReadOnlyDataManager.get(context);
        data.registerReadOnlyDataCallback(heard::add);
        car.report(SvCarReadOnlyDataManager.PM_AQS_PM25_VALUE, 35);
        // The setProperty of 99 must neither change the cached value nor be heard; only the
        // vehicle report counts.
        data.setProperty(SvCarReadOnlyDataManager.PM_AQS_PM25_VALUE, 99);
        idle();
        assertEquals(1, heard.size());
        assertEquals(Integer.valueOf(35), data.getProperty(Integer.class, SvCarReadOnlyDataManager.PM_AQS_PM25_VALUE));
    }

    @Test
    public void aValueCrossesAParcelWithItsClass() {
        // Covers a null value, a String, an Integer and a byte array; the array is compared by
        // content, since its identity cannot survive the parcel.
        for (Object value : new Object[] {null, "PM2.5", 7, new byte[] {1, 2}}) {
            Parcel parcel = Parcel.obtain();
            new SvCarValue<>(0xFE21, value).writeToParcel(parcel, 0);
            // Rewinds the parcel before reading; otherwise createFromParcel would start at the end
            // of the written data.
            parcel.setDataPosition(0);
            SvCarValue read = SvCarValue.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertEquals(0xFE21, read.getPropertyId());
            if (value instanceof byte[]) {
                assertArrayEquals((byte[]) value, (byte[]) read.getValue());
            } else {
                assertEquals(value, read.getValue());
            }
        }
    }
}
