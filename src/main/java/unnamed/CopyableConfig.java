/*
 * Produces a copy of a style configuration by handling each nested part on its own, keeping null
 * parts null. State held by the base class is taken over last through copyFrom, and clone returns
 * the same result as copy.
 */
package unnamed;

public class CopyableConfig extends ContentHolder2 {
    public ParaMargin border;
    public CopyableState stroke;
    public String name;
    public ShadowData shadow;
    public MarkerData marker;
    public MarginData layout;
    public CopyableNode4 pattern;
    public FillData fill;

    @Override
    public final CopyableConfig copy() {
        CopyableConfig placeholder = new CopyableConfig();
        // Strings are immutable, so sharing the name reference is enough.
        placeholder.name = this.name;

        if (this.fill != null) {
            // Only the value field is carried into a new FillData.
            FillData fillColor = new FillData();
            fillColor.value = this.fill.value;
            placeholder.fill = fillColor;
        } else {
            placeholder.fill = null;
        }

        if (this.stroke != null) {
            // Stroke, border and layout each produce their own copy through copyInstance.
            placeholder.stroke = this.stroke.copyInstance();
        } else {
            placeholder.stroke = null;
        }

        if (this.shadow != null) {
            // Shadow, pattern and marker get a new default instance, and none of the source's
            // field values are put into it.
            placeholder.shadow = new ShadowData();
        } else {
            placeholder.shadow = null;
        }

        if (this.border != null) {
            placeholder.border = this.border.copyInstance();
        } else {
            placeholder.border = null;
        }

        if (this.layout != null) {
            placeholder.layout = this.layout.copyInstance();
        } else {
            placeholder.layout = null;
        }

        if (this.pattern != null) {
            placeholder.pattern = new CopyableNode4();
        } else {
            placeholder.pattern = null;
        }

        if (this.marker != null) {
            placeholder.marker = new MarkerData();
        } else {
            placeholder.marker = null;
        }

        // This runs after the fields above, so this object's base-class state is applied to the
        // finished copy.
        placeholder.copyFrom(this);
        return placeholder;
    }

    @Override
    public final Object clone() {
        CopyableConfig copy = this.copy();
        return copy;
    }
}
