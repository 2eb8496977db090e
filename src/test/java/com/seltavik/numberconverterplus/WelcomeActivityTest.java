/*
 * Runs the onboarding activity through its two ways out: pressing next across the four slides up
 * to a start button, or skipping. Either way must start Home, finish the activity and clear the
 * first-launch flag kept by PrefManager. Once the flag is cleared, a fresh launch goes straight to
 * Home.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding pages four slides and ends the first launch. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Reads the first-launch flag through a new PrefManager on the application context, not
     * through the activity.
     */
    private static boolean firstLaunch() {
        return new PrefManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch();
    }

    private static void assertOpenedHome(Activity activity) {
        assertEquals(Home.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(firstLaunch());
    }

    @Test
    public void nextPagesFourSlidesThenStartOpensHome() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        Button next = welcome.findViewById(R.id.btn_next);
        Button skip = welcome.findViewById(R.id.btn_skip);
        LinearLayout dots = welcome.findViewById(R.id.layoutDots);
        // One dot per slide, so four slides.
        assertEquals(4, dots.getChildCount());
        for (int page = 1; page <= 3; page++) {
            assertEquals("Next", next.getText().toString());
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // After three clicks the pager is on index 3, the last page, where the button reads Start
        // and skip is hidden; the flag stays set until Start is pressed.
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        assertTrue(firstLaunch());

        next.performClick();
        assertOpenedHome(welcome);
    }

    @Test
    public void skipOpensHomeAndLaterLaunchesGoStraightThere() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        welcome.findViewById(R.id.btn_skip).performClick();
        assertOpenedHome(welcome);

        // The flag was already cleared by the skip, so a new instance starts Home and finishes
        // during its own setup.
        assertOpenedHome(Robolectric.setupActivity(WelcomeActivity.class));
    }
}
