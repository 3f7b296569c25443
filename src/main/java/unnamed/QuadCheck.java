package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** Checks on a detected page quad: four corners in image pixels. */
public final class QuadCheck {
    private QuadCheck() {
    }

    /** The corners moved inside the bitmap; null when there are none. */
    public static List<PointF> toPoints(Bitmap bitmap, List<PointF> quad) {
        if (quad == null) {
            return null;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        List<PointF> out = new ArrayList<>(quad.size());
        for (PointF p : quad) {
            out.add(new PointF(Math.min(w, Math.max(0.0f, p.x)), Math.min(h, Math.max(0.0f, p.y))));
        }
        return out;
    }

    /** Four corners making a convex quadrilateral with no three corners on a line. */
    public static boolean isPlausible(List<PointF> quad) {
        if (quad == null || quad.size() != 4) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = quad.get(i);
            PointF b = quad.get((i + 1) % 4);
            PointF c = quad.get((i + 2) % 4);
            float cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            if (cross == 0.0f) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
        }
        return true;
    }
}
