/*
 * Immutable value for an annotation that covers a rectangular area of a page. It holds an id, a
 * page number, a QuadPoints region, a color int and an opacity, and exposes id and page through
 * the AnnotationItem overrides. Equality and hashing both use all five fields, so two items built
 * from the same values behave as the same key in maps and sets.
 */
package unnamed;

public final class AreaItem extends AnnotationItem {
    public final long id;
    public final int page;
    public final QuadPoints rect;
    public final int color;
    public final float opacity;

    /**
     * The null check on rect runs before any field is set, so a null fails at once.
     */
    public AreaItem(long id, int page, QuadPoints rect, int color, float opacity) {
        super();
        rect.getClass();
        this.id = id;
        this.page = page;
        this.rect = rect;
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
        if (!(other instanceof AreaItem)) {
            return false;
        }
        AreaItem that = (AreaItem) other;
        // The two primitive fields are compared first, so the rect comparison only runs when they
        // already match.
        if (this.id != that.id || this.page != that.page) {
            return false;
        }
        if (!ArgChecks.areEqual(this.rect, that.rect)) {
            return false;
        }
        if (this.color != that.color) {
            return false;
        }
        // Float.compare treats two NaN opacities as equal and tells 0.0f apart from -0.0f, which
        // keeps equals consistent with Float.hashCode below.
        return Float.compare(this.opacity, that.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them. rect.hashCode is called
        // without a null check, so the hash relies on the constructor having rejected a null rect.
        int result = ConcatUtils.mix(this.page, Long.hashCode(this.id) * 31, 31);
        result = (this.rect.hashCode() + result) * 31;
        result = ConcatUtils.mix(this.color, result, 31);
        return Float.hashCode(this.opacity) + result;
    }

    @Override
    public final String toString() {
        return "AreaItem(id=" + this.id + ", page=" + this.page + ", rect=" + this.rect + ", color=" + this.color + ", opacity=" + this.opacity + ")";
    }
}
