package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * The sliding view's visible part as a fraction of its height (VerticalSlideTransition): a
 * positive fraction clips that share off the bottom, a negative one off the top, so the slid copy
 * never shows outside the place the view holds.
 */
public final class OverlayTranslationProperty extends Property<View, Float> {
    private final Rect bounds;
    private float fraction;

    public OverlayTranslationProperty(View view) {
        super(Float.class, "clipBounds");
        this.bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
    }

    public void applyFraction(View view, float fraction) {
        this.fraction = fraction;
        int width = view.getWidth();
        int height = view.getHeight();
        if (fraction < 0f) {
            bounds.set(0, (int) (-fraction * height), width, height);
        } else if (fraction > 0f) {
            bounds.set(0, 0, width, (int) ((1f - fraction) * height));
        } else {
            bounds.set(0, 0, width, height);
        }
        view.setClipBounds(bounds);
    }

    @Override
    public void set(View view, Float value) {
        applyFraction(view, value);
    }

    @Override
    public Float get(View view) {
        return fraction;
    }
}
