package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Per-thread scratch objects of the path helpers, by kind: 8 a PathMeasure, 9 and 10 a Path,
 * 11 a float[4] for mapping two points.
 */
public final class TypedThreadLocal extends ThreadLocal {
    public final byte kind;

    public TypedThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        switch (kind) {
            case 8:
                return new PathMeasure();
            case 9:
            case 10:
                return new Path();
            case 11:
                return new float[4];
            default:
                throw new IllegalStateException("no thread-local of kind " + kind);
        }
    }
}
