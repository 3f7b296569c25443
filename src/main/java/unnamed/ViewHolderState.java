/*
 * Draws a shape appearance by building its outline path at the current bounds on each draw and
 * filling or stroking it with the tint colour picked for the drawable's current state. Colour,
 * alpha, paint style and stroke width all come from the TintedDrawableState, which is also
 * returned as the constant state. The shadow fields only hold operations that other code records;
 * draw never reads them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.BitSet;

/**
 * A drawable of a shape appearance (the bundled copy of Material's MaterialShapeDrawable, as
 * TintedDrawableState makes it): it fills the shape's outline in the state's tint and alpha, and
 * keeps the corner and edge shadow steps the path builder records for it.
 */
public final class ViewHolderState extends Drawable {
    public final TintedDrawableState state;
    public boolean mutated;
    public final BitSet incompatibleShadowOps = new BitSet(8);
    public final ShadowDrawOperation[] cornerShadowOps = new ShadowDrawOperation[4];
    public final ShadowDrawOperation[] edgeShadowOps = new ShadowDrawOperation[4];
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ViewHolderState(TintedDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList tint = this.state.tint;
        // With no tint or no shape there is nothing to paint, and nothing at all is drawn.
        if (tint == null || this.state.shape == null) {
            return;
        }
        this.rect.set(getBounds());
        // The path is rebuilt from the bounds on every call at scale 1, so a change in size needs
        // no extra step.
        Singletons.INSTANCE.buildPath(this.state.shape, 1.0f, this.rect, null, this.path);
        // Falls back to the tint's default colour when no entry matches the current state set.
        int color = tint.getColorForState(getState(), tint.getDefaultColor());
        this.fillPaint.setStyle(this.state.paintStyle);
        this.fillPaint.setStrokeWidth(this.state.strokeWidth);
        this.fillPaint.setColor(color);
        // The colour's own alpha is scaled by the state alpha; colour alpha 128 with state alpha
        // 128 gives 16384 / 255, which integer division makes 64.
        this.fillPaint.setAlpha(android.graphics.Color.alpha(color) * this.state.alpha / 255);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is kept on the state, not the paint, because draw recomputes the paint alpha from
        // it each time.
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the alpha or colour.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public boolean isStateful() {
        return this.state.tint != null && this.state.tint.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Returning true tells the caller the look may have changed so it redraws; draw then reads
        // the new state through getState().
        return isStateful();
    }
}
