package com.google.android.gms.ads;

/** Stand-in for AdMob's banner callbacks (the ads SDK is not rebuilt here); each does nothing. */
public abstract class AdListener {
    /**
     * The SDK's class also has onAdOpened and onAdImpression, which are absent here.
     */
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
