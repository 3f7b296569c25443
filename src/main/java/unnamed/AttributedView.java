/*
 * A FrameLayout that has only the three-argument constructor, so it needs context, attributes and
 * a default style.
 */
package unnamed;

import android.widget.FrameLayout;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributedView extends FrameLayout {

    public AttributedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
