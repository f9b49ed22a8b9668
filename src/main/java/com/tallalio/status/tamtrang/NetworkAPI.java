/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package com.tallalio.status.tamtrang;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAPI {
    public static boolean checkInternet(Context mCtx) {
        ConnectivityManager connect = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connect.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network, which gives false.
        return network != null && network.isConnectedOrConnecting();
    }
}
