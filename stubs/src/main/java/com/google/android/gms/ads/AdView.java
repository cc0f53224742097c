/* Stand-in for play-services-ads (not served, and ads need Google Play services): only the members PoolBHR calls. It loads no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner view: it never loads or shows an ad, so its size and unit id change nothing. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads nothing: the stand-in has no ad service to ask. */
    public void loadAd(AdRequest adRequest) {
    }
}
