/*
 * Exercises BasicCov's four linked base fields by typing into one field's TextInputLayout and
 * reading the other fields. Fields are found by layout id and buttons by their visible text. The
 * tests cover conversion, copying to the clipboard with its toast, clear, and error marks on bad
 * input. They also cover the decimal-places preference being picked up on resume and both ways
 * into settings.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The linked converter, and the decimal-places setting as it applies it. */
@RunWith(RobolectricTestRunner.class)
public class BasicCovTest {
    private static TextView field(BasicCov screen, int layoutId) {
        // Fields are reached through their TextInputLayout, which is also where the tests read
        // error text.
        return ((TextInputLayout) screen.findViewById(layoutId)).getEditText();
    }

    /** Types as a person does: into the field that has the focus. */
    private static void type(BasicCov screen, int layoutId, String text) {
        field(screen, layoutId).requestFocus();
        field(screen, layoutId).setText(text);
    }

    private static View button(BasicCov screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches every view in the window; get(0) takes the first match and
        // throws if nothing matched.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void assertFields(BasicCov screen, String bin, String oct, String dec, String hex) {
        assertEquals(bin, field(screen, R.id.input_base_two).getText().toString());
        assertEquals(oct, field(screen, R.id.input_base_eight).getText().toString());
        assertEquals(dec, field(screen, R.id.input_base_ten).getText().toString());
        assertEquals(hex, field(screen, R.id.input_base_sixteen).getText().toString());
    }

    @Test
    public void typingInOneFieldFillsTheOthersAndCopyAndClearWork() {
        BasicCov screen = Robolectric.setupActivity(BasicCov.class);
        type(screen, R.id.input_base_ten, "255");
        // 255 = 11111111 in binary = 377 in octal = FF in hex, and hex is expected in upper case.
        assertFields(screen, "11111111", "377", "255", "FF");

        screen.findViewById(R.id.copyHex).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("FF Copied", ShadowToast.getTextOfLatestToast());

        button(screen, "Clear").performClick();
        assertFields(screen, "", "", "", "");
    }

    @Test
    public void badInputMarksOnlyItsFieldAndEmptyingClearsTheRest() {
        BasicCov screen = Robolectric.setupActivity(BasicCov.class);
        type(screen, R.id.input_base_sixteen, "1F");
        // The 2 in "12" is not a binary digit, so only the binary layout gets the error, and the
        // other fields keep the values from 1F.
        type(screen, R.id.input_base_two, "12");
        TextInputLayout binary = screen.findViewById(R.id.input_base_two);
        assertEquals("Invalid Input", binary.getError().toString());
        assertNull(((TextInputLayout) screen.findViewById(R.id.input_base_eight)).getError());
        // 1F in hex is 31 in decimal, which stays on screen after the bad binary input.
        assertEquals("31", field(screen, R.id.input_base_ten).getText().toString());

        // Emptying one field empties all four, not only the one typed in.
        type(screen, R.id.input_base_sixteen, "");
        assertFields(screen, "", "", "", "");
    }

    @Test
    public void fractionsFollowTheDecimalPlacesSettingShownOnScreen() {
        ActivityController<BasicCov> controller = Robolectric.buildActivity(BasicCov.class).setup();
        BasicCov screen = controller.get();
        assertEquals("20", ((TextView) screen.findViewById(R.id.decimal_place_text)).getText().toString());
        type(screen, R.id.input_base_ten, "1.1");
        // 0.1 doubled repeatedly gives 0.2, 0.4, 0.8, 1.6, 1.2, 0.4, and so on, so the digits are
        // 0001 followed by repeating 1001. Cut at the default 20 places, that gives
        // 00011001100110011001.
        assertEquals("1.00011001100110011001", field(screen, R.id.input_base_two).getText().toString());

        // The setting is written while the activity is paused, so resume is what must reread it
        // and redo the shown result.
        controller.pause();
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
                .putInt(screen.getString(R.string.pref_decimal_places), 5).commit();
        controller.resume();
        assertEquals("5", ((TextView) screen.findViewById(R.id.decimal_place_text)).getText().toString());
        // The first five of the 20 binary digits are 00011, with no trailing zeros to drop.
        assertEquals("1.00011", field(screen, R.id.input_base_two).getText().toString());
    }

    @Test
    public void menuAndButtonOpenSettings() {
        BasicCov screen = Robolectric.setupActivity(BasicCov.class);
        // The options menu item and the on-screen Settings button must both start the Settings
        // activity.
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        button(screen, "Settings").performClick();
        assertEquals(Settings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
