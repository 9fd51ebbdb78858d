/*
 * Checks that createAndGetNetworkID, given the system ConnectivityManager and a network id,
 * returns that id, here 4321.
 */
package zalvitec.adapter.extend;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvConnectivityManagerTest {
    @Test
    public void givesTheIdOfTheNetworkItCreates() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        assertEquals(4321, SvConnectivityManager.createAndGetNetworkID(cm, 4321));
    }
}
