/*
 * Forwards network ID creation to the same-named platformadapter class, passing arguments and
 * result through unchanged.
 */
package zalvitec.adapter.extend;

import android.net.ConnectivityManager;

public class SvConnectivityManager {
    public static int createAndGetNetworkID(ConnectivityManager client, int netId) {
        return com.zalvitec.ivi.platformadapter.extend.SvConnectivityManager.createAndGetNetworkID(client,netId);
    }
}
