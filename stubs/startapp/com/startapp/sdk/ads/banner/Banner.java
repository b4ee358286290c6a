// Stand-in for the StartApp ad SDK's banner (an ad service, not served here): an empty view that loads and shows no ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }
}
