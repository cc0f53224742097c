/* Stand-in for play-services-ads (not served, and ads need Google Play services): only the members PoolBHR calls. It loads no ads. */
package com.google.android.gms.ads;

/** A banner size; the stand-in shows no ad, so the size carries nothing. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
