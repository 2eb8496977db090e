/*
 * Runs SplashScreen with an Animation shadow that records the thread on which each animation
 * listener is set. The shadow then passes the call to the real method through a reflector, so the
 * fades still run. launch idles the main looper for ten seconds so that all three fades and the
 * following start can finish. The first test uses PrefManager's first-launch flag to choose
 * between onboarding and Home. The second test expects exactly three listener calls, all on the
 * main thread.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The splash screen's three fades end in the onboarding, or in Home once it is done. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchTest.ShadowChainedAnimation.class)
public class LaunchTest {
    /** Notes the thread that chains each fade to the next: views belong to the main thread. */
    @Implements(Animation.class)
    public static class ShadowChainedAnimation {
        /**
         * The list is static because each animation gets its own shadow instance; a copy-on-write
         * list stays consistent whichever thread adds to it, and the test clears it first.
         */
        static final List<Thread> chainingThreads = new CopyOnWriteArrayList<>();
        /**
         * Robolectric injects the animation this shadow is attached to, so the call can be
         * forwarded to it.
         */
        @RealObject private Animation real;

        @Implementation
        protected void setAnimationListener(Animation.AnimationListener listener) {
            chainingThreads.add(Thread.currentThread());
            // @Direct makes the reflector call the real setAnimationListener, so the listener is
            // still installed and the next fade still starts.
            reflector(AnimationReflector.class, real).setAnimationListener(listener);
        }
    }

    @ForType(Animation.class)
    interface AnimationReflector {
        @Direct
        void setAnimationListener(Animation.AnimationListener listener);
    }

    private Intent launch() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the fades never ended", next);
        return next;
    }

    @Test
    public void firstLaunchOpensOnboardingThenHome() {
        // With untouched preferences the launch counts as the first, so onboarding opens.
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());
        // Once onboarding is marked done, the same splash leads to Home instead.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertEquals(Home.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void theFadesAreChainedOnTheMainThread() {
        ShadowChainedAnimation.chainingThreads.clear();
        Robolectric.setupActivity(SplashScreen.class);
        // Setup alone, without idling, must record three listener calls, and each must come from
        // the main looper's thread.
        assertEquals(Collections.nCopies(3, Looper.getMainLooper().getThread()),
                ShadowChainedAnimation.chainingThreads);
    }
}
