package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Debug overlay that draws one line per entry in keylines on top of the carousel, with a stroke
 * width taken from a dimension resource.
 */
public final class DebugKeylineDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public DebugKeylineDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The base decoration draws first, so the keyline lines paint over whatever it draws.
        super.onDrawOver(canvas, parent, state);
        float keylineWidth = parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        // The stroke width is reread on every draw and overrides the 5.0f set in the constructor.
        debugPaint.setStrokeWidth(keylineWidth);
        for (CarouselKeyline keyline : (List<CarouselKeyline>) keylines) {
            keyline.getClass();
            debugPaint.setColor(ColorBlender.blend(0f, Color.MAGENTA, Color.BLUE));
            // When e1() is true the line is vertical at x = 0, from q.e() to q.a(). Otherwise it
            // is horizontal at y = 0, from q.b() to q.c().
            if (((CarouselLayoutManager) parent.getLayoutManager()).e1()) {
                canvas.drawLine(
                        0f,
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q
                                .e(),
                        0f,
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q
                                .a(),
                        debugPaint);
            } else {
                canvas.drawLine(
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q
                                .b(),
                        0f,
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q
                                .c(),
                        0f,
                        debugPaint);
            }
        }
    }
}
