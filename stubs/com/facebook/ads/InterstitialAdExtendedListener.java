// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

/** Stand-in: hears what becomes of an interstitial ad. */
public interface InterstitialAdExtendedListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialActivityDestroyed();

    default void onRewardedAdCompleted() {
    }

    default void onRewardedAdServerSucceeded() {
    }

    default void onRewardedAdServerFailed() {
    }
}
