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
    private com.facebook.ads.AdView bannerAd;
    private static final String [] conversionOptions={"Binary to Octal","Binary to Decimal","Binary to Hexadecimal","Octal to Binary","Octal to Decimal","Octal to Hexadecimal",
            "Decimal to Binary","Decimal to Octal","Decimal to Hexadecimal","Hexadecimal to Binary","Hexadecimal to Octal","Hexadecimal to Decimal"};
    private com.facebook.ads.k interstitialAd;
    private static int adMode;



    @Override
    public void onBackPressed() {
        if(100 == adMode && interstitialAd.c())
        {
            interstitialAd.d();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.b();
        }
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_to_convert);

        interstitialAd = new com.facebook.ads.k(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.a(new com.facebook.ads.m() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {

            }
            @Override
            public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c error) {

            }
            @Override
            public void b(com.facebook.ads.a_2 ad) {

            }
            @Override
            public void c(com.facebook.ads.a_2 ad) {

            }
            @Override
            public void a() {

            }
            @Override
            public void d(com.facebook.ads.a_2 ad) {

            }
            @Override
            public void e(com.facebook.ads.a_2 ad) {

            }
        });

        bannerAd = new com.facebook.ads.AdView(this, "YOUR_LEARN_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.c);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.a();

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("addshow",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        long counter = sharedPref.getLong("launch_count",0) + 1;
        editor.putLong("launch_count",counter);

        if(counter%3 == 0)
        {
            adMode = 100;
        }
        else
        {
            adMode = 101;
        }

        if(adMode == 100)
        {
            interstitialAd.a();
        }
        editor.apply();

        Spinner spinner = (Spinner)findViewById(R.id.spinConversionSelection);
        ArrayAdapter<String> conversion = new ArrayAdapter<String>(this, R.layout.spinner_text,conversionOptions);
        spinner.setAdapter(conversion);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i)
                {
                    case 0:
                        g().a().
                                a(R.id.contentcontainer,new BinaryToOctalFragment()).b();
                        break;
                    case 1:
                        g().a().
                                a(R.id.contentcontainer, new BinaryToDecimalFragment()).b();
                        break;
                    case 2:
                        g().a().
                                a(R.id.contentcontainer, new BinaryToHexFragment()).b();
                        break;
                    case 3:
                        g().a().
                                a(R.id.contentcontainer, new OctToBinFragment()).b();
                        break;
                    case 4:
                        g().a().
                                a(R.id.contentcontainer, new OctToDecFragment()).b();
                        break;
                    case 5:
                        g().a().
                                a(R.id.contentcontainer, new OctToHexFragment()).b();
                        break;
                    case 6:
                        g().a().
                                a(R.id.contentcontainer, new DecimalToBinaryFragment()).b();
                        break;
                    case 7:
                        g().a().
                                a(R.id.contentcontainer, new DecimalToOctalFragment()).b();
                        break;
                    case 8:
                        g().a().
                                a(R.id.contentcontainer, new DecimalToHexFragment()).b();
                        break;
                    case 9:
                        g().a().
                                a(R.id.contentcontainer, new HexToBinFragment()).b();
                        break;
                    case 10:
                        g().a().
                                a(R.id.contentcontainer, new HexToOctFragment()).b();
                        break;
                    case 11:
                        g().a().
                                a(R.id.contentcontainer, new HexToDecFragment()).b();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

    }

}
