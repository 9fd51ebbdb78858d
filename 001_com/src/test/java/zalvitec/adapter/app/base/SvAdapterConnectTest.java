/*
 * Checks that managers built through SvAdapterConnect and SvCreatorConnect are handed out only
 * after connect has run. The test clears the shared SvAdapter singleton, offers a binder under the
 * navi service name, and then asks for the navi manager before and after connect.
 */
package zalvitec.adapter.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Binder;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.platformadapter.app.navi.SvNaviManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SvAdapterConnectTest {
    @Test
    public void connectStyleCreatorsBuildAfterConnect() {
        Context context = RuntimeEnvironment.getApplication();
        // The shared SvAdapter of an earlier test still holds that test's adapter service.
        ReflectionHelpers.setStaticField(com.zalvitec.ivi.platformadapter.app.base.SvAdapter.class, "mSvAdapter", null);
        // Both lookups below use this service name, and the assertions check only the manager's
        // class, so a bare Binder is enough.
        AdapterHost.install().offer("sv_navi_service", new Binder());
        SvAdapterConnect adapter = SvAdapterConnect.createSvAdapter(context, null, null);
        // Before connect, a manager lookup fails with IllegalStateException rather than returning
        // null.
        assertThrows(IllegalStateException.class, () -> adapter.getSvManager("sv_navi_service"));
        adapter.connect();
        assertEquals(SvNaviManager.class, adapter.getSvManager("sv_navi_service").getClass());

        // The creator form takes the manager type as a constant and needs its own connect call
        // before getSvManager.
        SvCreatorConnect creator = new SvCreatorConnect(SvCreatorConnect.MANAGER_TYPE_NAVI, context, null);
        creator.connect();
        assertEquals(SvNaviManager.class, creator.getSvManager().getClass());
    }
}
