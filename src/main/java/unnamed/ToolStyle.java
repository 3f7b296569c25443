/*
 * Immutable value holding a thickness, an opacity and a packed int color, with equality and
 * hashing based on those three fields.
 */
package unnamed;

public final class ToolStyle {

    public final float thickness;

    public final float opacity;

    public final int color;

    public ToolStyle
            (float thickness,
             float opacity,
             int color) {
        this.color = color;
        this.thickness = thickness;
        this.opacity = opacity;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof ToolStyle)) return false;

        ToolStyle that = ((ToolStyle) obj);

        if (this.color != that.color) return false;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.thickness, that.thickness) != 0) return false;

        if (Float.compare(this.opacity, that.opacity) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Starts from the color times 31, mixes in the thickness through hashFloat, then adds the
        // opacity's hash. These are the same fields equals compares.
        int result = Integer.hashCode(this.color) * 31;

        result = CodegenHelpers.hashFloat(this.thickness, result, 31);

        return Float.hashCode(this.opacity) + result;
    }

    @Override
    public String toString() {
        return "ToolStyle(" + "color=" + this.color + ", thickness=" + this.thickness + ", opacity=" + this.opacity + ")";
    }

}
