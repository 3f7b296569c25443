/*
 * Maps page regions and single points; mapRegion's result type is left to implementers.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public interface TileRegionMapper {
    Object mapRegion(int pageIndex, RectF region);
    PointF mapPoint(PointF point);
}
