package com.zalvitec.ivi.platformadapter.extend;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network id helper of the platform adapter: creates the Network object for the given netId and
 * returns its id.
 */
public class SvConnectivityManager {
    public static int createAndGetNetworkID(ConnectivityManager client, int netId) {
        return new Network(netId).getNetId();
    }
}
