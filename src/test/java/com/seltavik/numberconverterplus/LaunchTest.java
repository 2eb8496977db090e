package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the splash screen's three fades end in the onboarding, or in Home once it is done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Rule
    public final RealDrawTraversals realDraws = new RealDrawTraversals();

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
