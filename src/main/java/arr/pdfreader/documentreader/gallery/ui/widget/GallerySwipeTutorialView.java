/*
 * Draws a translucent dark layer over the whole view, leaves rounded-rectangle holes uncovered,
 * and then draws the child views on top of it. Callers pass the hole rectangles to setHoles, which
 * stores the list and requests a redraw. On each draw, dispatchDraw rebuilds one path from every
 * hole and clips that path out before filling.
 */
package arr.pdfreader.documentreader.gallery.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.List;

import unnamed.EmptyLists;
import unnamed.PlatformCompat;

public final class GallerySwipeTutorialView extends FrameLayout {

    public List holes = EmptyLists.EMPTY;
    public final Path path = new Path();

    public final float cornerRadius;


    public GallerySwipeTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Corner radius is 8 dp in pixels, so a density of 2.0 gives 16 px.
        cornerRadius = getResources().getDisplayMetrics().density * 8f;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The save and restore limit the hole clip to the dim fill, so children are drawn without
        // it.
        canvas.save();

        if (!((Collection<?>) holes).isEmpty()) {
            // The path is reset so that holes from an earlier frame do not pile up when the list
            // changes.
            path.reset();

            for (RectF hole : (List<RectF>) holes) {
                path.addRoundRect(hole, cornerRadius, cornerRadius, Path.Direction.CW);
            }

            // API 26 and later clip out through the helper, and older levels use the DIFFERENCE
            // region op.
            if (Build.VERSION.SDK_INT >= 26) {
                PlatformCompat.clipOutPath(canvas, path);
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        }

        // Dims everything except the hole areas
        canvas.drawColor(0x99000000);
        canvas.restore();

        // Children are drawn after the restore, so they appear above the dim layer and are not
        // clipped.
        super.dispatchDraw(canvas);
    }

    public final List<RectF> getHoles() {
        return holes;
    }

    public final void setHoles(List<? extends RectF> value) {
        holes = value;
        invalidate();
    }
}
