/*
 * Shows a spinner of twelve conversion names and puts the fragment matching the picked name into
 * the container view. A banner ad is loaded in onCreate and destroyed in onDestroy. The spinner
 * position is the only link between a name and its fragment, so the order of conversionNames and
 * the switch cases must change together.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Learn extends AppCompatActivity {
    private com.facebook.ads.AdView adView;
    /**
     * Index i here is position i in the switch below. For example, position 6, "Dec to Bin", shows
     * DecimalToBinaryFragment.
     */
    private static final String[] conversionNames = {"Bin to Oct", "Bin to Dec", "Bin to Hex",
            "Oct to Bin", "Oct to Dec", "Oct to Hex",
            "Dec to Bin", "Dec to Oct", "Dec to Hex",
            "Hex to Bin", "Hex to Oct", "Hex to Dec",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);

        adView = new AdView(this, "YOUR_LEARN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        Spinner spinner = (Spinner) findViewById(R.id.spinner);

// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, conversionNames);
// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        // The spinner calls onItemSelected for its initial selection, so the position 0 fragment
        // appears without any user choice. Later picks replace it.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                adapterView.getItemAtPosition(position);
                FragmentTransaction ft;
                // Each case begins a new transaction because a FragmentTransaction can be
                // committed only once. replace removes the fragment already in R.id.container, so
                // only one conversion fragment sits there at a time. A position outside 0 to 11
                // matches no case and leaves the container unchanged.
                switch (position) {
                    case 0:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new BinaryToOctalFragment());
                        ft.commit();
                        break;
                    case 1:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new BinaryToDecimalFragment());
                        ft.commit();
                        break;
                    case 2:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new BinaryToHexFragment());
                        ft.commit();
                        break;
                    case 3:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new OctToBinFragment());
                        ft.commit();
                        break;
                    case 4:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new OctToDecFragment());
                        ft.commit();
                        break;
                    case 5:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new OctToHexFragment());
                        ft.commit();
                        break;
                    case 6:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new DecimalToBinaryFragment());
                        ft.commit();
                        break;
                    case 7:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new DecimalToOctalFragment());
                        ft.commit();
                        break;
                    case 8:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new DecimalToHexFragment());
                        ft.commit();
                        break;
                    case 9:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new HexToBinFragment());
                        ft.commit();
                        break;
                    case 10:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new HexToOctFragment());
                        ft.commit();
                        break;
                    case 11:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new HexToDecFragment());
                        ft.commit();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a teardown that happens before onCreate created the ad; it is
        // released before super.onDestroy().
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
