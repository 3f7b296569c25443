/*
 * Value object for one text markup annotation. It reports its id and page through AnnotationItem.
 * It compares, hashes and prints by its six constructor values, so two markups with the same id,
 * page, kind, rectangles, color and opacity are equal.
 */
package unnamed;

import java.util.List;

/** A text markup (highlight, underline, strike-through) over the selected line rectangles. */
public final class MarkupData extends AnnotationItem {
    public final long id;
    public final int page;
    /**
     * Holds the same constant as type; equals, hashCode and toString read only this one.
     */
    public final MarkupType kind;
    /** QuadPoints, one per selected line. */
    public final List rects;
    public final int color;
    public final float opacity;

    /** The markup kind under the name the PDF writer reads. */
    public final MarkupType type;

    public MarkupData(long id, int page, MarkupType kind, List rects, int color, float opacity) {
        // type and kind always hold the same constant, which is why equality can leave type out.
        this.type = kind;
        this.id = id;
        this.page = page;
        this.kind = kind;
        this.rects = rects;
        this.color = color;
        this.opacity = opacity;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkupData)) {
            return false;
        }
        MarkupData that = (MarkupData) other;
        // Float.compare counts two NaN opacities as equal and 0.0 and -0.0 as different, unlike
        // ==.
        return id == that.id && page == that.page && kind == that.kind && rects.equals(that.rects) && color == that.color
                && Float.compare(opacity, that.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields that equals compares, with a multiplier of 31. Float.hashCode
        // separates 0.0 from -0.0 just as Float.compare does, so hashCode stays consistent with
        // equals.
        int result = Long.hashCode(id) * 31 + page;
        result = (result * 31 + kind.hashCode()) * 31 + rects.hashCode();
        return (result * 31 + color) * 31 + Float.hashCode(opacity);
    }

    @Override
    public final String toString() {
        return "MarkupData(id=" + id + ", page=" + page + ", kind=" + kind + ", rects=" + rects + ", color=" + color + ", opacity=" + opacity + ")";
    }
}
