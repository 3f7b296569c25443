/*
 * Gives each clock-face label an accessibility role. Each label appears as a clickable item in one
 * row of a collection, and screen-reader traversal follows the index order stored in the view's
 * tag. A click action from accessibility services is turned into a synthetic touch down and up at
 * the label's centre on the clock hand view. The hand view then handles it like a finger tap.
 */
package com.google.android.material.timepicker;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import unnamed.LibraryInternals;

public final class c extends AccessibilityDelegateCompat {
    public final ClockFaceView d;

    public c(ClockFaceView clockFaceView) {
        this.d = clockFaceView;
    }

    @Override 
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat b) {
        boolean selected;
        AccessibilityNodeInfo accessibilityNodeInfo = b.unwrap();
        super.onInitializeAccessibilityNodeInfo(view, b);
        // The view's tag must hold an Integer index, or unboxing fails. Each label after the first
        // is placed after the previous label in traversal, and label 0 has no predecessor.
        int index = (Integer) view.getTag(R.id.material_value_index);
        if (index > 0) {
            accessibilityNodeInfo.setTraversalAfter((View) LibraryInternals.clockLabels(this.d).get(index - 1));
        }
        selected = view.isSelected();
        // Arguments are row 0, row span 1, column index, column span 1, not a heading, selected
        // state. So label 3 is column 3 of a single row.
        b.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, selected));
        accessibilityNodeInfo.setClickable(true);
        b.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // A click action is simulated as a touch down/up at the centre of the label
        if (i == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            long uptimeMillis = SystemClock.uptimeMillis();
            ClockFaceView clockFaceView = this.d;
            ClockHandView clockHandView = (ClockHandView) LibraryInternals.clockHandView(clockFaceView);
            // The face's shared Rect is reused and overwritten with this label's hit rectangle in
            // its parent's coordinates.
            Rect rect = LibraryInternals.clockLabelRect(clockFaceView);
            view.getHitRect(rect);
            float centerX = rect.centerX();
            float centerY = rect.centerY();
            // Down and up use the same timestamp and the label's hit-rect centre, so the hand sees
            // a tap there.
            clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, centerX, centerY, 0));
            clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_UP, centerX, centerY, 0));
            return true;
        }
        // Every other action falls back to the default delegate handling.
        return super.performAccessibilityAction(view, i, bundle);
    }
}
