/*
 * Finds a four-corner outline of the foreground in a 256×256 byte mask, where any nonzero byte
 * counts as foreground. findQuad counts foreground and takes a tilt from OpenCV's minimum-area
 * rectangle. It then either rotates the mask by that tilt and fits edges there, or fits edges on
 * the mask as it stands; both fitters seed four lines with detectEdgeLines and refine them through
 * ParallelTasks.runAll. Lines are intersected into corners and checked, falling back to the
 * minimum-area rectangle and then to the bounding box. A cached native Mat holds the mask;
 * maskLoaded must be cleared whenever the mask changes.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import android.util.Log;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.RotatedRect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Keeps a native Mat of the current mask between calls; close frees it, and the next getMaskMat
 * call then allocates a new one.
 */
public final class MaskQuadFinder implements Closeable {
    private static final String TAG = "MaskQuadFinder";

    /**
     * Native 256×256 single-channel byte Mat reused across calls, created lazily by getMaskMat and
     * released only by close or when its shape or type is wrong.
     */
    public Mat maskMat;
    /**
     * True while maskMat already holds the bytes of the mask being processed; findQuad clears it
     * for each new mask so that getMaskMat copies the bytes again.
     */
    public boolean maskLoaded;

    /**
     * Count of nonzero bytes in the last mask given to findQuad; it stays zero when that mask was
     * shorter than 256×256 bytes.
     */
    public int foregroundCount;

    /**
     * Releases the native Mat and clears the loaded flag, so a later getMaskMat call allocates and
     * fills a fresh Mat.
     */
    @Override
    public final void close() {
        Mat m = maskMat;
        if (m != null) m.release();
        maskMat = null;
        maskLoaded = false;
    }

    public MaskQuadFinder(ScanState config) {
        // OpenCV natives are loaded once per process
        synchronized (ReaderHelper.class) {
            if (!ReaderHelper.initialized) {
                // The flag is set before the load attempt, so a failed load is logged once and not
                // tried again by later instances.
                ReaderHelper.initialized = true;
                try {
                    // A false return or a thrown error is only logged, and construction still
                    // completes.
                    if (!OpenCVLoader.initDebug()) {
                        Log.e("MnnOpenCvInit", "OpenCVLoader.initDebug() returned false");
                    }
                } catch (Throwable e) {
                    Log.e("MnnOpenCvInit", "OpenCV native load failed: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns four corners in 256×256 mask pixel coordinates, or null when the array is shorter
     * than 65,536 bytes or holds 100 or fewer foreground pixels. When no quad can be fitted, or
     * either extent of the fitted quad is under 10 pixels, the corners of the mask's bounding box
     * are returned instead.
     */
    public final Point[] findQuad(byte[] mask) throws InterruptedException, ExecutionException {
        foregroundCount = 0;
        int fgCount;
        if (mask.length >= 256 * 256) {
            // A new mask has arrived, so the cached Mat must be refilled the next time it is used.
            maskLoaded = false;
            int count = 0;
            for (int i = 0, n = 256 * 256; i < n; i++) {
                if (mask[i] != 0) count++;
            }
            fgCount = count;
        } else {
            return null;
        }
        foregroundCount = fgCount;
        // Exactly 100 foreground pixels still counts as no document; 101 goes on.
        if (fgCount <= 100) {
            Log.d(TAG, "mask has " + fgCount + " foreground px — treating as no document");
            return null;
        }
        Double dominantAngle;
        // The tilt is taken from the rectangle's first side, from corner 0 to corner 1.
        Point[] minAreaPts = minAreaRect(mask);
        if (minAreaPts == null) {
            dominantAngle = null;
        } else {
            double a0 = Math.atan2(minAreaPts[1].y - minAreaPts[0].y,
                                   minAreaPts[1].x - minAreaPts[0].x);
            // Folds the side's direction into [0, 90), then maps it into [-45, 45), so every side
            // of the rectangle gives the same tilt; e.g. -30° folds to 60° and maps back to -30°,
            // while 130° gives 40°.
            double lineAngleRaw = ((Math.toDegrees(a0) % 90.0) + 90.0) % 90.0;
            dominantAngle = Double.valueOf(lineAngleRaw >= 45.0 ? lineAngleRaw - 90.0 : lineAngleRaw);
        }
        Log.d(TAG, "dominant edge angle: " + dominantAngle);
        Point[] result;
        // Tilts beyond 20° in either direction take the rotate-and-fit path; a null angle or a
        // smaller tilt fits lines on the unrotated mask.
        if (dominantAngle != null && !(Math.abs(dominantAngle.doubleValue()) <= 20.0)) {
            // Rotating by minus the tilt cancels it; e.g. a 30° tilt rotates by -30°.
            double rad = Math.toRadians(-dominantAngle.doubleValue());
            double cosA = Math.cos(rad);
            double sinA = Math.sin(rad);
            // The output size is the bounding box of the rotated 256×256 square; for a 30° tilt,
            // 0.5·256 + 0.866·256 ≈ 349.7, which rounds up to 350 on each side.
            int wProd = (int) Math.ceil(Math.abs(sinA) * 256.0
                            + Math.abs(cosA) * 256.0);
            int hProd = (int) Math.ceil(Math.abs(cosA) * 256.0
                            + Math.abs(sinA) * 256.0);
            if (wProd <= 0 || hProd <= 0) {
                result = null;
            } else {
                // tx and ty move the source centre (128, 128) onto the centre of the output, so
                // the rotated mask fits inside it.
                double cosA2 = cosA * 128.0;
                double sinA2 = 128.0 * sinA;
                double tx = wProd / 2.0 - (cosA2 - sinA2);
                double ty = hProd / 2.0 - (cosA2 + sinA2);
                // Type 6 is CV_64F with one channel, matching the six doubles of the 2×3 affine
                // matrix x' = cos·x − sin·y + tx, y' = sin·x + cos·y + ty.
                Mat transform = new Mat(2, 3, 6);
                transform.put(0, 0, new double[]{cosA, -sinA, tx, sinA, cosA, ty});
                Mat rotated = new Mat();
                try {
                    Mat srcMat = getMaskMat(mask);
                    // Flag 0 selects nearest-neighbour interpolation, so output pixels keep the
                    // mask's own byte values, and pixels mapped from outside the source become 0.
                    Imgproc.warpAffine(srcMat, rotated, transform, new Size(wProd, hProd), 0);
                    // The rotated Mat holds single-channel bytes of size wProd×hProd, so this
                    // array receives every output pixel row by row.
                    byte[] rotBytes = new byte[wProd * hProd];
                    rotated.get(0, 0, rotBytes);
                    // fit.first holds the four lines in rotated coordinates, and fit.second flags
                    // those whose score is 20 or less.
                    FillStyle fit = fitEdges(wProd, hProd, rotBytes);
                    if (fit == null) {
                        result = null;
                    } else {
                        EdgeLine[] rotLines = (EdgeLine[]) fit.first;
                        boolean[] rotBad = (boolean[]) fit.second;
                        Rect bBox = boundingRect(mask);
                        // Flagged sides become axis-aligned lines taken from the unrotated mask's
                        // bounding box and snapped to the frame border when within about 6 pixels
                        // of it; e.g. bBox.x = 4 gives the line x = 0. With a = 1, b = 0, c = −X a
                        // line is x = X, and with a = 0, b = 1 it is horizontal.
                        EdgeLine lL = rotBad[0]
                                ? new EdgeLine(1.0, 0.0, -(bBox.x > 6 ? bBox.x : 0.0), 90.0, 20)
                                : transformLine(cosA, sinA, tx, ty, rotLines[0]);
                        EdgeLine lR = rotBad[1]
                                ? new EdgeLine(1.0, 0.0, -(bBox.x + bBox.width < 250 ? bBox.x + bBox.width : 256.0), 90.0, 20)
                                : transformLine(cosA, sinA, tx, ty, rotLines[1]);
                        EdgeLine lT = rotBad[2]
                                ? new EdgeLine(0.0, 1.0, -(bBox.y + bBox.height < 250 ? bBox.y + bBox.height : 256.0), 0.0, 20)
                                : transformLine(cosA, sinA, tx, ty, rotLines[2]);
                        EdgeLine lB = rotBad[3]
                                ? new EdgeLine(0.0, 1.0, -(bBox.y > 6 ? bBox.y : 0.0), 0.0, 20)
                                : transformLine(cosA, sinA, tx, ty, rotLines[3]);
                        // Corner i is paired with frame[i] below, which replaces it when the
                        // intersection is unusable.
                        Point[] corners = {intersect(lL, lB), intersect(lR, lB),
                                intersect(lR, lT), intersect(lL, lT)};
                        Point[] frame = {new Point(0.0, 0.0), new Point(256.0, 0.0),
                                new Point(256.0, 256.0), new Point(0.0, 256.0)};
                        for (int i = 0; i < 4; i++) {
                            Point p = corners[i];
                            // The first test fails for NaN and infinities; the 1024 limit also
                            // catches the Float.MAX_VALUE point that intersect returns for
                            // parallel lines.
                            if (!(Math.abs(p.x) <= Double.MAX_VALUE && Math.abs(p.y) <= Double.MAX_VALUE)
                                    || Math.abs(p.x) > 1024.0 || Math.abs(p.y) > 1024.0) {
                                corners[i] = frame[i];
                            }
                        }
                        // The corners are clipped to the 0–256 frame before they are judged.
                        result = ReaderUtils.clipPolygonToRect(corners, 256.0, 256.0);
                        if (!ReaderUtils.isPlausibleQuad(result)) {
                            Log.w(TAG, "rotated-path quad invalid after clip — mask minAreaRect fallback");
                            result = minAreaQuad(mask);
                        }
                    }
                } finally {
                    // Only the Mats made in this call are released here; the cached mask Mat stays
                    // for later calls.
                    transform.release();
                    rotated.release();
                }
            }
        } else {
            // The four seeded lines are refined one task per index, and the refined lines are read
            // back by positions 0 to 3 of the list that runAll returns.
            EdgeLine[] lines = detectEdgeLines(256, 256, mask);
            if (lines != null) {
                IntRange indices = ListUtils2.intRange(0, 4);
                ArrayList runs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(indices, 10));
                IntIterator it = indices.iterator();
                while (it.hasNext()) {
                    int idx = it.nextInt();
                    runs.add(new EdgeRefineTask(this, mask, lines, idx));
                }
                List finalLines = ParallelTasks.runAll(runs);
                EdgeLine lT = (EdgeLine) finalLines.get(0);
                EdgeLine lB = (EdgeLine) finalLines.get(1);
                EdgeLine lL = (EdgeLine) finalLines.get(2);
                EdgeLine lR = (EdgeLine) finalLines.get(3);
                // Each corner is where two refined lines meet; a parallel pair gives the
                // Float.MAX_VALUE point, which the range checks below replace.
                Point bl = intersect(lT, lR);
                Point br = intersect(lB, lR);
                Point tl = intersect(lT, lL);
                Point tr = intersect(lB, lL);
                // Half-pixel nudges of +0.5 or −0.5 in x for each corner, and −0.5 in y for the
                // last two, are applied before the range checks.
                double blX = bl.x + 0.5;
                double blY = bl.y;
                double brX = br.x - 0.5;
                double brY = br.y;
                double tlX = tl.x + 0.5;
                double tlY = tl.y - 0.5;
                double trX = tr.x - 0.5;
                double trY = tr.y - 0.5;
                // Any coordinate outside [0, 256), including the parallel-line sentinel, is set to
                // a fixed border value of 0 or 256, chosen per corner and axis.
                if (blX < 0.0 || blX >= 256.0) blX = 0.0;
                if (blY < 0.0 || blY >= 256.0) blY = 0.0;
                if (brX < 0.0 || brX >= 256.0) brX = 256.0;
                if (brY < 0.0 || brY >= 256.0) brY = 0.0;
                if (tlX < 0.0 || tlX >= 256.0) tlX = 0.0;
                if (tlY < 0.0 || tlY >= 256.0) tlY = 256.0;
                if (trX < 0.0 || trX >= 256.0) trX = 256.0;
                if (trY < 0.0 || trY >= 256.0) trY = 256.0;
                // Two coordinates that lie near the same border and near each other are both
                // snapped onto it; e.g. blX = 1.4 and tlX = 0.9 both become 0. The low borders use
                // a 2-pixel zone with a 1-pixel match, the high borders 254 with 3.
                if (blX < 2.0 && Math.abs(blX - tlX) < 1.0) { tlX = 0.0; blX = 0.0; }
                if (blY < 2.0 && Math.abs(blY - brY) < 1.0) { brY = 0.0; blY = 0.0; }
                if (brX > 254.0 && Math.abs(brX - trX) < 3.0) { trX = 256.0; brX = 256.0; }
                if (tlY > 254.0 && Math.abs(tlY - trY) < 3.0) { trY = 256.0; tlY = 256.0; }
                result = new Point[]{new Point(blX, blY), new Point(brX, brY),
                        new Point(trX, trY), new Point(tlX, tlY)};
            } else {
                result = null;
            }
        }
        // Both paths meet here, so a rotated-path result that already fell back to minAreaQuad is
        // checked a second time.
        if (result != null && !ReaderUtils.isPlausibleQuad(result)) {
            Log.w(TAG, "line-search quad failed validity check — mask minAreaRect fallback");
            result = minAreaQuad(mask);
        }
        // Null comes from an empty line search, a non-positive warp size or a failed minimum-area
        // rectangle; the mask's bounding box is the last resort.
        if (result == null) {
            Log.w(TAG, "line search unavailable — using bounding rect fallback");
            return rectCorners(boundingRect(mask));
        }
        // Each extent is the longer of a pair of opposite sides, truncated to int; e.g. sides of
        // 9.8 and 9.6 give 9, so the bounding box is used instead.
        int w = (int) Math.max(ReaderUtils.distance(result[2], result[3]),
                               ReaderUtils.distance(result[1], result[0]));
        int h = (int) Math.max(ReaderUtils.distance(result[1], result[2]),
                               ReaderUtils.distance(result[0], result[3]));
        if (w < 10 || h < 10) {
            Log.w(TAG, TextFormat.joinPair("degenerate quad extent ", "x", " — bounding rect fallback", w, h));
            return rectCorners(boundingRect(mask));
        }
        return result;
    }

    /**
     * Returns the four corners of OpenCV's rotated minimum-area rectangle around every nonzero
     * pixel of the cached mask, or null when there are none or OpenCV throws. The temporary Mats
     * are released on every exit; the cached mask Mat is not.
     */
    public final Point[] minAreaRect(byte[] mask) {
        Mat nonZero = new Mat();
        MatOfPoint2f pts = new MatOfPoint2f();
        try {
            Mat m = getMaskMat(mask);
            Core.findNonZero(m, nonZero);
            if (nonZero.rows() == 0) return null;
            // findNonZero yields integer point coordinates, while minAreaRect takes a float point
            // set, hence the conversion to CV_32FC2.
            nonZero.convertTo(pts, CvType.CV_32FC2);
            RotatedRect rr = Imgproc.minAreaRect(pts);
            Point[] corners = {new Point(), new Point(), new Point(), new Point()};
            rr.points(corners);
            return corners;
        } catch (Throwable e) {
            Log.w(TAG, "minAreaRect over mask failed: " + e.getMessage());
            return null;
        } finally {
            nonZero.release();
            pts.release();
        }
    }

    /**
     * Returns the cached 256×256 CV_8UC1 Mat holding the mask. A missing or misshaped Mat is
     * replaced and marked unloaded. Bytes are copied only while maskLoaded is false, so a caller
     * that changes the mask without clearing the flag still gets the old pixels.
     */
    public final Mat getMaskMat(byte[] mask) {
        Mat m = maskMat;
        if (m == null || m.rows() != 256 || m.cols() != 256 || m.type() != CvType.CV_8UC1) {
            if (m != null) m.release();
            m = new Mat(256, 256, CvType.CV_8UC1);
            maskMat = m;
            maskLoaded = false;
        }
        if (!maskLoaded) {
            m.put(0, 0, mask);
            maskLoaded = true;
        }
        return m;
    }

    /**
     * Orders the minimum-area rectangle's corners around their centroid with CenterComparator,
     * starts the ring at the chosen corner and clips the result to the 256×256 frame; returns null
     * when no rectangle was found.
     */
    public final Point[] minAreaQuad(byte[] mask) {
        Point[] rectCorners = minAreaRect(mask);
        if (rectCorners == null) return null;
        double centerX = 0.0;
        for (Point p : rectCorners) centerX += p.x;
        double cx = centerX / rectCorners.length;
        double centerY = 0.0;
        for (Point p : rectCorners) centerY += p.y;
        double cy = centerY / rectCorners.length;
        // Sorting works on a copy, leaving the corner array from minAreaRect unchanged.
        Point[] sorted = rectCorners.length == 0 ? rectCorners
                : Arrays.copyOf(rectCorners, rectCorners.length);
        CenterComparator cmp = new CenterComparator(cy, cx);
        if (sorted.length > 1) Arrays.sort(sorted, cmp);
        List<Point> list = Arrays.asList(sorted);
        // start the ring at the corner with the smallest x + y
        IndexIterator it = new IndexProgression(0, list.size() - 1, 1).iterator();
        Object minIdx = null;
        if (it.hasNext) {
            minIdx = it.next();
            if (it.hasNext) {
                double minVal = list.get(((Number) minIdx).intValue()).x + list.get(((Number) minIdx).intValue()).y;
                do {
                    Object cur = it.next();
                    double curVal = list.get(((Number) cur).intValue()).x + list.get(((Number) cur).intValue()).y;
                    // Only a strictly smaller sum replaces the current one, so a tie keeps the
                    // earlier index.
                    if (Double.compare(minVal, curVal) > 0) {
                        minIdx = cur;
                        minVal = curVal;
                    }
                } while (it.hasNext);
            }
        }
        // The rotation keeps the sorted order; e.g. start = 2 with four corners yields indices 2,
        // 3, 0, 1.
        int start = ((Number) minIdx).intValue();
        Point[] arr = new Point[rectCorners.length];
        for (int i = 0, n = arr.length; i < n; i++) {
            arr[i] = list.get((start + i) % rectCorners.length);
        }
        return ReaderUtils.clipPolygonToRect(arr, 256.0, 256.0);
    }

    /**
     * Seeds four lines on a maskW×maskH mask, flags each whose score is not above the seeds'
     * starting 20, then runs one FlaggedEdgeTask per line and collects the four results by list
     * position. Returns null when the mask has no foreground.
     */
    public final FillStyle fitEdges(int maskW, int maskH, byte[] mask) throws InterruptedException, ExecutionException {
        EdgeLine[] measured = detectEdgeLines(maskW, maskH, mask);
        if (measured == null) return null;
        boolean[] measurementBad = new boolean[4];
        for (int i = 0; i < 4; i++) {
            measurementBad[i] = measured[i].score <= 20;
        }
        IntRange indices = ListUtils2.intRange(0, 4);
        ArrayList tasks = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(indices, 10));
        for (IntIterator it = indices.iterator(); it.hasNext(); ) {
            int x = it.nextInt();
            tasks.add(new FlaggedEdgeTask(measurementBad, x, measured, this, mask, maskW, maskH));
        }
        List results = ParallelTasks.runAll(tasks);
        EdgeLine[] output = new EdgeLine[4];
        for (int i = 0; i < 4; i++) {
            output[i] = (EdgeLine) results.get(i);
        }
        return new FillStyle(output, measurementBad, (byte) 29, false);
    }

    /**
     * Refines a line by trying angles around the seed's angle and, for each angle, a set of
     * parallel shifts, keeping the placement that covers the most mask pixels. The first pass
     * spans ±1° in 0.5° steps; each later pass spans ±step around the best angle, with the step
     * halved. If nothing beats the seed's score, the seed's values come back.
     */
    public static EdgeLine searchLine(byte[] mask, int w, int h, EdgeLine seed) {
        double seedA = seed.a;
        double seedB = seed.b;
        double seedC = seed.c;
        double bestAngle = seed.angle;
        int bestScore = seed.score;
        double angle = bestAngle - 1.0;
        double upperBound = bestAngle + 1.0;
        double bestDx = seedA;
        double bestDy = seedB;
        double bestOffset = seedC;
        double step = 0.5;
        // refine the angle around the best one found, halving the step each pass
        while (true) {
            for (; angle <= upperBound; angle += step) {
                // Angles nearer 0° than 90° are walked column by column and the others row by row,
                // so each step of the walk visits one pixel.
                boolean nearHorizontal = Math.abs(angle) <= Math.abs(angle - 90.0);
                double slope = Math.tan(Math.toRadians(angle));
                // Float.MIN_NORMAL is used when the seed line gives no usable anchor
                double y0 = 1.1754944E-38;
                double x0;
                // The anchor is where the seed line crosses the middle column, or the middle row
                // for steep lines; perp is then the y-intercept of a line through that anchor at
                // the trial slope.
                if (nearHorizontal) {
                    int maskMid = w / 2;
                    x0 = maskMid;
                    if (Math.abs(seedB) >= 1.0E-6) {
                        y0 = ((-seedA) * x0 - seedC) / seedB;
                    }
                } else {
                    double maskMid = h / 2;
                    if (Math.abs(seedA) >= 1.0E-6) {
                        y0 = ((-seedB) * maskMid - seedC) / seedA;
                    }
                    x0 = y0;
                    y0 = maskMid;
                }
                double perp = y0 - (x0 * slope);
                // Near-horizontal lines try 10 intercept shifts, from +2.7 down to 0 pixels in 0.3
                // steps, because dx = −1; steep lines try 30 shifts, from −2.7 to +6.0, scaled by
                // the slope.
                int numSteps = nearHorizontal ? 10 : 30;
                double dx = nearHorizontal ? -1.0 : slope;
                double bestPerpOffset = 0.0;
                int bestHits = 0;
                for (int i = 0; i < numSteps; i++) {
                    double offset = ((i + 1) * 0.3 + -3.0) * dx + perp;
                    int total = w * h;
                    int wallHits = 0;
                    if (nearHorizontal) {
                        for (int x = 0; x < w; x++) {
                            // This is y = slope·x + offset, rounded by adding 0.5 before
                            // truncation; the pixel on the line scores 20 and each vertical
                            // neighbour scores 16.
                            int y = (int) (((x * -slope) - offset) / -1.0 + 0.5);
                            if (y >= 0 && y < h) {
                                int idx = (y * w) + x;
                                if (mask[idx] != 0) {
                                    wallHits += 20;
                                }
                                if (idx - w >= 0 && mask[idx - w] != 0) {
                                    wallHits += 16;
                                }
                                if (idx + w < total && mask[idx + w] != 0) {
                                    wallHits += 16;
                                }
                            }
                        }
                    } else {
                        for (int y2 = 0; y2 < h; y2++) {
                            // This is x = (y − offset) / slope, rounded; the pixel scores 20, and
                            // horizontal neighbours at distances 1, 2 and 3 add 10, 5 and 1.
                            int x2 = (int) ((((1.0 * y2) - offset) / slope) + 0.5);
                            if (x2 >= 0 && x2 < w) {
                                int idx2 = (y2 * w) + x2;
                                if (mask[idx2] != 0) {
                                    wallHits += 20;
                                }
                                if (idx2 - 1 >= 0 && mask[idx2 - 1] != 0) {
                                    wallHits += 10;
                                }
                                if (idx2 + 1 < total && mask[idx2 + 1] != 0) {
                                    wallHits += 10;
                                }
                                if (idx2 - 2 >= 0 && mask[idx2 - 2] != 0) {
                                    wallHits += 5;
                                }
                                if (idx2 + 2 < total && mask[idx2 + 2] != 0) {
                                    wallHits += 5;
                                }
                                if (idx2 - 3 >= 0 && mask[idx2 - 3] != 0) {
                                    wallHits += 1;
                                }
                                if (idx2 + 3 < total && mask[idx2 + 3] != 0) {
                                    wallHits += 1;
                                }
                            }
                        }
                    }
                    // The comparison is strict, so among equal scores the first shift tried wins.
                    if (wallHits > bestHits) {
                        bestHits = wallHits;
                        bestPerpOffset = (i + 1) * 0.3 + -3.0;
                    }
                }
                double offset2 = dx * bestPerpOffset + perp;
                // bestScore starts at the seed's score, so a trial replaces the seed only when it
                // covers more; the line is stored as slope·x − y + offset = 0.
                if (bestHits > bestScore) {
                    bestDx = slope;
                    bestScore = bestHits;
                    bestAngle = angle;
                    bestOffset = offset2;
                    bestDy = -1.0;
                }
            }
            // Halving from 0.5, the step drops below 0.0001 after the pass at about 0.000122, so
            // refinement ends after 13 passes.
            step *= 0.5;
            if (step < 1.0E-4) {
                return new EdgeLine(bestDx, bestDy, bestOffset, bestAngle, bestScore);
            }
            angle = bestAngle - step;
            upperBound = bestAngle + step;
        }
    }

    /**
     * Returns the tight box around the nonzero pixels of the 256×256 mask, turning inclusive
     * bounds into width and height by adding 1; e.g. a single pixel at (5, 7) gives Rect(5, 7, 1,
     * 1). An empty mask gives the whole 256×256 frame.
     */
    public static Rect boundingRect(byte[] mask) {
        int maxX = -1;
        int maxY = -1;
        int minX = 256;
        int minY = 256;
        for (int y = 0; y < 256; y++) {
            int row = y * 256;
            for (int x = 0; x < 256; x++) {
                if (mask[row + x] != 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        if (maxX < 0) return new Rect(0, 0, 256, 256);
        return new Rect(minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * Corners come in the order (x, y), (x + w, y), (x + w, y + h), (x, y + h), so the right and
     * bottom corners lie one past the last foreground pixel.
     */
    public static Point[] rectCorners(Rect r) {
        return new Point[]{
                new Point(r.x, r.y),
                new Point(r.x + r.width, r.y),
                new Point(r.x + r.width, r.y + r.height),
                new Point(r.x, r.y + r.height)
        };
    }

    /**
     * Builds four seed lines at the frame borders, x = 0, x = w, y = h and y = 0, each scored 20,
     * and hands each to an EdgeSpecTask with a search box split at a median of the foreground. The
     * returned array holds these same four objects once all tasks have finished; the task results
     * themselves are not read. Returns null for an empty mask.
     */
    public final EdgeLine[] detectEdgeLines(int w, int h, byte[] mask) throws InterruptedException, ExecutionException {
        // rowCounts[x] counts the foreground pixels in column x, and colCounts[y] counts those in
        // row y.
        int[] rowCounts = new int[w];
        int[] colCounts = new int[h];
        int totalFg = 0;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                if (mask[row + x] != 0) {
                    rowCounts[x]++;
                    colCounts[y]++;
                    totalFg++;
                }
            }
        }
        if (totalFg == 0) return null;
        // left, right, top and bottom become the first and last non-empty columns and rows.
        int left = 0;
        while (left < w && rowCounts[left] <= 0) left++;
        if (left == w) left = 0;
        int right = w - 1;
        while (right >= 0 && rowCounts[right] <= 0) right--;
        if (right < 0) right = w - 1;
        int top = 0;
        while (top < h && colCounts[top] <= 0) top++;
        if (top == h) top = 0;
        int bottom = h - 1;
        while (bottom >= 0 && colCounts[bottom] <= 0) bottom--;
        if (bottom < 0) bottom = h - 1;
        // The split is the first column or row where the running count passes half the foreground;
        // e.g. column counts 10, 10, 10 from left = 0 give half = 15, which is passed at column 1.
        // If the loop ends first, the span's midpoint stays.
        int half = totalFg >> 1;
        int spanX = right - left;
        int manhattanCenterX = (spanX >> 1) + left;
        int acc = half;
        for (int x = left; x < right; x++) {
            acc -= rowCounts[x];
            if (acc < 0) { manhattanCenterX = x; break; }
        }
        int spanY = bottom - top;
        int midY = (spanY >> 1) + top;
        acc = half;
        for (int y = top; y < bottom; y++) {
            acc -= colCounts[y];
            if (acc < 0) { midY = y; break; }
        }
        // narrow masks split at the side away from the median
        if (spanX < 80) {
            // e.g. with w = 256, a median at 200 moves the split to left.
            manhattanCenterX = w / 2 <= manhattanCenterX ? left : right;
        }
        if (spanY < 80) {
            midY = h / 2 <= midY ? top : bottom;
        }
        // A split more than ten times nearer one side than the other falls back to the midpoint; a
        // split equal to right divides by zero, gives infinity, and also falls back.
        float ratioX = (float) (manhattanCenterX - left) / (right - manhattanCenterX);
        if (ratioX > 10.0f || ratioX < 0.1f) {
            manhattanCenterX = left + right >> 1;
        }
        float ratioY = (float) (midY - top) / (bottom - midY);
        if (ratioY > 10.0f || ratioY < 0.1f) {
            midY = top + bottom >> 1;
        }
        // The side search boxes reach 6 pixels past the outermost columns when there is room.
        int rEnd = right < w - 7 ? right + 6 : right;
        int lEnd = left > 6 ? left - 6 : left;
        EdgeLine slab1 = new EdgeLine(1.0, 0.0, 0.0, 0.0, 20);
        EdgeLine slab2 = new EdgeLine(1.0, 0.0, -w, 0.0, 20);
        EdgeLine slab3 = new EdgeLine(0.0, 1.0, -h, 0.0, 20);
        EdgeLine slab4 = new EdgeLine(0.0, 1.0, 0.0, 0.0, 20);
        final double ang = 60.0;
        // The side lines get angle bounds of 60 to 120 and the other two get −30 to 30; the boxes
        // leave a gap of a few pixels on either side of the split.
        List specs = CollectionUtils2.listOf(new EdgeSearchSpec[]{
            new EdgeSearchSpec(slab1, new double[]{lEnd, h, manhattanCenterX - 3, 0.0}, ang, 120.0),
            new EdgeSearchSpec(slab2, new double[]{manhattanCenterX + 4, h, rEnd, 0.0}, ang, 120.0),
            new EdgeSearchSpec(slab3, new double[]{0.0, h, w, midY + 4}, -30.0, 30.0),
            new EdgeSearchSpec(slab4, new double[]{0.0, midY - 3, w, 0.0}, -30.0, 30.0),
        });
        ArrayList tasks = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(specs, 10));
        for (EdgeSearchSpec spec2 : (Iterable<EdgeSearchSpec>) specs) {
            tasks.add(new EdgeSpecTask(spec2, this, mask, w, h));
        }
        ParallelTasks.runAll(tasks);
        return new EdgeLine[]{slab1, slab2, slab3, slab4};
    }

    /**
     * Rewrites a line given in the rotated image's coordinates into source mask coordinates by
     * substituting x' = cos·x − sin·y + cx and y' = sin·x + cos·y + cy into a·x' + b·y' + c = 0;
     * angle and score carry over unchanged.
     */
    public static final EdgeLine transformLine(double cosT, double sinT, double cx, double cy, EdgeLine local) {
        return new EdgeLine(
            local.b * sinT + local.a * cosT,
            cosT * local.b + -local.a * sinT,
            local.b * cy + local.a * cx + local.c,
            local.angle, local.score);
    }

    /**
     * Solves a1·x + b1·y + c1 = 0 and a2·x + b2·y + c2 = 0 by Cramer's rule; when the
     * determinant's magnitude is below 1e-6 the lines count as parallel and (Float.MAX_VALUE,
     * Float.MAX_VALUE) is returned.
     */
    public static Point intersect(EdgeLine l1, EdgeLine l2) {
        double det = l1.a * l2.b - l2.a * l1.b;
        if (Math.abs(det) < 1.0E-6d) {
            return new Point(Float.MAX_VALUE, Float.MAX_VALUE);
        }
        double detOverC = l1.b * l2.c - l1.c * l2.b;
        double x = detOverC / det;
        double y = (l1.c * l2.a - l2.c * l1.a) / det;
        return new Point(x, y);
    }
}
