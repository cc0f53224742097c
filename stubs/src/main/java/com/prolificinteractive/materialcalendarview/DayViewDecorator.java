/* Stand-in for the MaterialCalendarView 2.x library (not served on Maven Central): only the members PoolBHR calls. */
package com.prolificinteractive.materialcalendarview;

/** Decorates the day cells whose day it accepts. */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
