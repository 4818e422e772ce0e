/*
 * Reports whether the device has a connected active network, asking the system ConnectivityManager
 * through the application context.
 */
package com.melriren.www.educloud.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melriren.www.educloud.mobile.App;

public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm =
            (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo ni = getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and it counts as disconnected.
        return ni != null && ni.isConnected();
    }
}
