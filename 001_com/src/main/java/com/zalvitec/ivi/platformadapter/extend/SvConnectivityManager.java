package com.zalvitec.ivi.platformadapter.extend;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network id helper of the platform adapter: finds the network with the given netId among the
 * client's networks, or creates the Network object for that id, and returns its id.
 */
public class SvConnectivityManager {
    public static int createAndGetNetworkID(ConnectivityManager client, int netId) {
        for (Network network : client.getAllNetworks()) {
            if (network.getNetId() == netId) {
                return network.getNetId();
            }
        }
        return new Network(netId).getNetId();
    }
}
