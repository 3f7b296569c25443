package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Metering regions of a focus request (the camera copy's MeteringRegions): rectangles with
 * weights, first in preview pixels, then, after transform(), in the camera's -1000..1000 space.
 */
public final class FocusAreaBuilder {
    public final List<RectF> regions;
    public final List<Integer> weights;

    public FocusAreaBuilder(List<RectF> regions, List<Integer> weights) {
        this.regions = regions;
        this.weights = weights;
    }

    /** Maps preview-pixel regions onto the camera's -1000..1000 area grid. */
    public FocusAreaBuilder transform(FocusRequest request) {
        float w = request.size.width;
        float h = request.size.height;
        List<RectF> mapped = new ArrayList<>();
        for (RectF r : regions) {
            mapped.add(new RectF(clamp(r.left / w * 2000f - 1000f), clamp(r.top / h * 2000f - 1000f),
                    clamp(r.right / w * 2000f - 1000f), clamp(r.bottom / h * 2000f - 1000f)));
        }
        return new FocusAreaBuilder(mapped, weights);
    }

    /** At most max areas, in order, as Camera1 areas. */
    public List<Camera.Area> toCameraAreas(int max, FocusRequest request) {
        List<Camera.Area> areas = new ArrayList<>();
        for (int i = 0; i < regions.size() && i < max; i++) {
            RectF r = regions.get(i);
            areas.add(new Camera.Area(new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom)), weights.get(i)));
        }
        return areas;
    }

    private static float clamp(float v) {
        return Math.max(-1000f, Math.min(1000f, v));
    }
}
