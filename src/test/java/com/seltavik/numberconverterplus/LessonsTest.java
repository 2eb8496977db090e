/*
 * Checks that LearnToConvert and Learn offer the same twelve conversion lessons, each chosen from
 * a spinner that puts one fragment in a container. pickEachLesson selects every position from last
 * to first and idles the main looper so the fragment transaction runs. It then checks the fragment
 * class, a single child in the container and six non-empty texts. Both screens then end with the
 * same first lesson checked. The LearnToConvert test also counts visits in the addshow preferences
 * and checks that back still finishes the screen.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both lesson screens show the twelve worked examples. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Spinner position i must show LESSONS[i]: three lessons for each source base, in the order
     * binary, octal, decimal, hex.
     */
    private static final Class<?>[] LESSONS = {
            BinaryToOctalFragment.class, BinaryToDecimalFragment.class, BinaryToHexFragment.class,
            OctToBinFragment.class, OctToDecFragment.class, OctToHexFragment.class,
            DecimalToBinaryFragment.class, DecimalToOctalFragment.class, DecimalToHexFragment.class,
            HexToBinFragment.class, HexToOctFragment.class, HexToDecFragment.class};
    /**
     * Three examples per lesson, each a question followed by its worked solution.
     */
    private static final int[] TEXTS = {R.id.functionOne, R.id.solutionOne, R.id.functionTwo,
            R.id.solutionTwo, R.id.functionThree, R.id.solutionThree};

    private static String text(Fragment lesson, int id) {
        return ((TextView) lesson.getView().findViewById(id)).getText().toString();
    }

    /** Picks each lesson in turn and answers the one shown last. */
    private static Fragment pickEachLesson(AppCompatActivity screen, int spinnerId, int containerId) {
        Spinner spinner = screen.findViewById(spinnerId);
        Fragment lesson = null;
        // Going from last to first makes every selection a change from the spinner's current
        // position, and the loop ends on position 0, whose fragment is returned.
        for (int position = LESSONS.length - 1; position >= 0; position--) {
            spinner.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            lesson = screen.getSupportFragmentManager().findFragmentById(containerId);
            assertEquals(LESSONS[position], lesson.getClass());
            // A single child shows that the new fragment replaced the old one rather than being
            // added on top of it.
            assertEquals(1, ((ViewGroup) screen.findViewById(containerId)).getChildCount());
            for (int id : TEXTS) {
                assertFalse(text(lesson, id).isEmpty());
            }
            if (position == LESSONS.length - 1) {
                // The last lesson, hex to decimal, must begin its first example with 2716.
                assertTrue(text(lesson, R.id.functionOne).startsWith("2716"));
            }
        }
        return lesson;
    }

    private static void assertFirstLessonIsBinaryToOctal(Fragment lesson) {
        assertEquals("1102 = ??8", text(lesson, R.id.functionOne).trim());
        assertTrue(text(lesson, R.id.solutionOne).endsWith("1102 = 68"));
    }

    @Test
    public void learnToConvertShowsEachLessonAndEveryThirdVisitStillLeavesOnBack() {
        // Lessons are walked only on the third visit, but back must finish the screen on every
        // visit.
        for (int visit = 1; visit <= 3; visit++) {
            LearnToConvert screen = Robolectric.setupActivity(LearnToConvert.class);
            if (visit == 3) {
                assertFirstLessonIsBinaryToOctal(
                        pickEachLesson(screen, R.id.spinConversionSelection, R.id.contentcontainer));
            }
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        // Three visits leave the addshow count at 3, one per visit.
        assertEquals(3, RuntimeEnvironment.getApplication()
                .getSharedPreferences("addshow", 0).getLong("launch_count", 0));
    }

    @Test
    public void learnShowsTheSameLessons() {
        Learn screen = Robolectric.setupActivity(Learn.class);
        assertFirstLessonIsBinaryToOctal(pickEachLesson(screen, R.id.spinner, R.id.container));
    }
}
