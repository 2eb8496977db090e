/*
 * Implements a two-operand integer calculator screen. Each operand can be typed in binary, octal,
 * decimal or hexadecimal, and the result is shown in all four bases. Two base spinners pick which
 * of each operand's four input fields is visible and attach a TextWatcher that parses it into the
 * shared long value1 or value2. The four operation buttons read those two values, store the
 * outcome in result, write it to the four result fields and cache the strings for the copy
 * buttons. A third spinner only picks which result field and matching copy button is visible. All
 * wiring happens in onCreate, and the banner ad view created there is released in onDestroy.
 */
package com.seltavik.numberconverterplus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ornach.nobobutton.NoboButton;

/**
 * Activity that keeps all calculator state in instance fields. The watchers and click listeners
 * are anonymous inner classes that read and write these fields directly, so operand updates and
 * results all live on this one instance.
 */
public class Calc extends AppCompatActivity {

    /**
     * Names the last operation performed; Clear hides it and each operation that produces a result
     * shows it again.
     */
    TextView operationLabel;
    LinearLayout mainLayout;
    /**
     * Operand 1 inputs, one per base. The first spinner keeps only the field for the chosen base
     * visible.
     */
    EditText binInput1;
    EditText octInput1;
    EditText decInput1;
    EditText hexInput1;
    /**
     * Operand 2 inputs, one per base. The second spinner keeps only the field for the chosen base
     * visible.
     */
    EditText binInput2;
    EditText octInput2;
    EditText decInput2;
    EditText hexInput2;
    /**
     * Every computed result is written to all four of these, but the third spinner shows only one
     * of them.
     */
    EditText binResultField;
    EditText octResultField;
    EditText decResultField;
    EditText hexResultField;
    NoboButton addButton;
    NoboButton subButton;
    NoboButton multButton;
    NoboButton divButton;
    NoboButton clearButton;
    /**
     * One copy button per base, each tied to one cached result string; the third spinner keeps
     * only the button paired with the visible result field shown.
     */
    NoboButton copyBinButton;
    NoboButton copyOctButton;
    NoboButton copyDecButton;
    NoboButton copyHexButton;
    /**
     * Raw text last handed to the parser for each operand. After a watcher runs it holds either
     * "0" for an empty field or the field's nonempty text, even if that text then failed to parse.
     */
    String text1;
    String text2;
    /**
     * Operands read by the operation buttons. They start at 0 and change only when a watcher
     * parses successfully, so after a failed parse the buttons still compute with the last valid
     * number.
     */
    long value1;
    long value2;
    /**
     * Last computed value. It is a long, so arithmetic wraps on overflow as Java long math does:
     * Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
     */
    long result;
    /**
     * Cached text of the last result for the copy buttons. They stay null until the first
     * successful operation, which is what the copy handlers test, and Clear leaves them as they
     * are.
     */
    String binaryResult;
    String octalResult;
    String decimalResult;
    String hexResult;
    /**
     * Spinner labels. Each name's index is the position the switches map to radix 2, 8, 10 and 16,
     * so reordering this array changes which base each case parses.
     */
    private static final String[] baseNames = { "Bin", "Oct", "Dec", "Hex" };
    /**
     * Banner shown in banner_container; created in onCreate and destroyed in onDestroy.
     */
    com.facebook.ads.AdView adView;


    /**
     * Only delegates to the default back handling of the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the line that
        // creates the banner.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is destroyed first, then the superclass finishes its own teardown.
        super.onDestroy();

    }

    /**
     * Builds the screen in a fixed order: inflate the layout, find every view, create the banner,
     * hide the keyboard, then attach listeners to the three spinners and nine buttons. The
     * listeners dereference the view fields without checks, so the views must be found before any
     * listener can fire.
     */
    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
         // Must run before any findViewById call, because those look up ids in this inflated
         // layout.
         setContentView(R.layout.activity_calc);

        operationLabel = (TextView) findViewById(R.id.resultType);

        binInput1 = (EditText) findViewById(R.id.edittext1bin);
        octInput1 = (EditText) findViewById(R.id.edittext1oct);
        decInput1 = (EditText) findViewById(R.id.edittext1dec);
        hexInput1 = (EditText) findViewById(R.id.edittext1hex);
        binInput2 = (EditText) findViewById(R.id.edittext2bin);
        octInput2 = (EditText) findViewById(R.id.edittext2oct);
        decInput2 = (EditText) findViewById(R.id.edittext2dec);
        hexInput2 = (EditText) findViewById(R.id.edittext2hex);
        // The banner uses a fixed 50dp-high size and is added to its container before loadAd is
        // called.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

        // Hide keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // mainLayout supplies the window token used to hide the keyboard here and in every spinner
        // listener, so it is assigned before those listeners are registered.
        mainLayout = (LinearLayout) findViewById(R.id.linearLayout);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard with no extra conditions. Together with
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN above, this keeps the keyboard closed when the screen
        // opens.
        imm.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);

        // The result views are EditTexts, but only code writes them: each operation replaces their
        // text and Clear empties it.
        binResultField = (EditText) findViewById(R.id.result);
        octResultField = (EditText) findViewById(R.id.result2);
        decResultField = (EditText) findViewById(R.id.result3);
        hexResultField = (EditText) findViewById(R.id.result4);

        addButton = (NoboButton) findViewById(R.id.btnAdd);
        subButton = (NoboButton) findViewById(R.id.btnSub);
        multButton = (NoboButton) findViewById(R.id.btnMult);
        divButton = (NoboButton) findViewById(R.id.btnDiv);
        clearButton = (NoboButton) findViewById(R.id.btnClear);
        copyBinButton = (NoboButton) findViewById(R.id.btnCopy);
        copyOctButton = (NoboButton) findViewById(R.id.btnCopy2);
        copyDecButton = (NoboButton) findViewById(R.id.btnCopy3);
        copyHexButton = (NoboButton) findViewById(R.id.btnCopy4);

        // Spinner element
        final Spinner spinner = (Spinner) findViewById(R.id.spinner);

        // Spinner adapter
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                baseNames);

        // Uses the platform's simple item layouts, one for the closed spinner and one for the
        // drop-down list.
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Spinner on item click listener
        spinner.setAdapter(spinnerAdapter);
        // Chooses the base of operand 1. A spinner reports its initial selection once it is laid
        // out, so position 0 (Bin) is set up at start without any user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                public void onItemSelected(AdapterView<?> parent,
                                           View view, int position, long id) {
                    // The keyboard is hidden on every base change, so the user taps the newly
                    // focused field to type.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);
                    parent.getItemAtPosition(position);
                    // Stays null only on the default branch, and that branch returns before
                    // requestFocus is reached.
                    EditText inputField = null;
                    // Each case attaches a parser with the matching radix, shows its field, hides
                    // the other three and empties them. Switching base therefore drops digits
                    // typed in the previous base.
                    switch(position){
                        case 0:
                            // An empty field maps to 0; otherwise the whole text is parsed with
                            // radix 2, so "1011" gives value1 = 11 and "-101" gives -5. A positive
                            // binary number may have at most 63 digits; 64 ones exceed
                            // Long.MAX_VALUE and are rejected.
                            binInput1.addTextChangedListener(new TextWatcher() {
                                // Parsing happens in afterTextChanged, after the edit has been
                                // applied, so length() and getText() see the final text.
                                public void afterTextChanged(Editable s) {
                                    try {
                                        // Both tests read length() and cannot both be true, so
                                        // exactly one branch runs per change.
                                        if (binInput1.length() == 0) {
                                            text1 = "0";
                                            // Parsing the constant "0" cannot fail, so clearing
                                            // the field always resets value1 to 0.
                                            value1 = Long.parseLong(text1, 2);
                                        }
                                        if (binInput1.length() > 0) {
                                            text1 = binInput1.getText().toString();
                                            value1 = Long.parseLong(text1, 2);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (binInput1 != null)
                                            binInput1.setError("Input Limit Crossed.");
                                    }
                                }

                                // The other two TextWatcher callbacks must exist but do nothing;
                                // all parsing happens in afterTextChanged.
                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput1.setVisibility(View.VISIBLE);
                            octInput1.setVisibility(View.GONE);
                            decInput1.setVisibility(View.GONE);
                            hexInput1.setVisibility(View.GONE);
                            // The binary field keeps its own text; only the three hidden fields
                            // are emptied.
                            octInput1.setText("");
                            decInput1.setText("");
                            hexInput1.setText("");
                            inputField = binInput1;
                            break;

                        // Same as case 0 with radix 8: "17" gives value1 = 15, and a digit '8' or
                        // '9' fails the parse.
                        case 1:
                            octInput1.addTextChangedListener(new TextWatcher() {

                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (octInput1.length() == 0) {
                                            text1 = "0";
                                            value1 = Long.parseLong(text1, 8);
                                        }
                                        if (octInput1.length() > 0) {
                                            text1 = octInput1.getText().toString();
                                            value1 = Long.parseLong(text1, 8);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (octInput1 != null)
                                            octInput1.setError("Input Limit Crossed.");
                                    }

                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput1.setVisibility(View.GONE);
                            octInput1.setVisibility(View.VISIBLE);
                            decInput1.setVisibility(View.GONE);
                            hexInput1.setVisibility(View.GONE);
                            binInput1.setText("");
                            decInput1.setText("");
                            hexInput1.setText("");
                            inputField = octInput1;
                            break;

                        // Radix 10 reads a signed decimal, so "-42" gives -42. Anything beyond
                        // 9223372036854775807 in either direction is rejected.
                        case 2:
                            decInput1.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (decInput1.length() == 0) {
                                            text1 = "0";
                                            value1 = Long.parseLong(text1, 10);
                                        }
                                        if (decInput1.length() > 0) {
                                            text1 = decInput1.getText().toString();
                                            value1 = Long.parseLong(text1, 10);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (decInput1 != null)
                                            decInput1.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput1.setVisibility(View.GONE);
                            octInput1.setVisibility(View.GONE);
                            decInput1.setVisibility(View.VISIBLE);
                            hexInput1.setVisibility(View.GONE);
                            octInput1.setText("");
                            binInput1.setText("");
                            hexInput1.setText("");
                            inputField = decInput1;
                            break;

                        // Radix 16 accepts a to f in either case, so "FF" and "ff" both give 255.
                        // Fifteen hex digits always fit; sixteen fit only when the first digit is
                        // 0 to 7.
                        case 3:
                            hexInput1.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (hexInput1.length() == 0) {
                                            text1 = "0";
                                            value1 = Long.parseLong(text1, 16);
                                        }
                                        if (hexInput1.length() > 0) {
                                            text1 = hexInput1.getText().toString();
                                            value1 = Long.parseLong(text1, 16);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (hexInput1 != null)
                                            hexInput1.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput1.setVisibility(View.GONE);
                            octInput1.setVisibility(View.GONE);
                            decInput1.setVisibility(View.GONE);
                            hexInput1.setVisibility(View.VISIBLE);
                            octInput1.setText("");
                            decInput1.setText("");
                            binInput1.setText("");
                            inputField = hexInput1;
                            break;

                        // No adapter position falls outside 0 to 3, and returning here keeps a
                        // null inputField away from requestFocus.
                        default:
                            return;
                    }

                    // Focus moves to the field just shown, so the next typing lands in the active
                    // base.
                    inputField.requestFocus();
                }

                // Clearing the selection changes nothing; the last chosen base stays in effect.
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            }
        );

        // Spinner element
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);

        // Spinner adapter
        ArrayAdapter<String> spinner2Adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                baseNames);

        spinner2Adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Spinner on item click listener
        spinner2.setAdapter(spinner2Adapter);
        // Mirrors the first spinner for operand 2: the same four cases, with each watcher writing
        // text2 and value2 and acting on the *Input2 fields.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> parent,
                                           View view, int position, long id) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);

                    // Null only on the default branch, which returns before requestFocus.
                    EditText inputField2 = null;
                    switch (position){
                        case 0:
                            // Binary parser for operand 2. Empty text maps to 0, and a failed
                            // parse keeps the old value2, exactly as for operand 1.
                            binInput2.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (binInput2.length() == 0) {
                                            text2 = "0";
                                            value2 = Long.parseLong(text2, 2);
                                        }
                                        if (binInput2.length() > 0) {
                                            text2 = binInput2.getText().toString();
                                            value2 = Long.parseLong(text2, 2);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (binInput2 != null)
                                            binInput2.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput2.setVisibility(View.VISIBLE);
                            octInput2.setVisibility(View.GONE);
                            decInput2.setVisibility(View.GONE);
                            hexInput2.setVisibility(View.GONE);
                            octInput2.setText("");
                            decInput2.setText("");
                            hexInput2.setText("");
                            inputField2 = binInput2;
                            break;

                        case 1:
                            // Octal parser for operand 2; for example "777" gives value2 = 511.
                            octInput2.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (octInput2.length() == 0) {
                                            text2 = "0";
                                            value2 = Long.parseLong(text2, 8);
                                        }
                                        if (octInput2.length() > 0) {
                                            text2 = octInput2.getText().toString();
                                            value2 = Long.parseLong(text2, 8);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (octInput2 != null)
                                            octInput2.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput2.setVisibility(View.GONE);
                            octInput2.setVisibility(View.VISIBLE);
                            decInput2.setVisibility(View.GONE);
                            hexInput2.setVisibility(View.GONE);
                            binInput2.setText("");
                            decInput2.setText("");
                            hexInput2.setText("");
                            inputField2 = octInput2;
                            break;

                        case 2:
                            // Decimal parser for operand 2. An empty or "0" entry leaves value2 at
                            // 0, which is the case where the divide button refuses to compute.
                            decInput2.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (decInput2.length() == 0) {
                                            text2 = "0";
                                            value2 = Long.parseLong(text2, 10);
                                        }
                                        if (decInput2.length() > 0) {
                                            text2 = decInput2.getText().toString();
                                            value2 = Long.parseLong(text2, 10);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (decInput2 != null)
                                            decInput2.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput2.setVisibility(View.GONE);
                            octInput2.setVisibility(View.GONE);
                            decInput2.setVisibility(View.VISIBLE);
                            hexInput2.setVisibility(View.GONE);
                            octInput2.setText("");
                            binInput2.setText("");
                            hexInput2.setText("");
                            inputField2 = decInput2;
                            break;

                        case 3:
                            // Hex parser for operand 2: "7fffffffffffffff" gives Long.MAX_VALUE,
                            // while "8000000000000000" is one past it and fails.
                            hexInput2.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (hexInput2.length() == 0) {
                                            text2 = "0";
                                            value2 = Long.parseLong(text2, 16);
                                        }
                                        if (hexInput2.length() > 0) {
                                            text2 = hexInput2.getText().toString();
                                            value2 = Long.parseLong(text2, 16);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        if (hexInput2 != null)
                                            hexInput2.setError("Input Limit Crossed.");
                                    }
                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {
                                }
                            });
                            binInput2.setVisibility(View.GONE);
                            octInput2.setVisibility(View.GONE);
                            decInput2.setVisibility(View.GONE);
                            hexInput2.setVisibility(View.VISIBLE);
                            octInput2.setText("");
                            decInput2.setText("");
                            binInput2.setText("");
                            inputField2 = hexInput2;
                            break;

                        // Unreachable with four items; the return keeps inputField2 from being
                        // dereferenced while null.
                        default:
                            return;
                    }

                    // Focus moves to the operand 2 field that was just shown.
                    inputField2.requestFocus();

                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            }

        );

        // Each operation reads the value1 and value2 the watchers last stored. It uses the last
        // successfully parsed numbers even if a field currently shows an error.
        addButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // For example, value1 = 5 (bin 101) and value2 = 3 (bin 11) give 8, shown as
                    // "1000", "10", "8" and "8".
                    result = value1 + value2;
                    // toBinaryString, toOctalString and toHexString print the 64-bit
                    // two's-complement pattern as unsigned. A negative result therefore appears
                    // without a minus sign in these three fields, while the decimal field keeps
                    // its sign.
                    String binaryResult1 = Long.toBinaryString(result);
                    binResultField.setText(binaryResult1);

                    String octalResult1 = Long.toOctalString(result);
                    octResultField.setText(octalResult1);

                    String decimalResult1 = String.valueOf(result);
                    decResultField.setText(decimalResult1);

                    String hexResult1 = Long.toHexString(result);
                    hexResultField.setText(hexResult1);

                    // The display strings are cached for the copy buttons. decimalResult is built
                    // again from result and gives the same text as decimalResult1.
                    binaryResult = binaryResult1;
                    octalResult = octalResult1;
                    decimalResult = String.valueOf(result);
                    hexResult = hexResult1;

                    // The label must be made visible again because Clear hides it.
                    operationLabel.setVisibility(View.VISIBLE);
                    operationLabel.setText("Addition");


                }
            }
        );

        subButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Example: 3 - 5 gives -2, shown as "-2" in decimal but "fffffffffffffffe" in
                    // hex and as 63 ones followed by a 0 in binary.
                    result = value1 - value2;
                    String binaryResult1 = Long.toBinaryString(result);
                    binResultField.setText(binaryResult1);

                    String octalResult1 = Long.toOctalString(result);
                    octResultField.setText(octalResult1);

                    String decimalResult1 = String.valueOf(result);
                    decResultField.setText(decimalResult1);

                    String hexResult1 = Long.toHexString(result);
                    hexResultField.setText(hexResult1);

                    binaryResult = binaryResult1;
                    octalResult = octalResult1;
                    decimalResult = String.valueOf(result);
                    hexResult = hexResult1;

                    operationLabel.setVisibility(View.VISIBLE);
                    operationLabel.setText("Subtraction");



                }
            }
        );

        multButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Overflow wraps silently: 2^32 * 2^32 gives 0, because the true product needs
                    // 65 bits.
                    result = value1 * value2;

                    String binaryResult1 = Long.toBinaryString(result);
                    binResultField.setText(binaryResult1);

                    String octalResult1 = Long.toOctalString(result);
                    octResultField.setText(octalResult1);

                    String decimalResult1 = String.valueOf(result);
                    decResultField.setText(decimalResult1);

                    String hexResult1 = Long.toHexString(result);
                    hexResultField.setText(hexResult1);

                    binaryResult = binaryResult1;
                    octalResult = octalResult1;
                    decimalResult = String.valueOf(result);
                    hexResult = hexResult1;

                    operationLabel.setVisibility(View.VISIBLE);
                    operationLabel.setText("Multiplication");



                }
            }
        );

        divButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                    // Division runs only when the divisor is nonzero. Otherwise Toasty.error is
                    // called, and the result fields and stored strings keep the previous result.
                    if (value2 != 0) {
                        // Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2
                        // gives -3. Long.MIN_VALUE / -1 does not throw; it yields Long.MIN_VALUE.
                        result = value1 / value2;
                        String binaryResult1 = Long.toBinaryString(result);
                        binResultField.setText(binaryResult1);

                        String octalResult1 = Long.toOctalString(result);
                        octResultField.setText(octalResult1);

                        String decimalResult1 = String.valueOf(result);
                        decResultField.setText(decimalResult1);

                        String hexResult1 = Long.toHexString(result);
                        hexResultField.setText(hexResult1);

                        // The cached copy strings change only on this nonzero-divisor path.
                        binaryResult = binaryResult1;
                        octalResult = octalResult1;
                        decimalResult = String.valueOf(result);
                        hexResult = hexResult1;

                        operationLabel.setVisibility(View.VISIBLE);
                        operationLabel.setText("Division");

                    } else
                        es.dmoral.toasty.Toasty.error(Calc.this, "Can't Divide 0", Toast.LENGTH_SHORT, true).show();


                }
            }
        );

        // Empties all eight operand fields, their error marks, the four result fields and the
        // label. Emptying a visible operand field fires its watcher, which sets that operand back
        // to 0. The cached result strings are left as they are, so the copy buttons still copy the
        // last result.
        clearButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    binInput1.setText("");
                    octInput1.setText("");
                    decInput1.setText("");
                    hexInput1.setText("");
                    binInput2.setText("");
                    octInput2.setText("");
                    decInput2.setText("");
                    hexInput2.setText("");
                    // setError(null) removes any error mark left by a failed parse.
                    binInput1.setError(null);
                    octInput1.setError(null);
                    decInput1.setError(null);
                    hexInput1.setError(null);
                    binInput2.setError(null);
                    octInput2.setError(null);
                    decInput2.setError(null);
                    hexInput2.setError(null);
                    binResultField.setText("");
                    octResultField.setText("");
                    decResultField.setText("");
                    hexResultField.setText("");
                    operationLabel.setVisibility(View.GONE);
                    // Confirms the reset with a short toast; the final true argument asks Toasty
                    // to show its icon.
                    es.dmoral.toasty.Toasty.error(Calc.this, "Cleared", Toast.LENGTH_SHORT, true).show();

                }
            }
        );

        // Spinner element
        final Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);

        // Spinner adapter
        ArrayAdapter<String> spinner3Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                baseNames);
        spinner3Adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner3.setAdapter(spinner3Adapter);
        // Chooses which base of the result is shown. Each case shows one copy button and its
        // paired result field and hides the others.
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                public void onItemSelected(AdapterView<?> parent,
                                           View view, int position, long id) {


                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);

                    // Cases 0 to 2 break, and the line after the switch hides the hex field. Case
                    // 3 shows the hex field and returns early so that line is skipped. Each
                    // position therefore leaves exactly one result field visible.
                    switch(position){
                        case 0:
                        // Position 0 also moves focus to the first operand's binary field.
                        binInput1.requestFocus();
                            copyBinButton.setVisibility(View.VISIBLE);
                            copyOctButton.setVisibility(View.GONE);
                            copyDecButton.setVisibility(View.GONE);
                            copyHexButton.setVisibility(View.GONE);
                            binResultField.setVisibility(View.VISIBLE);
                            octResultField.setVisibility(View.GONE);
                            decResultField.setVisibility(View.GONE);
                            break;

                        case 1:
                            copyBinButton.setVisibility(View.GONE);
                            copyOctButton.setVisibility(View.VISIBLE);
                            copyDecButton.setVisibility(View.GONE);
                            copyHexButton.setVisibility(View.GONE);
                            binResultField.setVisibility(View.GONE);
                            octResultField.setVisibility(View.VISIBLE);
                            decResultField.setVisibility(View.GONE);
                            break;

                        case 2:
                            copyBinButton.setVisibility(View.GONE);
                            copyOctButton.setVisibility(View.GONE);
                            copyDecButton.setVisibility(View.VISIBLE);
                            copyHexButton.setVisibility(View.GONE);
                            binResultField.setVisibility(View.GONE);
                            octResultField.setVisibility(View.GONE);
                            decResultField.setVisibility(View.VISIBLE);
                            break;

                        case 3:
                            copyBinButton.setVisibility(View.GONE);
                            copyOctButton.setVisibility(View.GONE);
                            copyDecButton.setVisibility(View.GONE);
                            copyHexButton.setVisibility(View.VISIBLE);
                            binResultField.setVisibility(View.GONE);
                            octResultField.setVisibility(View.GONE);
                            decResultField.setVisibility(View.GONE);
                            hexResultField.setVisibility(View.VISIBLE);
                            return;

                        // Not reached with four items; returning leaves every view as it is.
                        default:
                            return;
                    }
                    // Reached only from cases 0 to 2, so the hex field is hidden whenever another
                    // base is chosen.
                    hexResultField.setVisibility(View.GONE);

                }

                // The last chosen result base stays shown when nothing is selected.
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            }

        );

        // Copies the cached binary string to the clipboard under the label "Result" and shows a
        // toast with the copied text. Before the first operation the cache is null and the tap
        // does nothing.
        copyBinButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (binaryResult != null) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Result", binaryResult);
                        clipboard.setPrimaryClip(clip);
                        es.dmoral.toasty.Toasty.success(Calc.this,binaryResult + " Copied",
                                Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        );

        // Copies octalResult the same way; it also does nothing until an operation has run.
        copyOctButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (octalResult != null) {


                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Result", octalResult);
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(Calc.this,octalResult + " Copied",
                                Toast.LENGTH_SHORT, true).show();

                    }
                }
            }
        );

        // Copies the signed decimal form, so a negative result is copied with its minus sign.
        copyDecButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (decimalResult != null){

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Result", decimalResult);
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(Calc.this,decimalResult + " Copied",
                                Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        );


        // Copies the lowercase text from Long.toHexString; a negative result is copied as its
        // 16-digit two's-complement form.
        copyHexButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (hexResult != null){

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Result", hexResult);
                        clipboard.setPrimaryClip(clip);

                        es.dmoral.toasty.Toasty.success(Calc.this,hexResult + " Copied",
                                Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        );
    }

}
