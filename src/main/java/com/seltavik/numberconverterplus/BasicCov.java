/*
 * Converts a number typed into one of four fields, for bases 2, 8, 10 and 16, and shows it in the
 * other three, with a shared ConverterViewModel doing the conversion. Each field has a
 * RadixTextWatcher that sends its text and radix to the view model, and a ResultObserver that
 * writes the view model's result for that base back into the field unless the field has focus. The
 * decimal-places preference is pushed into the view model on resume and on every change while the
 * activity is registered as a listener, which is between onResume and onPause. onCreate also
 * builds a banner and an interstitial ad, which onDestroy releases.
 */
package com.seltavik.numberconverterplus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltavik.numberconverterplus.viewmodel.ConverterViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import android.support.design.widget.TextInputLayout;

/**
 * The preference listener lets a change to the decimal-places setting reach the view model at once
 * while this screen is resumed.
 */
public class BasicCov extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Loaded in onCreate, shown only from ClearData, and destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;
    AdView bannerAdView;

    @BindView(R.id.input_base_two)
    TextInputLayout inputBaseTwo;
    @BindView(R.id.input_base_eight)
    TextInputLayout inputBaseEight;
    @BindView(R.id.input_base_ten)
    TextInputLayout inputBaseTen;
    @BindView(R.id.input_base_sixteen)
    TextInputLayout inputBaseSixteen;

    ImageView copyOctView, copyHexView, copyBinView, copyDecView;
    TextView decimalPlaceText;

    private ConverterViewModel viewModel;
    /**
     * Indexed directly by radix, so a ResultObserver finds the watcher for its field by its base
     * number; onCreate fills only slots 2, 8, 10 and 16, and every other slot stays null.
     */
    RadixTextWatcher[] watchers = new RadixTextWatcher[39];

    SharedPreferences preferences;

    /**
     * Emptying each field fires that field's watcher with empty text, which calls
     * viewModel.clear(). After that, the interstitial is shown only if it has finished loading and
     * has not been invalidated.
     */
    public void ClearData(View view) {
        es.dmoral.toasty.Toasty.error(this, "Cleared", Toast.LENGTH_SHORT, true).show();
        inputBaseTwo.getEditText().setText("");
        inputBaseEight.getEditText().setText("");
        inputBaseTen.getEditText().setText("");
        inputBaseSixteen.getEditText().setText("");
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    /**
     * Opens the same Settings screen that the menu's settings item opens in onOptionsItemSelected.
     */
    public void OpenSettings(View view) {
        startActivity(new Intent(this, Settings.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_cov);
        // ViewModelProviders keeps the same ConverterViewModel for this activity across
        // configuration changes, so the results survive a rotation and the observers below receive
        // them again.
        viewModel = ViewModelProviders.of(this).get(ConverterViewModel.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // ButterKnife.bind fills the four @BindView fields, which are null until this call, so
        // nothing above may touch them.
        ButterKnife.bind(this);

        bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        // The listener callbacks do nothing; the ad is only loaded here and is displayed later
        // from ClearData.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialActivityDestroyed() {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedAdCompleted() {

            }

            @Override
            public void onRewardedAdServerSucceeded() {

            }

            @Override
            public void onRewardedAdServerFailed() {

            }
        });

        interstitialAd.loadAd();

        decimalPlaceText = findViewById(R.id.decimal_place_text);
        // Shows the decimal-places setting, or 20 when it has never been saved; onPause, onResume
        // and onSharedPreferenceChanged use the same key and default.
        decimalPlaceText.setText(preferences.getInt(getString(R.string.pref_decimal_places), 20)+"");


        // Each watcher sits at the index equal to its radix, which matches the index given to the
        // ResultObserver for the same field below.
        watchers[2] = new RadixTextWatcher(inputBaseTwo, 2);
        watchers[8] = new RadixTextWatcher(inputBaseEight, 8);
        watchers[10] = new RadixTextWatcher(inputBaseTen, 10);
        watchers[16] = new RadixTextWatcher(inputBaseSixteen, 16);

        copyBinView = (ImageView) findViewById(R.id.copyBin);
        copyDecView = (ImageView) findViewById(R.id.copyDec);
        copyOctView = (ImageView) findViewById(R.id.copyOct);
        copyHexView = (ImageView) findViewById(R.id.copyHex);

        // Watchers are attached before the observers are registered, so the detach-and-reattach in
        // ResultObserver.onChanged also works for the first result delivered.
        inputBaseTwo.getEditText().addTextChangedListener(watchers[2]);
        inputBaseEight.getEditText().addTextChangedListener(watchers[8]);
        inputBaseTen.getEditText().addTextChangedListener(watchers[10]);
        inputBaseSixteen.getEditText().addTextChangedListener(watchers[16]);

        // Each observer pairs a field with its radix; LiveData delivers only while the activity is
        // at least started.
        viewModel.binaryResult().observe(this, new ResultObserver(inputBaseTwo, 2));
        viewModel.octalResult().observe(this, new ResultObserver(inputBaseEight, 8));
        viewModel.decimalResult().observe(this, new ResultObserver(inputBaseTen, 10));
        viewModel.hexResult().observe(this, new ResultObserver(inputBaseSixteen, 16));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.others, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a teardown that happens before onCreate created the ads; both are
        // released before super.onDestroy().
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, Settings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is stopped while paused; a change made meanwhile, for example on the
        // Settings screen, is picked up by onResume instead.
        preferences.unregisterOnSharedPreferenceChangeListener(this);

        decimalPlaceText.setText(preferences.getInt(getString(R.string.pref_decimal_places), 20)+"");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting is read into the view model before the listener is registered, so a value
        // changed while this activity was paused is applied on return.
        viewModel.setDecimalPlaces(preferences.getInt(getString(R.string.pref_decimal_places), 20));
        preferences.registerOnSharedPreferenceChangeListener(this);

        decimalPlaceText.setText(preferences.getInt(getString(R.string.pref_decimal_places), 20)+"");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, and only the decimal-places key reaches the view model, again
        // with 20 as the default.
        if (key.equals(getString(R.string.pref_decimal_places))) {
            viewModel.setDecimalPlaces(sharedPreferences.getInt(getString(R.string.pref_decimal_places), 20));
        }
    }

    /**
     * Writes one base's result from the view model into its field and rewires the four copy
     * buttons.
     */
    class ResultObserver implements Observer<String> {
        TextInputLayout inputLayout;
        int watcherIndex;

        public ResultObserver(TextInputLayout inputLayout, int watcherIndex) {
            this.inputLayout = inputLayout;
            this.watcherIndex = watcherIndex;
        }

        @Override
        public void onChanged(String s) {
            // The focused field holds what the user is typing and is left as is. For example,
            // typing "ff" into the hex field calls updateFromInput("ff", 16); when the view model
            // publishes new results, the three other fields take them and the hex field keeps
            // "ff".
            if (!inputLayout.getEditText().isFocused()) {
                // The watcher is detached while the text is set. Otherwise setText would fire
                // afterTextChanged and feed the result back into updateFromInput as if the user
                // had typed it. It is reattached right after.
                inputLayout.getEditText().removeTextChangedListener(watchers[watcherIndex]);
                // Clears any leftover "Invalid Input" error, because the field now shows a value
                // produced by the view model.
                inputLayout.setErrorEnabled(false);
                inputLayout.getEditText().setText(s);
                inputLayout.getEditText().addTextChangedListener(watchers[watcherIndex]);

                // Each copy listener reads the current LiveData value at click time rather than
                // the s passed here, so a click copies whatever result is latest.
                copyBinView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard
                        ClipData clip = ClipData.newPlainText("Binary Result", viewModel.binaryResult().getValue());
                        clipboard.setPrimaryClip(clip);
                        es.dmoral.toasty.Toasty.success(BasicCov.this, viewModel.binaryResult().getValue() + " Copied", Toast.LENGTH_SHORT, true).show();
                    }
                });

                copyOctView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard
                        ClipData clip = ClipData.newPlainText("Octal Result", viewModel.octalResult().getValue());
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(BasicCov.this, viewModel.octalResult().getValue() + " Copied", Toast.LENGTH_SHORT, true).show();

                    }
                });

                copyDecView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard
                        ClipData clip = ClipData.newPlainText("Decimal Result", viewModel.decimalResult().getValue());
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(BasicCov.this, viewModel.decimalResult().getValue() + " Copied", Toast.LENGTH_SHORT, true).show();
                    }
                });

                copyHexView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The value is read once into temp, so the clipboard and the toast show
                        // the same string.
                        String temp = viewModel.hexResult().getValue();

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard
                        ClipData clip = ClipData.newPlainText("Hexadecimal Result", temp);
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(BasicCov.this, temp + " Copied", Toast.LENGTH_SHORT, true).show();
                    }
                });
            }
        }
    }

    /**
     * Sends one field's text to the view model as a number in that field's base, and marks the
     * field with an error when the view model rejects it.
     */
    class RadixTextWatcher implements TextWatcher {

        TextInputLayout inputLayout;
        /**
         * The default of 10 is always overwritten by the constructor.
         */
        int radix = 10;

        public RadixTextWatcher(TextInputLayout inputLayout, int radix) {

            this.inputLayout = inputLayout;
            this.radix = radix;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Logs every change, including the empty text that ClearData produces.
            util.log.Logger.log("radix: " + radix + " s: " + s);

            //these can be make to execute on background thread or handled with handler
            if (!s.toString().isEmpty()) {
                // For example, "777" in the octal field becomes updateFromInput("777", 8); empty
                // text takes the else branch and clears the view model instead of being parsed.
                boolean successfulUpdate = viewModel.updateFromInput(s.toString(), radix);

                // On rejection the error is set and the method returns, so the
                // setErrorEnabled(false) at the end is skipped. The message stays until a later
                // valid edit or an incoming result clears it.
                if(!successfulUpdate){
                    inputLayout.setError("Invalid Input");
                    return;
                }

            } else {
                viewModel.clear();
            }

            // Reached after a valid update or a clear, and hides any earlier error on this field.
            inputLayout.setErrorEnabled(false);
        }
    }
}
