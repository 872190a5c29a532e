// Stand-in for the AppLovin ad SDK: a plain, empty banner view that never loads an ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
    }

    /**
     * Does nothing here; the SDK's view requests a banner.
     */
    public void loadAd() {
    }
}
