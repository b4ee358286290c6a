// Stand-in for the StartApp ad SDK (an ad service, not served here): there are no interstitials to disable.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableAutoInterstitial() {
    }
}
