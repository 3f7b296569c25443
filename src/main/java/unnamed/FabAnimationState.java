package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The show/hide animation state of a floating action button (the Material copy's
 * FloatingActionButtonImpl, as FabAnimatorListener reads it): the button, its current image
 * scale and the largest size its icon is drawn at.
 */
public final class FabAnimationState {
    public final FloatingActionButton fab;
    public float imageScale = 1.0F;
    public int maxImageSize;

    public FabAnimationState(FloatingActionButton fab) {
        this.fab = fab;
    }

    /** Sets matrix to fit the icon into maxImageSize, scaled by scale about the icon's centre. */
    public void applyImageScale(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = fab.getDrawable();
        if (drawable != null && maxImageSize != 0) {
            RectF drawableBounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF imageBounds = new RectF(0, 0, maxImageSize, maxImageSize);
            matrix.setRectToRect(drawableBounds, imageBounds, Matrix.ScaleToFit.CENTER);
            matrix.postScale(scale, scale, maxImageSize / 2.0F, maxImageSize / 2.0F);
        }
    }
}
