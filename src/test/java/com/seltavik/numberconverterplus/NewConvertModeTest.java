/*
 * Drives the converter activity through Robolectric by typing into its binary field and checking
 * the other three result views. It also checks the field's error, the clipboard and toast after a
 * copy, and the delete button. A second test walks the spinner through all four positions to check
 * which input layout and result layouts are shown. A third launches the screen three times to
 * check that back finishes it and that the stored launch counter counts every launch.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The converter with its base picker. */
@RunWith(RobolectricTestRunner.class)
public class NewConvertModeTest {
    /**
     * Reads a view's text as a String; the cast assumes the id names a TextView or a subclass of
     * it such as EditText.
     */
    private static String text(NewConvertMode screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void binaryInputConvertsCopiesAndDeletes() {
        NewConvertMode screen = Robolectric.setupActivity(NewConvertMode.class);
        EditText binary = screen.findViewById(R.id.edittextinputbin101);
        TextInputLayout binaryLayout = screen.findViewById(R.id.input_base_two);

        binary.setText("1010");
        assertEquals("12", text(screen, R.id.noctalResultValue101));
        assertEquals("10", text(screen, R.id.ndecimalResultValue101));
        // Hex is compared in lower case, so the test accepts either case of the digit.
        assertEquals("a", text(screen, R.id.nhexaResultValue101).toLowerCase());

        binary.setText("2");
        // A digit outside base 2 sets the layout error, and the results keep the values from
        // "1010" instead of clearing.
        assertEquals("Invalid Input", binaryLayout.getError().toString());
        assertEquals("10", text(screen, R.id.ndecimalResultValue101));
        binary.setText("11");
        // Valid text clears the error to null, not to an empty string.
        assertNull(binaryLayout.getError());
        assertEquals("3", text(screen, R.id.ndecimalResultValue101));

        // The copy button takes the decimal result on screen, here "3" from binary "11".
        screen.findViewById(R.id.ndecimalCopyButton101).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());

        // Delete empties both the input and all three results.
        screen.findViewById(R.id.deletebuttonbin101).performClick();
        assertEquals("", binary.getText().toString());
        assertEquals("", text(screen, R.id.noctalResultValue101));
        assertEquals("", text(screen, R.id.ndecimalResultValue101));
        assertEquals("", text(screen, R.id.nhexaResultValue101));
    }

    @Test
    public void spinnerShowsTheChosenInputAndTheOtherThreeResults() {
        NewConvertMode screen = Robolectric.setupActivity(NewConvertMode.class);
        Spinner spinner = screen.findViewById(R.id.spinConversionSelection101);
        int[] inputs = {R.id.binaryinputLayout101, R.id.octalinputLayout101,
                R.id.decimalinputLayout101, R.id.hexainputLayout101};
        int[] results = {R.id.nbinaryResultLayout101, R.id.noctalResultLayout101,
                R.id.ndecimalResultLayout101, R.id.nhexaResultLayout101};
        // Positions 0 to 3 match binary, octal, decimal and hex in both arrays; visiting 0 last
        // checks it after other choices have already changed the views.
        for (int chosen : new int[] {1, 2, 3, 0}) {
            spinner.setSelection(chosen);
            // Spinner selection is delivered through the main looper, so the looper is drained
            // before the views are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int base = 0; base < 4; base++) {
                // The chosen base shows its input and hides its own result, and the other three
                // bases do the reverse.
                assertEquals(base == chosen ? View.VISIBLE : View.GONE,
                        screen.findViewById(inputs[base]).getVisibility());
                assertEquals(base == chosen ? View.GONE : View.VISIBLE,
                        screen.findViewById(results[base]).getVisibility());
            }
        }
    }

    @Test
    public void everyThirdVisitAsksForAnAdThatNeverLoadsSoBackLeaves() {
        // Each pass builds a fresh activity, and all of them share this test's preferences, so the
        // counter adds up across the three instances.
        for (int visit = 1; visit <= 3; visit++) {
            NewConvertMode screen = Robolectric.setupActivity(NewConvertMode.class);
            // The InterstitialAd class in this build reports an error from loadAd and never counts
            // as loaded, so back finishes the screen on every visit, the third included.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        // launch_count is read with a default of 0, so a value of 3 means each of the three
        // launches stored one increment.
        assertEquals(3, RuntimeEnvironment.getApplication()
                .getSharedPreferences("addshow", 0).getLong("launch_count", 0));
    }
}
