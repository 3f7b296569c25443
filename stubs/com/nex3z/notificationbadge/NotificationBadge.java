// Stand-in for com.nex3z.notificationbadge.NotificationBadge (a count badge view; the served AAR
// is Kotlin with other member names). A FrameLayout holding one centred TextView, with the R8
// names the release code calls: c(text, animate) shows the text, b is the animate flag it passes.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NotificationBadge extends FrameLayout {
    /** Whether text changes animate; the real badge scales in, this one just updates. */
    public boolean b;
    private final TextView textView;

    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows text; an empty or null text hides the badge. */
    public void c(String text, boolean animate) {
        textView.setText(text);
        setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setText(String text) {
        c(text, b);
    }

    public TextView getTextView() {
        return textView;
    }
}
