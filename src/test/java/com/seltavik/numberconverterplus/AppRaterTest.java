/*
 * Drives AppRater.maybeShowPrompt on a bare activity and checks the prompt against the
 * launch_count long in the apprater preferences. promptAfter makes a given number of calls,
 * asserting that no dialog appears before the last, then returns the showing dialog and resets the
 * dialog shadow so the next round starts empty. The tests click each answer button and check that
 * the dialog closes. They also check the store intent and whether later counts still prompt.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    private Activity activity;

    @Before
    public void startScreen() {
        // A plain Activity is enough because maybeShowPrompt only needs an activity and its
        // preferences.
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Counts up to the next eighth count and answers the dialog it shows. */
    private Dialog promptAfter(int counts) {
        for (int i = 0; i < counts; i++) {
            // The check runs before each call, so a dialog shown on any call but the last fails
            // here; the last call's dialog is only checked after the loop.
            assertNull("shown early", ShadowDialog.getLatestDialog());
            AppRater.maybeShowPrompt(activity);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without this reset, the next promptAfter would find this dialog and fail its shown-early
        // check.
        ShadowDialog.reset();
        return dialog;
    }

    private long count() {
        return activity.getSharedPreferences("apprater", 0).getLong("launch_count", 0);
    }

    @Test
    public void everyEighthCountPromptsAndRateOpensTheAppsStorePage() {
        Dialog dialog = promptAfter(8);
        dialog.findViewById(R.id.gotorating).performClick();
        assertEquals("market://details?id=com.seltavik.numberconverterplus",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        dialog = promptAfter(8);
        dialog.findViewById(R.id.remindmelater).performClick();
        assertFalse(dialog.isShowing());
        dialog = promptAfter(8);
        dialog.findViewById(R.id.crossinstruction).performClick();
        assertFalse(dialog.isShowing());
        // All three answers in this test keep counting, 3 × 8 = 24, so rating through the store
        // page does not stop later prompts the way never and already-rated do.
        assertEquals(24, count());
    }

    @Test
    public void neverAndAlreadyRatedStopAllLaterPrompts() {
        for (int answer : new int[] {R.id.nonever, R.id.alreadyrated}) {
            // Clearing the preferences sets the count back to zero, so the second answer gets its
            // own first prompt at eight.
            activity.getSharedPreferences("apprater", 0).edit().clear().commit();
            Dialog dialog = promptAfter(8);
            dialog.findViewById(answer).performClick();
            assertFalse(dialog.isShowing());
            // Sixteen more calls would pass two further multiples of eight; the count staying at 8
            // shows these calls no longer add to it.
            for (int i = 0; i < 16; i++) {
                AppRater.maybeShowPrompt(activity);
            }
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(8, count());
        }
    }
}
