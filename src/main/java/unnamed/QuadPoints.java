/*
 * An immutable value of four page-relative edges, whose equality, hash and text form are computed
 * from all four fields.
 */
package unnamed;

/**
 * A rectangle on a PDF page in page-relative coordinates (left, top, right, bottom), as the
 * markup and area annotations store it.
 */
public final class QuadPoints {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public QuadPoints(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadPoints)) {
            return false;
        }
        QuadPoints that = (QuadPoints) other;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // keeps equals consistent with hashCode's use of Float.hashCode.
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four edges in declaration order with multiplier 31, so reordering the terms
        // changes every hash value.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "QuadPoints(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
