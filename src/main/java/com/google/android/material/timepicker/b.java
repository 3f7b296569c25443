/*
 * Sizes a clock face once it is first shown. While the view is not shown, the listener stays
 * registered and checks again before each draw. The first time the view is shown, it unregisters
 * itself and sets the face's radius and the hand's circle radius.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

import unnamed.LibraryInternals;

public final class b implements ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView b;

    public b(ClockFaceView clockFaceView) {
        this.b = clockFaceView;
    }

    @Override 
    public final boolean onPreDraw() {
        ClockFaceView clockFaceView = this.b;
        ClockHandView clockHandView = (ClockHandView) LibraryInternals.clockHandView(clockFaceView);
        if (clockFaceView.isShown()) {
            ViewTreeObserver viewTreeObserver = clockFaceView.getViewTreeObserver();
            // Removing the listener before resizing makes this run only once, even though the
            // resize below triggers another layout.
            viewTreeObserver.removeOnPreDrawListener(this);
            // Radius derived from the laid-out height; only applied when it changed
            int radius = clockFaceView.getHeight() / 2 - clockHandView.getSelectorRadius() - LibraryInternals.clockHandPadding(clockFaceView);
            if (radius != clockFaceView.getRadius()) {
                clockFaceView.setRadius(radius);
                clockFaceView.updateLayoutParams();
                clockHandView.setCircleRadius(clockFaceView.getRadius());
                clockHandView.invalidate();
            }
        }
        // Returning true lets the current frame draw as normal.
        return true;
    }
}
