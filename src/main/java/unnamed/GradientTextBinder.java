package unnamed;

import android.widget.TextView;

/** Sizes a text gradient to the text's laid-out area. */
public final class GradientTextBinder {
    private GradientTextBinder() {
    }

    /** The width the text is drawn in: the view's width without horizontal padding. */
    public static int textWidth(TextView textView) {
        return textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
    }
}
