/*
 * Supplies one page per month between the constraints' start and end months for a RecyclerView
 * month pager. The constructor checks that start, open-at and end months are in order, and
 * precomputes a page height used in fullscreen mode. Position i always means the start month plus
 * i months; getItemId and onBindViewHolder both derive this from the same start. Stable ids let
 * the pager match views to months across data changes. Binding replaces a grid's MonthAdapter only
 * when its month differs, and otherwise just redraws the grid.
 */
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Calendar;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.LibraryInternals;
import unnamed.Logger2;
import unnamed.MultiTypeDelegate;

public final class c extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final MultiTypeDelegate k;
    public final CalendarConstraints j;
    public final int l;

    public c(ContextThemeWrapper contextThemeWrapper, CalendarConstraints calendarConstraints, MultiTypeDelegate multiTypeDelegate) {
        Month first;
        Month last;
        Month current;
        first = calendarConstraints.getStart();
        last = calendarConstraints.getEnd();
        current = calendarConstraints.getOpenAt();
        // Requires start <= openAt <= end; either violation is logged with its message and then
        // aborts construction.
        if (first.compareTo(current) > 0) {
            Logger2.u("firstPage cannot be after currentPage");
            throw null;
        }
        if (current.compareTo(last) > 0) {
            Logger2.u("currentPage cannot be after lastPage");
            throw null;
        }
        int rowCount = MonthAdapter.MAXIMUM_WEEKS;
        int dimensionPixelSize = contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height);
        boolean fullscreen = MaterialDatePicker.readMaterialCalendarStyleBoolean(contextThemeWrapper, android.R.attr.windowFullscreen);
        // In fullscreen mode one extra row of day height is reserved
        this.l = (fullscreen ? contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height) : 0) + rowCount * dimensionPixelSize;
        this.j = calendarConstraints;
        this.k = multiTypeDelegate;
        // Must hold for the ids from getItemId to be used by RecyclerView to keep views tied to
        // months.
        setHasStableIds(true);
    }

    @Override 
    public final int getItemCount() {
        // One item per month in the constraints' span, so an empty span shows no pages.
        return this.j.getMonthSpan();
    }

    @Override 
    public final long getItemId(int i) {
        // The id is the start of month i as epoch millis, so each month maps to one fixed id.
        Calendar calendar = UtcDates.getDayCopy(LibraryInternals.firstOfMonth(this.j.getStart()));
        // For example, with a March start and i = 2, this moves to May; day 1 is then set so the
        // id is that month's first day.
        calendar.add(Calendar.MONTH, i);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar monthStart = UtcDates.getDayCopy(calendar);
        monthStart.get(Calendar.MONTH);
        monthStart.get(Calendar.YEAR);
        monthStart.getMaximum(Calendar.DAY_OF_WEEK);
        monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthStart.getTimeInMillis();
        return monthStart.getTimeInMillis();
    }

    @Override
    public final void onBindViewHolder( ViewHolder holder, int i) {
        b monthViewHolder = (b) holder;
        CalendarConstraints calendarConstraints = this.j;
        // Same start-plus-i arithmetic as getItemId, so the bound month matches the item's id.
        Calendar calendar = UtcDates.getDayCopy(LibraryInternals.firstOfMonth(calendarConstraints.getStart()));
        calendar.add(Calendar.MONTH, i);
        Month month = Month.create(calendar.getTimeInMillis());
        TextView textView = monthViewHolder.l;
        textView.setText(month.getLongName());
        MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) monthViewHolder.m.findViewById(R.id.month_grid);
        // A recycled holder may still show another month's grid; reuse the adapter only if it
        // already shows this month.
        if (materialCalendarGridView.getAdapter() == null || !month.equals(materialCalendarGridView.getAdapter().month)) {
            materialCalendarGridView.setAdapter(new MonthAdapter(month, null, calendarConstraints, null));
            return;
        }
        materialCalendarGridView.invalidate();
        materialCalendarGridView.getAdapter().getClass();
    }

    @Override 
    public final ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_month_labeled, viewGroup, false);
        // In fullscreen each page gets the precomputed height l at full width and shows its title.
        if (MaterialDatePicker.readMaterialCalendarStyleBoolean(viewGroup.getContext(), android.R.attr.windowFullscreen)) {
            // The page gets the precomputed height l and full width, so every month page has the
            // same height regardless of its rows.
            linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, this.l));
            return new b(linearLayout, true);
        }
        return new b(linearLayout, false);
    }
}
