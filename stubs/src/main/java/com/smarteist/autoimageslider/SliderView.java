/* Stand-in for the AutoImageSlider library (not served on Maven Central): only the members PoolBHR calls. */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the pages of a SliderViewAdapter in a ViewPager; the user swipes between them. This
 * stand-in never turns pages by itself.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /** Shows the page at that position. */
    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    /** Pages only turn when swiped here, so there is no automatic cycling to switch on or off. */
    public void setAutoCycle(boolean autoCycle) {
    }

    /** Pages only turn when swiped here, so the direction of automatic cycling does not apply. */
    public void setAutoCycleDirection(int direction) {
    }
}
