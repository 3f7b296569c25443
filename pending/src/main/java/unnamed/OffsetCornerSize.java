package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements gw0
{
    public final gw0 delegate;
    public final float offset;
    
    @Override
    public final float a(final RectF rectF) {
        return Math.max(0.0f, this.delegate.a(rectF) + this.offset);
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
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }
    
    // Flattens nested offsets into a single one around the innermost size
    public OffsetCornerSize(float offset, final gw0 cornerSize) {
        gw0 cornerSize2 = cornerSize;
        while (cornerSize2 instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize)cornerSize2).offset;
            cornerSize2 = ((OffsetCornerSize)cornerSize2).delegate;
        }
        this.delegate = cornerSize2;
        this.offset = offset;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.delegate, this.offset });
    }
}
