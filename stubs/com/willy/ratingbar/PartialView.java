package com.willy.ratingbar;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for SimpleRatingBar's PartialView (the library is not served): one star cell of a
 * rating bar, tagged with its 1-based star number. The rating-step arithmetic bundled in
 * unnamed.AppUtils.computeSnappedValue reads its bounds and tag; it draws nothing itself.
 */
public class PartialView extends RelativeLayout {
    public PartialView(Context context, int starNumber) {
        super(context);
        setTag(starNumber);
    }
}
