package com.seltavik.numberconverterplus;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowView;

/**
 * Runs real draw passes during a test, so that what moves as it draws (the splash fades started
 * from a background thread, the drawer settling) moves under Robolectric as on a device.
 */
public class RealDrawTraversals extends ExternalResource {
    @Override
    protected void before() {
        ShadowView.setUseRealDrawTraversals(true);
    }

    @Override
    protected void after() {
        ShadowView.setUseRealDrawTraversals(false);
    }
}
