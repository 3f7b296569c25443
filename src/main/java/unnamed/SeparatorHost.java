package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * The UI kit's wrapping container view as its separator callbacks set it: where item separators
 * (between items) and line separators (between lines) show, their drawables, and the margins of
 * each (primary = item separator, secondary = line separator). This build lays the items out as a
 * LinearLayout does (no wrapping), so the line settings are kept for a later layout pass only.
 */
public class SeparatorHost extends LinearLayout {
    public int primaryLeft;
    public int primaryTop;
    public int primaryRight;
    public int primaryBottom;
    public int secondaryLeft;
    public int secondaryTop;
    public int secondaryRight;
    public int secondaryBottom;
    private int showLineSeparators;
    private Drawable lineSeparatorDrawable;

    public SeparatorHost(Context context) {
        super(context);
    }

    /** Item separators are the LinearLayout dividers. */
    public void setShowSeparators(int flags) {
        setShowDividers(flags);
    }

    public void setSeparatorDrawable(Drawable drawable) {
        setDividerDrawable(drawable);
    }

    public void setShowLineSeparators(int flags) {
        this.showLineSeparators = flags;
        requestLayout();
    }

    public void setLineSeparatorDrawable(Drawable drawable) {
        this.lineSeparatorDrawable = drawable;
        requestLayout();
    }
}
