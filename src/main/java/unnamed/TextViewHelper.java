/*
 * Keeps a text view's compound drawable tint list and mode, fills them from XML in
 * loadFromAttributes or from the setters, and pushes them onto the drawables in
 * applyCompoundDrawablesTints. The two fields are the shared state. The setters only store a
 * value, so applyCompoundDrawablesTints has to run before a change shows. onSetTextAppearance
 * stands apart and only touches all-caps.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The text view extras of appcompat's package-private AppCompatTextHelper that
 * TintAutoCompleteTextView uses: the compound drawables' tint (drawableTint attributes or the
 * setters) and a text appearance's all-caps setting.
 */
public final class TextViewHelper {
    public final TextView view;
    /**
     * Null means no tint list was given, and applyCompoundDrawablesTints then leaves each
     * drawable's own tint list alone.
     */
    public ColorStateList compoundTintList;
    public PorterDuff.Mode compoundTintMode;

    public TextViewHelper(TextView view) {
        this.view = view;
    }

    /**
     * Each attribute is read only when present, so a missing one leaves its field unchanged.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTint)) {
                compoundTintList = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
            }
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTintMode)) {
                int mode = a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1);
                // Maps drawableTintMode's int values to PorterDuff modes, e.g. 5 gives SRC_IN. Any
                // other value, including the -1 default, stores null, which means no mode is
                // applied.
                compoundTintMode = mode == 3 ? PorterDuff.Mode.SRC_OVER : mode == 5 ? PorterDuff.Mode.SRC_IN
                        : mode == 9 ? PorterDuff.Mode.SRC_ATOP : mode == 14 ? PorterDuff.Mode.MULTIPLY
                        : mode == 15 ? PorterDuff.Mode.SCREEN : mode == 16 ? PorterDuff.Mode.ADD : null;
            }
        } finally {
            // Recycling in finally returns the TypedArray to its pool even when a read throws.
            a.recycle();
        }
    }

    /** Puts the tint on every compound drawable (relative and absolute ones). */
    public void applyCompoundDrawablesTints() {
        // With neither tint set there is nothing to apply, and the drawables are left untouched.
        if (compoundTintList == null && compoundTintMode == null) {
            return;
        }
        // Walking both the absolute and the relative arrays reaches drawables set either way.
        for (Drawable[] drawables : new Drawable[][] {view.getCompoundDrawables(), view.getCompoundDrawablesRelative()}) {
            for (Drawable drawable : drawables) {
                // Sides without a drawable are null slots in the four-element array.
                if (drawable == null) {
                    continue;
                }
                if (compoundTintList != null) {
                    drawable.setTintList(compoundTintList);
                }
                if (compoundTintMode != null) {
                    drawable.setTintMode(compoundTintMode);
                }
                // Stateful drawables, such as ones tinted by a ColorStateList, get the view's
                // current state so the matching colour (e.g. pressed) shows at once, not on the
                // next state change.
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
            }
        }
    }

    /** Applies the appearance's textAllCaps, which the platform's setTextAppearance leaves out. */
    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        try {
            // Only an appearance that sets textAllCaps changes it; otherwise the view keeps its
            // current setting.
            if (a.hasValue(R.styleable.TextAppearance_textAllCaps)) {
                view.setAllCaps(a.getBoolean(R.styleable.TextAppearance_textAllCaps, false));
            }
        } finally {
            a.recycle();
        }
    }

    public ColorStateList getCompoundDrawableTintList() {
        return compoundTintList;
    }

    public void setCompoundDrawableTintList(ColorStateList tintList) {
        // Only stores the list; applyCompoundDrawablesTints must run for the drawables to change.
        compoundTintList = tintList;
    }

    public PorterDuff.Mode getCompoundDrawableTintMode() {
        return compoundTintMode;
    }

    public void setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
        compoundTintMode = tintMode;
    }
}
