/*
 * Shared constant state for a shaped, tinted drawable: shape, outline, corner radius, three tints
 * with a mode, padding, stroke, alpha, elevation, gravity, flags and paint style. newDrawable
 * wraps this state in a ViewHolderState. The copy constructor copies every field, but padding gets
 * its own Rect; shape and tints are shared by reference.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {
    public ShapeAppearance shape;
    public ScrollConfig shapeOutline;
    public float cornerRadius;
    public ColorStateList tint = null;
    public ColorStateList backgroundTint = null;
    public ColorStateList overlayTint = null;
    /**
     * SRC_IN is the tint mode until one is set or copied.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float strokeWidth = 1.0f;
    public float strokeScale = 1.0f;
    public int alpha = 255;
    public float elevation = 0;
    public float shadowRadius = 0;

    public TintedDrawableState(ShapeAppearance shape) {
        this.shape = shape;
        this.shapeOutline = null;
    }

    public TintedDrawableState(TintedDrawableState orig) {
        shape = orig.shape;
        shapeOutline = orig.shapeOutline;
        cornerRadius = orig.cornerRadius;
        tint = orig.tint;
        backgroundTint = orig.backgroundTint;
        tintMode = orig.tintMode;
        overlayTint = orig.overlayTint;
        alpha = orig.alpha;
        strokeWidth = orig.strokeWidth;
        // These fields are declared later in the class, but their initialisers run before any
        // constructor body, so the copied values replace the defaults.
        flags = orig.flags;
        strokeScale = orig.strokeScale;
        elevation = orig.elevation;
        shadowRadius = orig.shadowRadius;
        gravity = orig.gravity;
        paintStyle = orig.paintStyle;
        if (orig.padding != null) {
            // A copy of a null padding stays null.
            padding = new Rect(orig.padding);
        }
    }

    public int gravity = 0;
    public int flags = 0;
    public Paint.Style paintStyle =
            Paint.Style.FILL_AND_STROKE;

    @Override
    public Drawable newDrawable() {
        ViewHolderState drawable = new ViewHolderState(this);
        // Each new drawable is returned already flagged as mutated.
        drawable.mutated = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so the state reports no configuration changes.
        return 0;
    }
}
