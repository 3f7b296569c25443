package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The bundled copy of Material's progress-indicator drawing delegate, holding its spec (linear:
 * IndicatorDrawable, circular: CircularProgressDrawable). The copy's users also treat a delegate
 * as the indicator drawable (visibility, running state), so it is a Drawable. Each subclass
 * overrides the drawing steps of its own family; a step a subclass lacks draws nothing.
 */
public abstract class DrawingDelegate extends Drawable {
    public final IndicatorSpec spec;
    public int alpha = 255;

    public DrawingDelegate(IndicatorSpec spec) {
        this.spec = spec;
    }

    // Linear family.
    public void drawContent(Canvas canvas, Rect bounds, float fraction, boolean showing, boolean hiding) {
    }

    public void drawFill(Canvas canvas, int color, int alpha, Paint paint) {
    }

    public void drawTrack(Canvas canvas, Paint paint, ActiveIndicator indicator, int alpha) {
    }

    // Circular family.
    public void prepareDraw(Canvas canvas, Rect bounds, float fraction, boolean showing, boolean hiding) {
    }

    public void drawIndicator(Canvas canvas, Paint paint, Transform indicator, int alpha) {
    }

    public void drawSegment(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gapSize) {
    }

    /** Shows or hides the indicator (animate is not honoured here); true when visibility changed. */
    public boolean setRunning(boolean visible, boolean restart, boolean animate) {
        return super.setVisible(visible, restart);
    }

    // The owning indicator drawable runs the drawing steps above itself.
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
