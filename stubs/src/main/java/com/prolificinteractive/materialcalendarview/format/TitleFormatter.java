/* Stand-in for the MaterialCalendarView 2.x library (not served on Maven Central): only the members PoolBHR calls. */
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Gives the title shown above a month; day is the first day of that month. */
public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
