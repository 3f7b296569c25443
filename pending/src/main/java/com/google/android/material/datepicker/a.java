package com.google.android.material.datepicker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.DayAdapter;
import unnamed.MaterialCalendar;
import unnamed.MultiTypeDelegate;

/**
 * Click listener bound to one month grid and the pager adapter that owns it. The grid's adapter is
 * read again on each click, so a rebound adapter is picked up.
 */
public final class a implements AdapterView.OnItemClickListener {
    public final c c;
    public final MaterialCalendarGridView b;

    public a(c adapter, MaterialCalendarGridView gridView) {
        this.c = adapter;
        this.b = gridView;
    }

    @Override 
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MaterialCalendarGridView materialCalendarGridView = this.b;
        DayAdapter dayAdapter = materialCalendarGridView.a();
        // Only positions inside the displayed month are handled
        if (i >= dayAdapter.a() && i <= dayAdapter.c()) {
            c adapter = this.c;
            MultiTypeDelegate multiTypeDelegate = adapter.k;
            if (materialCalendarGridView.a().getItem(i) >= ((MaterialCalendar) multiTypeDelegate.target).a0.d.b) {
                throw null;
            }
        }
    }
}
