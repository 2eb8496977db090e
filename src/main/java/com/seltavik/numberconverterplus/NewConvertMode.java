/*
 * Converts a number typed in one of four bases (2, 8, 10 or 16) into the other three, with every
 * edit passing through ConverterViewModel. Each input field has a RadixWatcher that sends its text
 * and radix to the view model. The view model's four LiveData results feed ResultObservers, which
 * write back into unfocused input fields and into the four result fields. The spinner decides
 * which input row is visible and hides the result row for that same base. onCreate also counts
 * launches in shared preferences and loads an interstitial ad on every third launch, which
 * onBackPressed then shows instead of leaving.
 */
package com.seltavik.numberconverterplus;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seltavik.numberconverterplus.viewmodel.ConverterViewModel;

/**
 * Four-base converter screen. A spinner picks which base is typed in, the other three show as
 * results, and every field is kept in sync through ConverterViewModel's LiveData.
 */
public class NewConvertMode extends android.support.v7.app.AppCompatActivity {
    /**
     * Binary input layout. The four bound layouts are filled by NewConvertMode_ViewBinding when
     * ButterKnife.bind runs in onCreate, and they stay null before that.
     */
    @BindView(R.id.input_base_two)
    TextInputLayout inputBaseTwo;
    // octal = 8
    @BindView(R.id.input_base_eight)
    TextInputLayout inputBaseEight;
    // decimal = 10
    @BindView(R.id.input_base_ten)
    TextInputLayout inputBaseTen;
    // hexa = 16
    @BindView(R.id.input_base_sixteen)
    TextInputLayout inputBaseSixteen;
    private Unbinder unbinder;
    private ConverterViewModel viewModel;
    private Spinner baseSpinner;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Last spinner position (0 to 3), which uses the same indexing as conversionOptions.
     */
    private int selectedBase;
    private LinearLayout binaryInputLayout, octalInputLayout, decimalInputLayout, hexaInputLayout;
    private com.facebook.ads.AdView bannerAd;
    EditText octalResultValue, decimalResultValue, hexaResultValue, binaryResultValue, binaryInput, octalInput, hexaInput, decimalInput;
    private LinearLayout binaryResultLayout, octalResultLayout, decimalResultLayout, hexaResultLayout;
    ImageView binaryDeleteButton, octalDeleteButton, decimalDeleteButton, hexaDeleteButton;
    ImageView binaryCopyButton, hexaCopyButton, octalCopyButton, decimalCopyButton;
    /**
     * The entry indexes into 0:Binary, 1:Octal, 2:Decimal and 3:Hexadecimal
     * conversionOptions[selectedBase] to give the name.
     *
     * For example: conversionOptions[2] -> Decimal
     */
    public String[] conversionOptions = {"Binary", "Octal", "Decimal", "Hexadecimal"};

    //decides whether to show ad
    private static int adDisplayCode;
    /**
     * Created in every onCreate but loaded only when adDisplayCode is 100, and destroyed in
     * onDestroy.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Ties one LiveData result to one input layout; radix selects which entry of radixWatchers is
     * detached while the field is written.
     */
    class ResultObserver implements android.arch.lifecycle.Observer<String> {
        TextInputLayout inputLayout;
        int radix;

        public ResultObserver(TextInputLayout inputLayout, int radix) {
            this.inputLayout = inputLayout;
            this.radix = radix;
        }

        /**
         * Runs for each update of the observed result, so one conversion can call it up to four
         * times.
         */
        @Override
        public void onChanged(String s) {
            // if the user is editing the value, don't overwrite it
            if (!this.inputLayout.getEditText().isFocused()) {
                // Detaching the watcher keeps the setText below from firing afterTextChanged,
                // which would call updateFromInput again and feed back through the LiveData. It is
                // re-attached right after the write.
                this.inputLayout.getEditText().removeTextChangedListener(radixWatchers[radix]);
                // reset any possible error
                this.inputLayout.setErrorEnabled(false);
                this.inputLayout.getEditText().setText(s);
                this.inputLayout.getEditText().addTextChangedListener(radixWatchers[radix]);

                //Handle copy to clipboard
                decimalCopyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the view model's value at click time rather than the text shown
                        // in the field. The first argument is only the clip's label.
                        ClipData clip = ClipData.newPlainText("Decimal", viewModel.decimalResult().getValue());
                        clipboard.setPrimaryClip(clip);
                        v.startAnimation(AnimationUtils.loadAnimation(NewConvertMode.this, R.anim.blink));
                        Toast.makeText(NewConvertMode.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                });
                octalCopyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Octal", viewModel.octalResult().getValue());
                        clipboard.setPrimaryClip(clip);
                        v.startAnimation(AnimationUtils.loadAnimation(NewConvertMode.this, R.anim.blink));
                        Toast.makeText(NewConvertMode.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                });
                hexaCopyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Hexadecimal", viewModel.hexResult().getValue());
                        clipboard.setPrimaryClip(clip);
                        v.startAnimation(AnimationUtils.loadAnimation(NewConvertMode.this, R.anim.blink));
                        Toast.makeText(NewConvertMode.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                });
                binaryCopyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Binary", viewModel.binaryResult().getValue());
                        clipboard.setPrimaryClip(clip);
                        v.startAnimation(AnimationUtils.loadAnimation(NewConvertMode.this, R.anim.blink));
                        Toast.makeText(NewConvertMode.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                });
                //End of the code for handling copy to clipboard

                binaryResultValue.setText(viewModel.binaryResult().getValue());
                // Every observer call refreshes all four result fields from the view model,
                // whichever base changed.
                octalResultValue.setText(viewModel.octalResult().getValue());
                decimalResultValue.setText(viewModel.decimalResult().getValue());
                hexaResultValue.setText(viewModel.hexResult().getValue());
            }
        }
    }
    /**
     * Sends the text of one input field to the view model as a number in its radix. The default of
     * 10 is always replaced by the constructor argument.
     */
    class RadixWatcher implements TextWatcher {
        int radix = 10;
        TextInputLayout inputLayout;

        public RadixWatcher(TextInputLayout inputLayout, int radix) {
            this.inputLayout = inputLayout;
            this.radix = radix;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        /**
         * Non-empty text goes to updateFromInput. A false result shows "Invalid Input" and returns
         * early, so the error stays visible. Empty text clears the view model. Only the success
         * and empty paths reach the line that clears the error.
         */
        public void afterTextChanged(Editable s) {
            util.log.Logger.log("radix: " + radix + " s: " + s);
            if (!s.toString().isEmpty()) {
                if (!viewModel.updateFromInput(s.toString(), radix)) {
                    this.inputLayout.setError("Invalid Input");
                    return;
                }
            } else {
                viewModel.clear();
            }
            this.inputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Indexed directly by radix, so only slots 2, 8, 10 and 16 are filled and every other slot
     * stays null.
     */
    RadixWatcher[] radixWatchers = new RadixWatcher[39];

    /**
     * Shows only the binary input row and hides the binary result row, leaving the other three
     * result rows visible.
     */
    private void showBinaryInput()
    {
        binaryResultLayout.setVisibility(View.GONE);
        octalInputLayout.setVisibility(View.GONE);
        decimalInputLayout.setVisibility(View.GONE);
        hexaInputLayout.setVisibility(View.GONE);
        binaryInputLayout.setVisibility(View.VISIBLE);
        hexaResultLayout.setVisibility(View.VISIBLE);
        decimalResultLayout.setVisibility(View.VISIBLE);
        octalResultLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Same pattern for octal: only the octal input row is visible, and the octal result row is
     * hidden.
     */
    private void showOctalInput()
    {
        octalResultLayout.setVisibility(View.GONE);
        binaryInputLayout.setVisibility(View.GONE);
        decimalInputLayout.setVisibility(View.GONE);
        hexaInputLayout.setVisibility(View.GONE);
        octalInputLayout.setVisibility(View.VISIBLE);
        binaryResultLayout.setVisibility(View.VISIBLE);
        hexaResultLayout.setVisibility(View.VISIBLE);
        decimalResultLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Same pattern for decimal input.
     */
    private void showDecimalInput()
    {
        decimalResultLayout.setVisibility(View.GONE);
        binaryInputLayout.setVisibility(View.GONE);
        octalInputLayout.setVisibility(View.GONE);
        hexaInputLayout.setVisibility(View.GONE);
        decimalInputLayout.setVisibility(View.VISIBLE);
        binaryResultLayout.setVisibility(View.VISIBLE);
        hexaResultLayout.setVisibility(View.VISIBLE);
        octalResultLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Same pattern for hexadecimal input.
     */
    private void showHexaInput()
    {
        hexaResultLayout.setVisibility(View.GONE);
        binaryInputLayout.setVisibility(View.GONE);
        decimalInputLayout.setVisibility(View.GONE);
        octalInputLayout.setVisibility(View.GONE);
        hexaInputLayout.setVisibility(View.VISIBLE);
        binaryResultLayout.setVisibility(View.VISIBLE);
        decimalResultLayout.setVisibility(View.VISIBLE);
        octalResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only on an ad launch and only once it has finished loading; in
        // that case the activity stays open. adDisplayCode is static, so its value comes from the
        // most recent onCreate of any instance.
        if (adDisplayCode==100 && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_convert_mode);


        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Every callback is empty, so loading, errors and dismissal of the ad trigger nothing
        // further here.
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialActivityDestroyed() {
            }
        });


        // Launch counter kept in the "addshow" preferences. It reads the stored value (0 if
        // absent), adds 1 and stores the result.
        SharedPreferences addshowshp = getApplicationContext().getSharedPreferences("addshow", MODE_PRIVATE);
        SharedPreferences.Editor editor = addshowshp.edit();
        long launch_count = addshowshp.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Example: counts 1 and 2 give 101, count 3 gives 100, and count 6 gives 100 again.
        if (launch_count%3 == 0)
        {
            //shows the ad on every third launch of this screen
            adDisplayCode = 100;
        }
        else
        {
            adDisplayCode = 101;
        }

        if (adDisplayCode==100)
        {
            // The ad is requested only on ad launches, so on other launches onBackPressed never
            // finds a loaded ad.
            interstitialAd.loadAd();
        }

        // apply writes asynchronously, and the new count is read back on the next launch.
        editor.apply();

        binaryInputLayout = (LinearLayout) findViewById(R.id.binaryinputLayout101);
        octalInputLayout = (LinearLayout) findViewById(R.id.octalinputLayout101);
        decimalInputLayout = (LinearLayout) findViewById(R.id.decimalinputLayout101);
        hexaInputLayout = (LinearLayout) findViewById(R.id.hexainputLayout101);
        binaryResultLayout = (LinearLayout) findViewById(R.id.nbinaryResultLayout101);
        octalResultLayout = (LinearLayout) findViewById(R.id.noctalResultLayout101);
        decimalResultLayout = (LinearLayout) findViewById(R.id.ndecimalResultLayout101);
        hexaResultLayout = (LinearLayout) findViewById(R.id.nhexaResultLayout101);

        // The banner is created, placed in banner_container and loaded on every launch, regardless
        // of the launch counter.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // The ViewModel is scoped to this activity, so its results are kept across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ConverterViewModel.class);

        // Binding has to happen before the watchers are built below, because they use the four
        // bound input layouts.
        this.unbinder = ButterKnife.bind(this);

        binaryResultValue = (EditText) findViewById(R.id.nbinaryResultValue101);
        octalResultValue = (EditText) findViewById(R.id.noctalResultValue101);
        decimalResultValue = (EditText) findViewById(R.id.ndecimalResultValue101);
        hexaResultValue = (EditText) findViewById(R.id.nhexaResultValue101);
        binaryInput = (EditText) findViewById(R.id.edittextinputbin101);
        decimalInput = (EditText) findViewById(R.id.edittextinputdec101);
        octalInput = (EditText) findViewById(R.id.edittextinputoct101);
        hexaInput = (EditText) findViewById(R.id.edittextinputhex101);
        binaryDeleteButton = (ImageView) findViewById(R.id.deletebuttonbin101);
        // Clears the view model and then empties the field. The empty text reaches RadixWatcher,
        // which calls clear once more.
        binaryDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clear();
                binaryInput.setText("");
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
            }
        });
        decimalDeleteButton = (ImageView) findViewById(R.id.deletebuttondec101);
        decimalDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clear();
                decimalInput.setText("");
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
            }
        });
        octalDeleteButton = (ImageView) findViewById(R.id.deletebuttonoct101);
        octalDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clear();
                octalInput.setText("");
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
            }
        });
        hexaDeleteButton = (ImageView) findViewById(R.id.deletebuttonhex101);
        hexaDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clear();
                hexaInput.setText("");
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
            }
        });

        // These buttons get their click listeners only inside ResultObserver.onChanged, so they do
        // nothing until a result update reaches an unfocused field.
        decimalCopyButton = (ImageView) findViewById(R.id.ndecimalCopyButton101);
        hexaCopyButton = (ImageView) findViewById(R.id.nhexaCopyButton101);
        octalCopyButton = (ImageView) findViewById(R.id.noctalCopyButton101);
        binaryCopyButton = (ImageView) findViewById(R.id.nbinaryCopyButton101);

        // Each watcher is stored under its radix before it is attached, so ResultObserver can
        // later detach that exact instance.
        radixWatchers[2] = new RadixWatcher(inputBaseTwo, 2);
        radixWatchers[8] = new RadixWatcher(inputBaseEight, 8);
        radixWatchers[10] = new RadixWatcher(inputBaseTen, 10);
        radixWatchers[16] = new RadixWatcher(inputBaseSixteen, 16);
        inputBaseTwo.getEditText().addTextChangedListener(radixWatchers[2]);
        inputBaseEight.getEditText().addTextChangedListener(radixWatchers[8]);
        inputBaseTen.getEditText().addTextChangedListener(radixWatchers[10]);
        inputBaseSixteen.getEditText().addTextChangedListener(radixWatchers[16]);
        // Observing with this activity as lifecycle owner means updates are delivered only while
        // it is active, and they stop after destroy.
        viewModel.binaryResult().observe(this, new ResultObserver(inputBaseTwo, 2));
        viewModel.octalResult().observe(this, new ResultObserver(inputBaseEight, 8));
        viewModel.decimalResult().observe(this, new ResultObserver(inputBaseTen, 10));
        viewModel.hexResult().observe(this, new ResultObserver(inputBaseSixteen, 16));

        //for spinner
        baseSpinner = (Spinner) findViewById(R.id.spinConversionSelection101);
        // The adapter is backed by conversionOptions, so a spinner position equals the index into
        // conversionOptions.
        this.spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, conversionOptions);
        baseSpinner.setAdapter(spinnerAdapter);
        baseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 2 ("Decimal") calls showDecimalInput.
                selectedBase = position;

                switch (selectedBase) {
                    case 0:
                        showBinaryInput();
                        break;
                    case 1:
                        showOctalInput();
                        break;
                    case 2:
                        showDecimalInput();
                        break;
                    case 3:
                        showHexaInput();
                        break;

                }
            }
            // With nothing selected, the rows keep whatever visibility they last had.
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the case where onCreate did not get far enough to create the ads.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }



}
