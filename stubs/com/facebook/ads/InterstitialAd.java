// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in: an interstitial ad that never loads. loadAd() reports an error to the listener, so
 * isAdLoaded() stays false and show() has nothing to show.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdExtendedListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdExtendedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
