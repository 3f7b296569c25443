/*
 * Immutable pair of a maximum line count and a minimum hidden line count, with field-wise
 * equality, a matching hash and a Params(...) text form.
 */
package unnamed;

public final class LineLimitParams {
    public final int maxLines;
    public final int minHiddenLines;

    public LineLimitParams(int maxLines, int minHiddenLines) {
        this.maxLines = maxLines;
        this.minHiddenLines = minHiddenLines;
    }

    /**
     * Only the two ints decide equality, and the class is final, so no subclass can break
     * symmetry.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineLimitParams)) return false;
        LineLimitParams params = (LineLimitParams) other;
        if (params.maxLines != this.maxLines) return false;
        if (params.minHiddenLines != this.minHiddenLines) return false;
        return true;
    }

    public final int hashCode() {
        // Example: maxLines 3 and minHiddenLines 2 give 3*31+2 = 95.
        return (Integer.hashCode(maxLines) * 31) + Integer.hashCode(minHiddenLines);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(maxLines=");
        builder.append(maxLines);
        builder.append(", minHiddenLines=");
        return MethodKindMapper.finishWithChar(builder, minHiddenLines, ')');
    }
}
