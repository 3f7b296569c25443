/*
 * CornerSize that adds a fixed offset to another corner size and clamps the result at zero.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize
{
    public final CornerSize delegate;
    public final float offset;
    
    @Override
    public final float getCornerSize(final RectF rectF) {
        // Example: a delegate size of 4 with an offset of -6 gives 0 rather than -2.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        final OffsetCornerSize offsetCornerSize = (OffsetCornerSize)o;
        // Because nesting is flattened, an offset of 1 over an offset of 2 equals an offset of 3
        // over the same base.
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }
    
    // Flattens nested offsets into a single one around the innermost size
    public OffsetCornerSize(float offset, final CornerSize cornerSize) {
        CornerSize cornerSize2 = cornerSize;
        // Example: wrapping an OffsetCornerSize with offset 3 in an offset of 2 gives offset 5
        // around the inner delegate, so delegate is never itself an OffsetCornerSize.
        while (cornerSize2 instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize)cornerSize2).offset;
            cornerSize2 = ((OffsetCornerSize)cornerSize2).delegate;
        }
        this.delegate = cornerSize2;
        this.offset = offset;
    }
    
    @Override
    public final int hashCode() {
        // offset is boxed to a Float, so the hash uses the same two fields that equals compares.
        return Arrays.hashCode(new Object[] { this.delegate, this.offset });
    }
}
