package zalvitec.adapter.extend;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvConnectivityManagerTest {
    @Test
    public void givesTheIdOfAnExistingOrNewNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network active = cm.getActiveNetwork();
        assertEquals(active.getNetId(), SvConnectivityManager.createAndGetNetworkID(cm, active.getNetId()));
        assertEquals(4321, SvConnectivityManager.createAndGetNetworkID(cm, 4321));
    }
}
