/*
 * Static Android graphics helpers: trimming a path to part of its length, measuring how much a
 * matrix scales, reading density and closing a resource while dropping checked exceptions. The
 * path and matrix helpers take their PathMeasure, scratch paths and float buffer from per-thread
 * holders, so calls on one thread reuse the same objects.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final TypedThreadLocal measureHolder = new TypedThreadLocal((byte) 8);
    public static final TypedThreadLocal segmentPath = new TypedThreadLocal((byte) 9);
    public static final TypedThreadLocal tempPath = new TypedThreadLocal((byte) 10);
    public static final TypedThreadLocal pointBuffer = new TypedThreadLocal((byte) 11);
    /** The canvas layer helper ShapeGroup reads before it saves a layer. */
    public static final LayerCompat layerCompat = new LayerCompat();
    /**
     * About 0.7071, so (SQRT2_HALF, SQRT2_HALF) is a unit vector along the diagonal.
     */
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) * 0.5d);

    // Keeps only the part of the path between the start and end fractions of its length, shifted by offset
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureHolder.get();
        Path path2 = (Path) segmentPath.get();
        Path path3 = (Path) tempPath.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        
        // The path is left untouched when start 1 meets end 0, when it is shorter than one unit,
        // or when the span is within 0.01 of the full length, as with start 0 and end 1.
        if ((start == 1.0f && end == 0.0f) || length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        
        // Converts fractions to distances and orders them, so swapped start and end give the same
        // piece; the offset shifts both ends.
        float f2 = start * length;
        float f3 = end * length;
        float min = Math.min(f2, f3);
        float max = Math.max(f2, f3);
        float f4 = offset * length;
        float f5 = min + f4;
        float f6 = f4 + max;
        
        // When both ends lie past the end, both wrap back; for example, with length 100, ends 110
        // and 150 become 10 and 50.
        if (f5 >= length && f6 >= length) {
            f5 = MathUtils.floorMod(f5, length);
            f6 = MathUtils.floorMod(f6, length);
        }
        
        if (f5 < 0.0f) {
            f5 = MathUtils.floorMod(f5, length);
        }
        if (f6 < 0.0f) {
            f6 = MathUtils.floorMod(f6, length);
        }
        
        if (f5 == f6) {
            path.reset();
            return;
        }
        
        // A start past the end means the piece crosses the path's start, so the start becomes
        // negative; for example, 80 and 20 become -20 and 20.
        if (f5 >= f6) {
            f5 -= length;
        }
        
        path2.reset();
        // PathMeasure clamps distances to the range 0 to length, so this draws only the part that
        // lies on the path. The branches below add the wrapped part.
        pathMeasure.getSegment(f5, f6, path2, true);
        
        // Example: length 100, start 0.25, end 0.75 and offset 0.5 give 75 and 125. The segment
        // above covers 75 to 100, and this adds 0 to 25.
        if (f6 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, f6 % length, path3, true);
            path2.addPath(path3);
        } else if (f5 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(f5 + length, length, path3, true);
            path2.addPath(path3);
        }
        
        path.set(path2);
    }

    /**
     * Runtime exceptions from close propagate; checked ones are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        // Maps the origin and the unit diagonal vector. The distance between the mapped points is
        // the scale along that diagonal, and translation cancels out; a uniform scale of 2 gives
        // 2.
        float[] fArr = (float[]) pointBuffer.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[3] = SQRT2_HALF;
        fArr[2] = SQRT2_HALF;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }
}
