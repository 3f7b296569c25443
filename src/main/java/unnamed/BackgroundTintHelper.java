/*
 * Keeps a background tint list and mode for one view and puts them on its background drawable.
 * Attributes or setters store the values, then applySupportBackgroundTint mutates the current
 * background and tints it. The background callbacks must be called after the view's background
 * changes, since a newly set drawable carries no tint until it is applied.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Tints a view's background (the role of appcompat's package-private AppCompatBackgroundHelper,
 * as TintAutoCompleteTextView uses it): the tint list and mode come from the backgroundTint
 * attributes or the setters, and are put on the background drawable whenever it changes.
 */
public final class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads from the ViewBackgroundHelper styleable; an attribute that is absent leaves its
        // field as it was.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                tintList = a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint);
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // A value outside the table gives a null mode, and then only the tint list is
                // applied.
                tintMode = parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            a.recycle();
        }
        applySupportBackgroundTint();
    }

    /** The tint mode attribute's values: src_over, src_in, src_atop, multiply, screen, add. */
    private static PorterDuff.Mode parseTintMode(int value) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return null;
        }
    }

    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        // Without a tint list nothing happens, so a mode set alone stays unapplied until a list is
        // set.
        if (background == null || tintList == null) {
            return;
        }
        // mutate keeps the tint from reaching other drawables that share this one's constant
        // state.
        Drawable tinted = background.mutate();
        tinted.setTintList(tintList);
        if (tintMode != null) {
            tinted.setTintMode(tintMode);
        }
        // A stateful drawable needs the view's current state to pick its colour from the list, for
        // example its pressed or disabled colour.
        if (tinted.isStateful()) {
            tinted.setState(view.getDrawableState());
        }
    }

    public void onSetBackgroundDrawable() {
        applySupportBackgroundTint();
    }

    /**
     * The resource id is not read; the new background is fetched back from the view.
     */
    public void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    /**
     * Setting a list applies it at once to the current background.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }
}
