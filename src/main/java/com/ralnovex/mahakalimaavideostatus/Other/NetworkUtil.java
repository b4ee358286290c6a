/*
 * Reports whether the mobile or Wi-Fi network is connected or connecting, using the older per-type
 * NetworkInfo queries.
 */
package com.ralnovex.mahakalimaavideostatus.Other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean getconnectivitystatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing network type yields a null state, which matches none of the checks below.
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
        if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING || wifi == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobile == NetworkInfo.State.DISCONNECTED || wifi == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }

}
