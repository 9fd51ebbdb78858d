/*
 * Round-trips each carlan bean through its event. fill gives every instance field a distinct value
 * by reflection, and acrossProcesses writes the event's payload Bundle to a Parcel and reads it
 * back. The test then compares toString output before and after, and checks that an event with a
 * null payload gives a null bean.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.zalvitec.ivi.vdb.event.VDEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {
    /** Gives every field of the bean its own value. */
    static <T> T fill(T bean, int seed) throws Exception {
        for (Field f : bean.getClass().getDeclaredFields()) {
            // Static fields belong to the class, not the bean, so they are left alone.
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            // The seed rises before each use, so from 0 the fields get 1, 2, 3 in declaration
            // order, strings as "v1", "v2" and so on.
            seed++;
            if (f.getType() == int.class) {
                f.setInt(bean, seed);
            } else if (f.getType() == String.class) {
                f.set(bean, "v" + seed);
            } else {
                ArrayList<VDCellInfo> cells = new ArrayList<>();
                cells.add(fill(new VDCellInfo(), seed * 10));
                f.set(bean, cells);
            }
        }
        return bean;
    }

    /** The event's payload as another process receives it. */
    static VDEvent acrossProcesses(VDEvent event) {
        Parcel p = Parcel.obtain();
        event.getPayload().writeToParcel(p, 0);
        // The read position must go back to the start, or createFromParcel would begin after the
        // written data.
        p.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(p);
        p.recycle();
        // The id is carried over as it was; only the payload passes through the Parcel.
        return new VDEvent(event.getId(), received);
    }

    @Test
    public void eachBeanCrossesInAnEventWithItsFieldsInPlace() throws Exception {
        VDCellInfo cell = fill(new VDCellInfo(), 0);
        // The comparison goes through toString, so it covers whichever fields toString prints.
        assertEquals(cell.toString(), VDCellInfo.getValue(acrossProcesses(VDCellInfo.createEvent(1, cell))).toString());
        VDCellInfos cells = fill(new VDCellInfos(), 0);
        assertEquals(cells.toString(), VDCellInfos.getValue(acrossProcesses(VDCellInfos.createEvent(2, cells))).toString());
        VDTBoxBleModuleInfo ble = fill(new VDTBoxBleModuleInfo(), 0);
        assertEquals(ble.toString(), VDTBoxBleModuleInfo.getValue(acrossProcesses(VDTBoxBleModuleInfo.createEvent(3, ble))).toString());
        VDTBoxTotalTalkTime talk = fill(new VDTBoxTotalTalkTime(), 0);
        assertEquals(talk.toString(), VDTBoxTotalTalkTime.getValue(acrossProcesses(VDTBoxTotalTalkTime.createEvent(4, talk))).toString());
        VDTBoxVersionInfo version = fill(new VDTBoxVersionInfo(), 0);
        assertEquals(version.toString(), VDTBoxVersionInfo.getValue(acrossProcesses(VDTBoxVersionInfo.createEvent(5, version))).toString());
        VDVehicleDiagnose diagnose = fill(new VDVehicleDiagnose(), 0);
        assertEquals(diagnose.toString(), VDVehicleDiagnose.getValue(acrossProcesses(VDVehicleDiagnose.createEvent(6, diagnose))).toString());
        // An event with no payload gives a null bean.
        assertNull(VDCellInfo.getValue(new VDEvent(1, null)));
    }
}
