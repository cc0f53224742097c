/* Stand-in for the MaterialCalendarView 2.x library (not served on Maven Central): only the members PoolBHR calls. */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/** Told when the user taps a day. */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
