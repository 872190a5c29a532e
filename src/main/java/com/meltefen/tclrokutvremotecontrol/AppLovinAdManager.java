/*
 * Puts an AppLovin MAX interstitial in front of opening a screen from the home grid.
 * loadInterstitialAd creates and loads the ad and registers this object as its listener.
 * launchRemote then shows the ad if it is ready, or starts the target activity at once if it is
 * not. When the ad is shown, the listener callbacks below start the target instead. launchRemote
 * reads the interstitial field, so loadInterstitialAd must run first. loadBannerAd needs the
 * two-argument constructor, because it finds the banner through the activity field.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

class AppLovinAdManager implements MaxAdListener {
    private MaxInterstitialAd interstitialAd;
    private Context context;
    /**
     * Each launchRemote call builds this again, and the ad callbacks read it later, so after an ad
     * the target of the latest call is the one that opens.
     */
    private Intent launchIntent;
    public Activity activity;
    /**
     * Package-visible so that MainActivity.onStop can dismiss it; it stays null until an ad has
     * been hidden at least once.
     */
    ProgressDialog progressDialog;

    /**
     * Leaves activity null, so an instance made this way can load and show interstitials but
     * cannot run loadBannerAd.
     */
    public AppLovinAdManager(Context context) {
        this.context = context;

    }
    public AppLovinAdManager(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void loadBannerAd() {

        // Every callback is empty, so the banner loads and shows with no app-side reaction to
        // success, failure or clicks.
        MaxAdViewAdListener adListener = new MaxAdViewAdListener() {
            // MaxAdListener
            @Override
            public void onAdLoaded(MaxAd ad) {}
            @Override
            public void onAdHidden(MaxAd ad) {}
            @Override
            public void onAdClicked(MaxAd ad) {}
            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {}
            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {}

            // MaxAdViewAdListener
            @Override
            public void onAdExpanded(final MaxAd ad) {}
            @Override
            public void onAdCollapsed(final MaxAd ad) {}
            @Override
            public void onAdDisplayed(final MaxAd ad) {}
        };

        // Needs a MaxAdView with id banner_ad_view in the activity's current layout.
        MaxAdView adView = activity.findViewById(R.id.banner_ad_view);
        adView.setListener(adListener);

        // Load the ad
        adView.loadAd();
    }





    /**
     * Each call replaces any earlier interstitial with a new one for the ad unit id from string
     * resources and starts loading it; the ad gets the activity passed here, not the field.
     */
    public void loadInterstitialAd(Activity activity) {
        // Load ad first
        interstitialAd = new MaxInterstitialAd(context.getString(R.string.Applovin_Interstitial_id),activity );

        interstitialAd.setListener( this );
        interstitialAd.loadAd();

    }

    /**
     * remoteSelected is not read here. If the ad has not finished loading, the target opens
     * immediately and no ad is shown for this tap.
     */
    public void launchRemote(Class clazz, Boolean remoteSelected) {
        launchIntent = new Intent(context, clazz);

            if(interstitialAd.isReady()) {
                interstitialAd.showAd();
            }else {
                context.startActivity(launchIntent);
            }

    }

    /**
     * Load results are only logged; launchRemote checks isReady when the user taps instead of
     * reacting here.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Log.v(">>>>>>", "onAdLoaded");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final int errorCode) {
        Log.v(">>>>>>", "onAdLoadFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.v(">>>>>>", "onAdDisplayed");

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.v(">>>>>>", "onAdHidden");
        // The target opens when the ad closes, or when it fails to display.
        context.startActivity(launchIntent);
         // MainActivity dismisses this progress dialog when it stops.
         progressDialog = ProgressDialog.show(context, "", "Setting Up Your Remote...", true);
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.v(">>>>>>", "onAdClicked");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {
        Log.v(">>>>>>", "onAdDisplayFailed");
        context.startActivity(launchIntent);
    }
}
