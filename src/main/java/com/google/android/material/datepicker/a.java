/*
 * Handles taps on day cells of a month grid. A tap counts only if its position lies between the
 * grid adapter's first and last in-month positions, so padding cells before and after the month
 * are ignored. For such a tap, the tapped item's value is compared against a bound obtained from
 * the date validator of the calendar constraints, which is reached through the month adapter's
 * delegate target.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.LibraryInternals;
import unnamed.MultiTypeDelegate;

public final class a implements AdapterView.OnItemClickListener {
    /**
     * Month-pager adapter whose delegate leads to the calendar and its constraints.
     */
    public final c c;
    public final MaterialCalendarGridView b;

    public a(c adapter, MaterialCalendarGridView gridView) {
        this.c = adapter;
        this.b = gridView;
    }

    @Override 
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MaterialCalendarGridView materialCalendarGridView = this.b;
        MonthAdapter dayAdapter = materialCalendarGridView.getAdapter();
        // Only positions inside the displayed month are handled
        if (i >= dayAdapter.firstPositionInMonth() && i <= dayAdapter.lastPositionInMonth()) {
            c adapter = this.c;
            MultiTypeDelegate multiTypeDelegate = adapter.k;
            // When the tapped day is at or past the validator-derived bound, the listener throws
            // instead of returning.
            if (materialCalendarGridView.getAdapter().getItem(i) >= LibraryInternals.pointForward(((MaterialCalendar) multiTypeDelegate.target).getCalendarConstraints().getDateValidator())) {
                throw null;
            }
        }
    }
}
