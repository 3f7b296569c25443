/*
 * Callback interface for drawing chart labels: one method paints a background into a rectangle,
 * the other draws a label at scaled coordinates for a data set index and x index.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface LabelRenderer {
    void drawBackground(Canvas c, RectF rect);

    void drawLabel(Canvas c, float scaleX, float scaleY, ActivityAnimator info, int dataSetIndex, float y, int xIndex);
}
