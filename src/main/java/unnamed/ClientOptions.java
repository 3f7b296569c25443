/*
 * Turns an SVG elliptical arc into cubic Bezier curves sent to a PathSink, and logs renderer
 * warnings under one tag. appendArc uses the endpoint-to-centre conversion. It rotates the half
 * chord into the ellipse's own frame and enlarges radii that cannot reach both ends. It then finds
 * the centre, the start angle and the swept angle, and splits the sweep into pieces of at most 90
 * degrees. map places each unit-circle point onto the real rotated ellipse.
 */
package unnamed;

import android.util.Log;

/**
 * The bundled SVG renderer (SVGAndroidRenderer), as far as its helpers call it statically: the
 * elliptical-arc conversion to cubic curves (SVG 1.1 implementation notes F.6.5) and warnings.
 */
public final class ClientOptions {
    public static void warn(String format, Object... args) {
        Log.w("SVGAndroidRenderer", String.format(format, args));
    }

    /** Sends the arc from (lastX, lastY) to (x, y) to the sink as one or more cubic curves. */
    public static void appendArc(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y, PathSink sink) {
        // An arc of zero length draws nothing, and a zero radius turns the arc into a straight
        // line.
        if (lastX == x && lastY == y) {
            return;
        }
        if (rx == 0 || ry == 0) {
            sink.lineTo(x, y);
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        double angleRad = Math.toRadians(angle % 360.0);
        double cos = Math.cos(angleRad);
        double sin = Math.sin(angleRad);
        double dx2 = (lastX - x) / 2.0;
        double dy2 = (lastY - y) / 2.0;
        // (x1, y1) is half the chord rotated back by the ellipse angle, so the centre can be
        // solved as for an unrotated ellipse.
        double x1 = cos * dx2 + sin * dy2;
        double y1 = -sin * dx2 + cos * dy2;
        double rxSq = rx * rx;
        double rySq = ry * ry;
        double x1Sq = x1 * x1;
        double y1Sq = y1 * y1;
        // Radii too small for the endpoints are scaled up.
        double radiiCheck = x1Sq / rxSq + y1Sq / rySq;
        if (radiiCheck > 0.99999) {
            // Example: rx = ry = 1 from (0,0) to (4,0) gives x1 = -2 and a check value of 4. The
            // scale is about 2, so both radii become about 2. The small extra factor leaves the
            // check value just under 1.
            double scale = Math.sqrt(radiiCheck) * 1.00001;
            rx = (float) (scale * rx);
            ry = (float) (scale * ry);
            rxSq = rx * rx;
            rySq = ry * ry;
        }
        double sign = (largeArc == sweep) ? -1 : 1;
        double sq = ((rxSq * rySq) - (rxSq * y1Sq) - (rySq * x1Sq)) / ((rxSq * y1Sq) + (rySq * x1Sq));
        // Rounding can push the value under the root below zero. In the example above it is about
        // 0, so the centre lands on the chord midpoint (2, 0).
        sq = (sq < 0) ? 0 : sq;
        double coef = sign * Math.sqrt(sq);
        double cx1 = coef * ((rx * y1) / ry);
        double cy1 = coef * -((ry * x1) / rx);
        double cx = (lastX + x) / 2.0 + (cos * cx1 - sin * cy1);
        double cy = (lastY + y) / 2.0 + (sin * cx1 + cos * cy1);
        double ux = (x1 - cx1) / rx;
        double uy = (y1 - cy1) / ry;
        double vx = (-x1 - cx1) / rx;
        double vy = (-y1 - cy1) / ry;
        double angleStart = Math.toDegrees(Math.atan2(uy, ux));
        // atan2 of the cross and dot products gives the signed angle from u to v, in the range
        // -180 to 180 degrees. The sweep flag then forces its sign by adding or subtracting 360.
        double angleExtent = Math.toDegrees(Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy));
        if (!sweep && angleExtent > 0) {
            angleExtent -= 360.0;
        } else if (sweep && angleExtent < 0) {
            angleExtent += 360.0;
        }
        angleExtent %= 360.0;
        angleStart %= 360.0;
        // Each segment covers at most 90 degrees.
        int segments = (int) Math.ceil(Math.abs(angleExtent) / 90.0);
        double start = Math.toRadians(angleStart);
        double extent = Math.toRadians(angleExtent) / segments;
        // This is the control-point distance for one circular piece, equal to 4/3 tan(piece/4).
        // For a 90-degree piece it is about 0.5523, so an extent of -180 gives two such pieces.
        double kappa = 4.0 / 3.0 * Math.sin(extent / 2.0) / (1.0 + Math.cos(extent / 2.0));
        for (int i = 0; i < segments; i++) {
            double a0 = start + i * extent;
            double a1 = a0 + extent;
            double p0x = Math.cos(a0), p0y = Math.sin(a0);
            double p1x = Math.cos(a1), p1y = Math.sin(a1);
            double[] c1 = map(p0x - kappa * p0y, p0y + kappa * p0x, rx, ry, cos, sin, cx, cy);
            double[] c2 = map(p1x + kappa * p1y, p1y - kappa * p1x, rx, ry, cos, sin, cx, cy);
            // The last piece ends exactly on (x, y), so rounding in the mapped points cannot move
            // the arc's end.
            double[] end = (i == segments - 1) ? new double[]{x, y} : map(p1x, p1y, rx, ry, cos, sin, cx, cy);
            sink.cubicTo((float) c1[0], (float) c1[1], (float) c2[0], (float) c2[1], (float) end[0], (float) end[1]);
        }
    }

    /** A point of the unit circle mapped onto the rotated, scaled and moved ellipse. */
    private static double[] map(double ux, double uy, double rx, double ry, double cos, double sin, double cx, double cy) {
        double px = ux * rx;
        double py = uy * ry;
        return new double[]{cos * px - sin * py + cx, sin * px + cos * py + cy};
    }
}
