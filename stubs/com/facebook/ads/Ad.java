// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

/** Stand-in: an ad, as the listener callbacks name it. */
public interface Ad {
}
