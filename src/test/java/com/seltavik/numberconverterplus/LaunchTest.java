package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/** Job 1: the splash screen's three fades end in the onboarding, or in Home once it is done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Before
    public void drawForReal() {
        // The fades start from a background thread: real draw passes run them here.
        ShadowView.setUseRealDrawTraversals(true);
    }

    @After
    public void restoreDraws() {
        ShadowView.setUseRealDrawTraversals(false);
    }

    private Intent launch() throws InterruptedException {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = null;
        for (int step = 0; step < 100 && next == null; step++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the fades never ended", next);
        return next;
    }

    @Test
    public void firstLaunchOpensOnboardingThenHome() throws InterruptedException {
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertEquals(Home.class.getName(), launch().getComponent().getClassName());
    }
}
