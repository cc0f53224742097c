/* Stand-in for the MaterialCalendarView 2.x library (not served on Maven Central): only the members PoolBHR calls. */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator may change on a day cell. */
public class DayViewFacade {

    private Drawable selectionDrawable;

    DayViewFacade() {
    }

    /** The drawable becomes the day cell's background, in place of the default selection circle. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
