/*
 * Draws debug lines over a RecyclerView that uses a CarouselLayoutManager, one line per entry in
 * keylines. The stroke width comes from a dimension resource. Each line lies at coordinate 0 and
 * runs across the parent's edges, which are read from the layout manager by method name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DebugKeylineDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint is reused for every line, so its width and color are reset on each draw call.
     */
    public final Paint debugPaint = new Paint();
    /**
     * Wrapped as unmodifiable, so entries cannot be added through this reference.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    /**
     * These starting values are overwritten in onDrawOver: the width by the dimension resource and
     * the color on each loop pass.
     */
    public DebugKeylineDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The width is read from resources on every draw, so it follows the current configuration.
        float keylineWidth = parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        debugPaint.setStrokeWidth(keylineWidth);
        for (CarouselKeyline keyline : (List<CarouselKeyline>) keylines) {
            keyline.getClass();
            // A blend ratio of 0 returns the first color, so each line is drawn in magenta.
            debugPaint.setColor(ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, 0f));
            // When horizontal the line is vertical at x = 0, from the parent top to bottom. Otherwise it
            // is horizontal at y = 0, from the parent left to right.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                // The layout manager must be a CarouselLayoutManager, or this cast throws
                // ClassCastException.
                canvas.drawLine(
                        0f,
                        LibraryInternals.carouselEdge((CarouselLayoutManager) parent.getLayoutManager(), "getParentTop"),
                        0f,
                        LibraryInternals.carouselEdge((CarouselLayoutManager) parent.getLayoutManager(), "getParentBottom"),
                        debugPaint);
            } else {
                canvas.drawLine(
                        LibraryInternals.carouselEdge((CarouselLayoutManager) parent.getLayoutManager(), "getParentLeft"),
                        0f,
                        LibraryInternals.carouselEdge((CarouselLayoutManager) parent.getLayoutManager(), "getParentRight"),
                        0f,
                        debugPaint);
            }
        }
    }
}
