/* Stand-in for play-services-ads (not served, and ads need Google Play services): only the members PoolBHR calls. It loads no ads. */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since the stand-in loads no ads. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
