/*
 * Material CornerSize whose radius is a fixed fraction of the shorter side of the bounds, with
 * value equality on that fraction.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, a 200 by 100 rect with percent 0.5 gives 100 * 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        // Floats are compared with ==, so equality matches the exact stored fraction.
        return this.percent == ((PercentCornerSize) other).percent;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
