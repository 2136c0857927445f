/*
 * Marks a given set of days in a MaterialCalendarView with a drawable background. The calendar
 * asks shouldDecorate about each day and calls decorate for the days that match.
 */
package com.sydetor.sevenminute.model.imaging;

import android.content.Context;

import com.sydetor.sevenminute.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class CalendarDayDecorator implements DayViewDecorator {
    private Context context;
    private HashSet<CalendarDay> days;


    public CalendarDayDecorator(Context context, Collection<CalendarDay> days) {
        // Copied into a HashSet, so each check is a hash lookup, duplicate days collapse, and
        // later changes to the caller's collection are not seen.
        this.days = new HashSet<>(days);
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.caldec));

    }
}
