/*
 * Checks the About, Feed, Feedback and Chart screens. Buttons are found by their shown text, and
 * next reads the intent the screen started. chosen also unwraps a chooser with a given title and
 * requires a SENDTO intent with a mailto URI inside. About must open each link with a VIEW intent,
 * send an email and show three dialogs that close from their cross. Feed must check both fields
 * before mailing, Feedback mails its typed text, and Chart must put an AdView first in its banner
 * container.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About, both feedback screens and the chart. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private static void click(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The first view in the window whose text matches is clicked; an empty result throws.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The intent inside a chooser with the given title. */
    private static Intent chosen(Activity screen, String title) {
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // With mailto, the address is in the data URI, while the subject and body travel as
        // extras.
        assertEquals("mailto", mail.getData().getScheme());
        return mail;
    }

    @Test
    public void aboutOpensLinksEmailAndDialogs() {
        About about = Robolectric.setupActivity(About.class);
        // Each pair is a label and the URI its VIEW intent must carry; two of the labels lead to
        // the same target.
        String[][] links = {{"Social page", "https://social.example/appmaker"},
                {"Facebook", "https://social.example/appmaker"}, {"Website", "https://appmaker.example"}};
        for (String[] link : links) {
            click(about, link[0]);
            Intent view = next(about);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
        click(about, "Email us");
        assertEquals("About Number Converter",
                chosen(about, "Send feedback").getStringExtra(Intent.EXTRA_SUBJECT));

        // Each dialog is read right after its own click, so getLatestDialog returns that one and
        // not the one before.
        for (String dialogName : new String[] {"Changelog", "License", "Version"}) {
            click(about, dialogName);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.cross).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void feedRefusesAnEmptySubjectOrMessage() {
        Feed feed = Robolectric.setupActivity(Feed.class);
        EditText subject = feed.findViewById(R.id.editsub);
        EditText message = feed.findViewById(R.id.editmessage);
        // With both fields empty, the subject is checked first and gets the error.
        click(feed, "Send");
        assertEquals("Enter Your Subject", subject.getError().toString());
        subject.setText("Idea");
        // Once the subject is filled but the message is still empty, the message gets the error.
        click(feed, "Send");
        assertEquals("Enter Your Message", message.getError().toString());
        // Neither refused send may have started a chooser.
        assertNull(next(feed));
    }

    @Test
    public void feedSendsSubjectAndMessageByEmail() {
        Feed feed = Robolectric.setupActivity(Feed.class);
        ((EditText) feed.findViewById(R.id.editsub)).setText("Idea");
        ((EditText) feed.findViewById(R.id.editmessage)).setText("Add base 3");
        click(feed, "Send");
        Intent mail = chosen(feed, "Send feedback");
        assertEquals("Idea", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Add base 3", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackSendsTheTypedMessage() {
        Feedback feedback = Robolectric.setupActivity(Feedback.class);
        ((EditText) feedback.findViewById(R.id.txtMsg)).setText("Works well");
        feedback.findViewById(R.id.btnSend).performClick();
        Intent mail = chosen(feedback, "Choose");
        // The text is read as a CharSequence extra and turned into a string for the comparison.
        assertEquals("Works well", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void chartOpensWithItsBanner() {
        Chart chart = Robolectric.setupActivity(Chart.class);
        ViewGroup banner = chart.findViewById(R.id.banner_container);
        // The ad view must be the container's first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
