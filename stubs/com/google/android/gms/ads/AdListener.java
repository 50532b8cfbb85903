package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener, which no registry serves here. The ad stand-ins
 * never call it.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
