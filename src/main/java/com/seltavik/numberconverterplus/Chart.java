/*
 * Shows the chart layout with a banner ad that onCreate adds to banner_container and loads, and
 * that onDestroy releases before the activity's own teardown.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Chart extends AppCompatActivity {
    private com.facebook.ads.AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);

        adView = new AdView(this, "YOUR_CHART_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a teardown that happens before onCreate created the ad.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
