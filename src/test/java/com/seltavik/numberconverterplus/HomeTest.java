/*
 * Tests the Home screen with real draw passes and native graphics, which lets the navigation
 * drawer finish closing. Each test sets the first-launch flag through PrefManager before creating
 * Home. It then reads started intents, toasts and dialogs from the shadows. The toast shadow gives
 * text toasts a view so that the long-press hints can be checked for their background drawable.
 * The tests cover drawer items, picture buttons, the options menu, the version dialog and the back
 * press that arms and then performs the exit.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** Home's drawer, buttons, menu and version dialog, and its back press. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.ToastWithView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * The store page URI that every rate and update entry is expected to open.
     */
    private static final String STORE = "market://details?id=com.seltavik.numberconverterplus";

    /** Gives text toasts a view, as a device at target SDK 28 does. */
    @Implements(Toast.class)
    public static class ToastWithView extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // ShadowToast still builds and records the toast; the added view is what lets the
            // tests call getView().getBackground().
            Toast toast = ShadowToast.makeText(context, text, duration);
            toast.setView(new TextView(context));
            return toast;
        }
    }

    /** The drawer settles only as it draws, so the tests run real draw passes. */
    @Before
    public void drawForReal() {
        // The flag is static, so drawAsBefore turns it off again; otherwise it would stay on for
        // later tests.
        ShadowView.setUseRealDrawTraversals(true);
    }

    @After
    public void drawAsBefore() {
        ShadowView.setUseRealDrawTraversals(false);
    }

    private static Home home(boolean firstLaunch) {
        // The flag is written before the activity is set up, because the version dialog is
        // expected to appear during setup.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(firstLaunch);
        return Robolectric.setupActivity(Home.class);
    }

    private static Intent next(Home home) {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward and runs whatever falls due, which drives
        // both the drawer animation and the back-press timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        Home home = home(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_about, R.id.nav_feed, R.id.nav_withoutradix, R.id.nav_radix};
        Class<?>[] screens = {About.class, Feed.class, NewConvertMode.class, LearnToConvert.class};
        for (int i = 0; i < items.length; i++) {
            // Passing false opens the drawer at once, without animating.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[i], 0);
            // One second lets the drawer close and any delayed start run before the intent is
            // read.
            idle(1000);
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // The rate and app entries are checked only for the intents they start, without reopening
        // the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE, next(home).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_app, 0);
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());
    }

    @Test
    public void pictureButtonsOpenScreensAndLongPressShowsHints() {
        Home home = home(false);
        home.findViewById(R.id.simpleconv).performClick();
        assertEquals(NewConvertMode.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.complexconv).performClick();
        assertEquals(LearnToConvert.class.getName(), next(home).getComponent().getClassName());

        home.findViewById(R.id.simpleconv).performLongClick();
        assertEquals("Convert(Binary, Octal, Decimal, Hexadecimal)", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.toastback1,
                shadowOf(ShadowToast.getLatestToast().getView().getBackground()).getCreatedFromResId());
        home.findViewById(R.id.complexconv).performLongClick();
        assertEquals("Learn to Convert by Yourself", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuSharesAndOpensTheStore() {
        Home home = home(false);
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser and carried as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Number Converter App"));
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals(STORE, next(home).getDataString());
        shadowOf(home).clickMenuItem(R.id.updateCheck);
        assertEquals(STORE, next(home).getDataString());
    }

    @Test
    public void versionDialogShowsOnlyOnFirstLaunchAndItsCrossClosesIt() {
        home(false);
        // When it is not the first launch, no dialog is shown at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        home(true);
        Dialog version = ShadowDialog.getLatestDialog();
        assertTrue(version.isShowing());
        version.findViewById(R.id.cross).performClick();
        assertFalse(version.isShowing());
    }

    @Test
    public void backArmsExitThenLeavesWithinThreeAndAHalfSeconds() {
        Home home = home(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back press closes it and also shows the exit hint.
        home.onBackPressed();
        idle(1000);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Each back press adds one to the rater's launch_count, so back presses also count toward
        // the rating prompt.
        assertEquals(1, home.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        assertFalse(home.isFinishing());

        // This press comes 1 s + 2.6 s = 3.6 s after the first, past the 3.5 s window, so it only
        // arms the exit again and adds to the count.
        idle(2600);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, home.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        // This press comes 3 s after the re-armed press, inside the 3.5 s window, so it finishes
        // Home.
        idle(3000);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
