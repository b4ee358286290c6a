package com.ralnovex.mahakalimaavideostatus.Other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean getconnectivitystatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State mobile = cm.getNetworkInfo(0) != null ? cm.getNetworkInfo(0).getState() : null;
        NetworkInfo.State wifi = cm.getNetworkInfo(1) != null ? cm.getNetworkInfo(1).getState() : null;
        if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING || wifi == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobile == NetworkInfo.State.DISCONNECTED || wifi == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }

}
