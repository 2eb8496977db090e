// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in: an empty banner view. Loading never succeeds, so it stays empty. */
public class AdView extends LinearLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
