// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

/** Stand-in: a banner's size. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
