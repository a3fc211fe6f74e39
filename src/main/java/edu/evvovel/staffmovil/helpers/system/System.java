/*
 * Answers whether the device has a network connection now, asking the ConnectivityManager of the
 * given context.
 */
package edu.evvovel.staffmovil.helpers.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class System {

    /**
     * Whether the device has a network connection now.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false instead of an
        // exception.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
