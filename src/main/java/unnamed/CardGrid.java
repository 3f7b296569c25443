package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Places ID card images on an A4 sheet: true size (the sheet's width stands for 210 mm), one
 * under the other, centred, 10 mm apart. Cards that would not fit in 90% of the sheet height
 * (two passport pages, say) are scaled down together.
 */
public final class CardGrid {
    private static final float SHEET_WIDTH_MM = 210f;
    private static final float GAP_MM = 10f;

    private CardGrid() {
    }

    /** count card rects in sheet coordinates (0,0 at the sheet's top left). */
    public static List<RectF> arrange(DocumentScanType type, int count, float width, float height) {
        float mm = width / SHEET_WIDTH_MM;
        float cardW = type.widthMm * mm;
        float cardH = type.heightMm * mm;
        float gap = GAP_MM * mm;
        float total = count * cardH + (count - 1) * gap;
        float limit = height * 0.9f;
        if (total > limit && total > 0f) {
            float factor = limit / total;
            cardW *= factor;
            cardH *= factor;
            gap *= factor;
            total = limit;
        }
        float left = (width - cardW) / 2f;
        float top = (height - total) / 2f;
        List<RectF> rects = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            float y = top + i * (cardH + gap);
            rects.add(new RectF(left, y, left + cardW, y + cardH));
        }
        return rects;
    }
}
