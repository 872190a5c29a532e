/*
 * Wraps a MoPub banner and a MoPub interstitial. loadBanner finds the banner view inside a given
 * container, makes it visible and loads the large banner unit. loadInterstitial creates the
 * interstitial once and loads it again on every call. showInterstitial shows it when ready and
 * otherwise starts DontHaveIr directly; the dismiss callback also starts DontHaveIr, so the user
 * lands there either way. showInterstitial reads the interstitial field, so loadInterstitial must
 * run first.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class MopubAds extends Intent {

    private MoPubInterstitial interstitial;
    public MoPubView bannerView;
    private Intent lastIntent;
    private Context context;

    /**
     * Package-private; the context supplies the ad unit ids and starts activities.
     */
    MopubAds(Context context) {
       this.context = context;
    }





    // Load MoPub banner
    public void loadBanner(View container) {
        bannerView = container.findViewById(R.id.adview);
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setAdUnitId(context.getString(R.string.mopub_bannerlarge_id));
        bannerView.loadAd();
    }

    //Mopub Intersitial Show
    public void showInterstitial() {
        if (interstitial.isReady()) {
            interstitial.show();
        } else {
            lastIntent = new Intent(context, DontHaveIr.class);
            context.startActivity(lastIntent);
        }
    }



    // Load MoPub interstitial
    public void loadInterstitial(Activity activity) {

        // The null check keeps a single interstitial and listener across calls; later calls only
        // load it again.
        if (interstitial == null) {

            interstitial = new MoPubInterstitial(activity, this.context.getString(R.string.mopub_Interstitial_id));
            interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {


                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                    Log.d(">>>>>>>>", "Interstitial ad Clicked.");
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    lastIntent = new Intent(context, DontHaveIr.class);
                    context.startActivity(lastIntent);
                }
            });



        }
        interstitial.load();

    }

}
