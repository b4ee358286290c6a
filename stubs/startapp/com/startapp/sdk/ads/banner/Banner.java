// Stand-in for the StartApp ad SDK's banner (an ad service, not served here): an empty view that loads and shows no ad, so it takes no height.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void loadAd() {
    }
}
