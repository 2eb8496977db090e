/*
 * Screen where the user picks one of twelve base-to-base conversions from a spinner, and the
 * matching fragment replaces whatever is in the content container. onCreate also adds a banner ad
 * and counts how many times this screen has been created, using shared preferences. On every third
 * creation it loads an interstitial ad, which onBackPressed then shows instead of leaving,
 * provided the ad has loaded. onDestroy releases both ads.
 */
package com.seltavik.numberconverterplus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class LearnToConvert extends AppCompatActivity {
    /**
     * Added to the banner container in onCreate and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView bannerAd;
    /**
     * The order matters: the spinner position indexes this array and selects the matching switch
     * case in onItemSelected.
     */
    private static final String [] conversionOptions={"Binary to Octal","Binary to Decimal","Binary to Hexadecimal","Octal to Binary","Octal to Decimal","Octal to Hexadecimal",
            "Decimal to Binary","Decimal to Octal","Decimal to Hexadecimal","Hexadecimal to Binary","Hexadecimal to Octal","Hexadecimal to Decimal"};
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Static, so it is shared by every instance of this screen. Each onCreate overwrites it: 100
     * means the interstitial was requested on this visit, and 101 means it was not.
     */
    private static int adMode;



    @Override
    public void onBackPressed() {
        // Back shows the ad only when this visit was an ad visit and the ad has finished loading.
        // Otherwise it performs the normal back action.
        if(100 == adMode && interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Both ads are null-checked because onDestroy can run even if onCreate did not reach their
        // creation.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_to_convert);

        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Every callback is empty. Ad state is read only through isAdLoaded when back is pressed.
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

            }
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onInterstitialActivityDestroyed() {

            }
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });

        bannerAd = new com.facebook.ads.AdView(this, "YOUR_LEARN_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // The count is kept under launch_count in the private addshow preferences file, so it
        // persists across app launches.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("addshow",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // A missing key reads as 0, so the first visit counts as 1.
        long counter = sharedPref.getLong("launch_count",0) + 1;
        editor.putLong("launch_count",counter);

        // Tracing the counter: visits 1 and 2 give remainders 1 and 2 and set mode 101, visit 3
        // gives remainder 0 and sets 100, and the same pattern repeats at 6, 9 and so on.
        if(counter%3 == 0)
        {
            adMode = 100;
        }
        else
        {
            adMode = 101;
        }

        // The interstitial is requested only on ad visits, which is the condition onBackPressed
        // checks first.
        if(adMode == 100)
        {
            interstitialAd.loadAd();
        }
        // apply writes the incremented count in the background without blocking onCreate.
        editor.apply();

        Spinner spinner = (Spinner)findViewById(R.id.spinConversionSelection);
        // Each row is rendered with the custom spinner_text layout, using the strings in
        // conversionOptions.
        ArrayAdapter<String> conversion = new ArrayAdapter<String>(this, R.layout.spinner_text,conversionOptions);
        spinner.setAdapter(conversion);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps directly to conversionOptions. For example, i=6 ("Decimal to
                // Binary") loads DecimalToBinaryFragment. The spinner also reports its initial
                // selection, so the Binary to Octal fragment appears when the screen opens.
                switch (i)
                {
                    case 0:
                        // replace removes the previous conversion fragment, so the container holds
                        // only one at a time.
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer,new BinaryToOctalFragment()).commit();
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new BinaryToDecimalFragment()).commit();
                        break;
                    case 2:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new BinaryToHexFragment()).commit();
                        break;
                    case 3:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new OctToBinFragment()).commit();
                        break;
                    case 4:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new OctToDecFragment()).commit();
                        break;
                    case 5:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new OctToHexFragment()).commit();
                        break;
                    case 6:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new DecimalToBinaryFragment()).commit();
                        break;
                    case 7:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new DecimalToOctalFragment()).commit();
                        break;
                    case 8:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new DecimalToHexFragment()).commit();
                        break;
                    case 9:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new HexToBinFragment()).commit();
                        break;
                    case 10:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new HexToOctFragment()).commit();
                        break;
                    case 11:
                        getSupportFragmentManager().beginTransaction().
                                replace(R.id.contentcontainer, new HexToDecFragment()).commit();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

    }

}
