package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge background of a screen root: fills the view with its colour and paints the strips
 * behind the status bar and the navigation bar with their own paints, since from API 35 the
 * window's bar colours no longer show. The strip heights are the view's current system-bar
 * insets.
 */
public final class GradientHolderDrawable extends Drawable {
    public final View view;
    public final Paint backgroundPaint = new Paint();
    public final Paint statusBarPaint = new Paint();
    public final Paint navigationBarPaint = new Paint();
    /** The navigation bar paint, as MainActivity names it. */
    public final Paint paint = navigationBarPaint;

    public GradientHolderDrawable(View view, int color) {
        this.view = view;
        backgroundPaint.setColor(color);
        statusBarPaint.setColor(color);
        navigationBarPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, backgroundPaint);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (bars.top > 0) {
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + bars.top, statusBarPaint);
        }
        if (bars.bottom > 0) {
            canvas.drawRect(bounds.left, bounds.bottom - bars.bottom, bounds.right, bounds.bottom, navigationBarPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        statusBarPaint.setAlpha(alpha);
        navigationBarPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        statusBarPaint.setColorFilter(colorFilter);
        navigationBarPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
