/*
 * Holds the views of one labeled month page: the title text and the day grid, both found by id in
 * the inflated layout. The title is always tagged as an accessibility heading; the flag passed in
 * only decides whether it stays visible.
 */
package com.google.android.material.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.TagSetter;
import unnamed.TagStore;

public final class b extends ViewHolder {
    public final MaterialCalendarGridView m;
    public final TextView l;

    public b(LinearLayout linearLayout, boolean showTitle) {
        super(linearLayout);
        TextView textView = (TextView) linearLayout.findViewById(R.id.month_title);
        this.l = textView;
        WeakHashMap weakHashMap = TagStore.a;
        // Marks the month title as an accessibility heading
        TagSetter tagSetter = new TagSetter(com.yandex.mobile.ads.R.id.tag_accessibility_heading, Boolean.class, 0, 28, (byte) 3);
        tagSetter.a(textView, Boolean.TRUE);
        this.m = (MaterialCalendarGridView) linearLayout.findViewById(R.id.month_grid);
        // With a title shown, nothing more is needed, so the constructor returns early.
        if (showTitle) {
            return;
        }
        // 8 is View.GONE, so a hidden title also takes no layout space.
        textView.setVisibility(8);
    }
}
