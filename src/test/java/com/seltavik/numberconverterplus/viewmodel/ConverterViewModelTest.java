/*
 * Checks the conversion view model directly, without a screen. Text in any of the four radixes
 * fills the binary, octal, decimal and hex results, and invalid text is refused without touching
 * them. The decimal-places setting shortens the fraction digits of results already shown, and
 * clear empties every result.
 */
package com.seltavik.numberconverterplus.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversion rules that both converter screens rest on. LiveData needs the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ConverterViewModelTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with a fresh model.
     */
    private final ConverterViewModel model = new ConverterViewModel();

    private void assertResults(String bin, String oct, String dec, String hex) {
        assertEquals(bin, model.binaryResult().getValue());
        assertEquals(oct, model.octalResult().getValue());
        assertEquals(dec, model.decimalResult().getValue());
        assertEquals(hex, model.hexResult().getValue());
    }

    @Test
    public void eachRadixReadsItsDigitsInEitherCaseAndPastALong() {
        assertTrue(model.updateFromInput("11111111", 2));
        assertResults("11111111", "377", "255", "FF");
        assertTrue(model.updateFromInput("377", 8));
        assertResults("11111111", "377", "255", "FF");
        assertTrue(model.updateFromInput("255", 10));
        assertResults("11111111", "377", "255", "FF");
        assertTrue(model.updateFromInput("fF", 16));
        assertResults("11111111", "377", "255", "FF");
        // This is 2 to the 64th, one past the largest unsigned 64-bit value, so hex 1 followed by
        // sixteen zeros shows the value is not held in a long.
        assertTrue(model.updateFromInput("18446744073709551616", 10));
        assertEquals("10000000000000000", model.hexResult().getValue());
    }

    @Test
    public void fractionDigitsAreCappedByTheDecimalPlaces() {
        assertTrue(model.updateFromInput("10.011", 2));
        // Binary 0.011 is 3/8 = 0.375, which is exactly 0.3 in octal and 0.6 in hex.
        assertResults("10.011", "2.3", "2.375", "2.6");
        model.setDecimalPlaces(2);
        // Two places cut 2.375 to 2.37 instead of rounding to 2.38, and cut binary .011 to .01;
        // fractions already shorter stay as they are.
        assertResults("10.01", "2.3", "2.37", "2.6");
        model.setDecimalPlaces(0);
        // Zero places drops the point along with every fraction digit.
        assertResults("10", "2", "2", "2");
    }

    @Test
    public void invalidTextAnswersFalseAndChangesNothing() {
        assertTrue(model.updateFromInput("7", 10));
        // Each string breaks the binary format: a digit above 1, a point with no digit on one
        // side, two points, a sign, a space, or a prefix.
        for (String bad : new String[] {"12", "1.", ".1", "1.0.1", "-1", "+1", "1 0", "0x1"}) {
            assertFalse(bad, model.updateFromInput(bad, 2));
        }
        assertFalse(model.updateFromInput("G", 16));
        // Every result still reflects the 7 from the first call.
        assertResults("111", "7", "7", "7");
    }

    @Test
    public void clearEmptiesEveryResult() {
        assertTrue(model.updateFromInput("A", 16));
        model.clear();
        assertResults("", "", "", "");
        // Changing the places after clear must not bring back earlier results.
        model.setDecimalPlaces(3);
        assertResults("", "", "", "");
    }
}
