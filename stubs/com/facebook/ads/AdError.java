// Stand-in for the ad network's SDK (not served): there is no ad service here.
package com.facebook.ads;

/** Stand-in: an ad's failure to load. */
public class AdError {
}
