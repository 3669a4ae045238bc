/*
 * Stand-in for the Adobe Creative SDK foundation's network reachability, which no registry
 * serves: between start and stop it answers from the device's connectivity.
 */
package com.adobe.creativesdk.foundation.adobeinternal.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdobeNetworkReachability {

    private ConnectivityManager connectivity;

    public void start(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isReachable() {
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void stop() {
        connectivity = null;
    }
}
