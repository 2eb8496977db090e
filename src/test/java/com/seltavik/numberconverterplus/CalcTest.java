/*
 * Drives the Calc screen, where three spinners pick the base of operand 1, operand 2 and the
 * result. Each base has its own input fields, result field and copy button. pick sets a spinner
 * and idles the main looper so the selection callback runs before the assertions. Most tests type
 * 1010 in binary and 12 in octal (both ten) and press operation buttons. They also cover which
 * views each spinner shows, division by zero, an input too large for a long, copying before any
 * result, and clear.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The calculator across bases. */
@RunWith(RobolectricTestRunner.class)
public class CalcTest {
    /**
     * The result fields in base order binary, octal, decimal, hex; spinner position 0 to 3 indexes
     * this array and the parallel arrays in the visibility test.
     */
    private static final int[] RESULTS = {R.id.result, R.id.result2, R.id.result3, R.id.result4};
    private Calc calc;

    @Before
    public void open() {
        calc = Robolectric.setupActivity(Calc.class);
    }

    private void pick(int spinner, int position) {
        ((Spinner) calc.findViewById(spinner)).setSelection(position);
        // The spinner's selection callback is posted to the main looper, so without idling the
        // views would not have changed yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return calc.findViewById(id);
    }

    private void click(int id) {
        calc.findViewById(id).performClick();
    }

    private void assertResults(String bin, String oct, String dec, String hex) {
        String[] expected = {bin, oct, dec, hex};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], field(RESULTS[i]).getText().toString());
        }
    }

    private String label() {
        return ((TextView) calc.findViewById(R.id.resultType)).getText().toString();
    }

    /** Operand 1 = 1010 in binary, operand 2 = 12 in octal. */
    private void typeOperands() {
        // Position 1 of the second spinner is octal, so operand 2 goes into edittext2oct; operand
        // 1 stays at the first spinner's starting position, binary.
        pick(R.id.spinner2, 1);
        field(R.id.edittext1bin).setText("1010");
        field(R.id.edittext2oct).setText("12");
    }

    @Test
    public void operationsFillEveryBaseWithTheirLabels() {
        typeOperands();
        click(R.id.btnAdd);
        // 10 + 10 = 20, which is 10100 in binary, 24 in octal and 14 in hex.
        assertResults("10100", "24", "20", "14");
        assertEquals("Addition", label());
        click(R.id.btnSub);
        // 10 − 10 = 0, which is "0" in every base.
        assertResults("0", "0", "0", "0");
        assertEquals("Subtraction", label());
        click(R.id.btnMult);
        // 10 × 10 = 100, which is 1100100 in binary, 144 in octal and 64 in hex.
        assertResults("1100100", "144", "100", "64");
        assertEquals("Multiplication", label());
        click(R.id.btnDiv);
        assertResults("1", "1", "1", "1");
        assertEquals("Division", label());

        // btnCopy4 is the hex copy button, so it copies the hex result of the last division.
        click(R.id.btnCopy4);
        ClipboardManager clipboard = (ClipboardManager) calc.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("1 Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinnersShowOnlyThePickedInputAndResult() {
        int[] first = {R.id.edittext1bin, R.id.edittext1oct, R.id.edittext1dec, R.id.edittext1hex};
        int[] second = {R.id.edittext2bin, R.id.edittext2oct, R.id.edittext2dec, R.id.edittext2hex};
        int[] copies = {R.id.btnCopy, R.id.btnCopy2, R.id.btnCopy3, R.id.btnCopy4};
        // Bases run from 3 down to 0, so every pick differs from the one before, and the loop ends
        // on position 0.
        for (int base : new int[] {3, 2, 1, 0}) {
            pick(R.id.spinner, base);
            pick(R.id.spinner2, base);
            pick(R.id.spinner3, base);
            for (int i = 0; i < 4; i++) {
                // Only the picked base's views are visible; the other three must be GONE, not
                // INVISIBLE.
                int shown = i == base ? View.VISIBLE : View.GONE;
                assertEquals(shown, calc.findViewById(first[i]).getVisibility());
                assertEquals(shown, calc.findViewById(second[i]).getVisibility());
                assertEquals(shown, calc.findViewById(RESULTS[i]).getVisibility());
                assertEquals(shown, calc.findViewById(copies[i]).getVisibility());
            }
        }
    }

    @Test
    public void divisionByZeroKeepsTheLastResult() {
        typeOperands();
        click(R.id.btnAdd);
        // Operand 2 becomes zero only after a successful addition, so the test checks that the
        // refused division leaves the addition's results and label in place.
        field(R.id.edittext2oct).setText("0");
        click(R.id.btnDiv);
        assertEquals("Can't Divide 0", ShadowToast.getTextOfLatestToast());
        assertResults("10100", "24", "20", "14");
        assertEquals("Addition", label());
    }

    @Test
    public void anOperandPastALongIsMarked() {
        pick(R.id.spinner, 3);
        // 8000000000000000 in hex is 2^63, one more than Long.MAX_VALUE (7FFFFFFFFFFFFFFF), so the
        // value does not fit in a long.
        field(R.id.edittext1hex).setText("8000000000000000");
        assertEquals("Input Limit Crossed.", field(R.id.edittext1hex).getError().toString());
    }

    @Test
    public void copyDoesNothingBeforeTheFirstResult() {
        // No operation has run yet, so the binary copy button must leave the clipboard empty and
        // show no toast.
        click(R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) calc.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void clearEmptiesInputsResultsAndMarks() {
        typeOperands();
        click(R.id.btnMult);
        // 2 is not a binary digit, which leaves a mark on this field that clear must remove.
        field(R.id.edittext1bin).setText("2");
        click(R.id.btnClear);
        assertEquals("", field(R.id.edittext1bin).getText().toString());
        assertEquals("", field(R.id.edittext2oct).getText().toString());
        assertNull(field(R.id.edittext1bin).getError());
        assertResults("", "", "", "");
        // Clear hides the operation label as well as emptying inputs and results.
        assertEquals(View.GONE, calc.findViewById(R.id.resultType).getVisibility());
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast());
    }
}
