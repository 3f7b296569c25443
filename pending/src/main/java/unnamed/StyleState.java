package unnamed;

/**
 * copyFrom replaces fill, dash and stroke with new objects, or with null when the source has none.
 * Nothing is shared with the source.
 */
public final class StyleState extends StyleBase {
    public AppComponentHolder dash;
    public FillStyle fill;
    public StrokeStyle stroke;

    @Override
    public final void copyFrom(StyleBase styleBase) {
        copyBase(styleBase);
        // Throws ClassCastException unless the argument is a StyleState.
        StyleState styleState = (StyleState) styleBase;
        if (styleState.fill != null) {
            FillStyle fillStyle = new FillStyle((byte) 28, false);
            StyleValue fillPaint = new StyleValue();
            fillStyle.paint = fillPaint;
            fillStyle.options = new StyleOptions((byte) 0);
            this.fill = fillStyle;
            FillStyle sourceFill = styleState.fill;
            // Only the paint value is carried over. The new fill keeps its own fresh options.
            fillPaint.value = ((StyleValue) sourceFill.paint).value;
            ((StyleOptions) sourceFill.options).getClass();
        } else {
            this.fill = null;
        }
        if (styleState.dash != null) {
            this.dash = new AppComponentHolder((byte) 9);
            this.dash.copyFrom(styleState.dash);
        } else {
            this.dash = null;
        }
        if (styleState.stroke != null) {
            StrokeStyle strokeStyle = new StrokeStyle((byte) 22, false);
            StyleValue strokePaint = new StyleValue();
            strokeStyle.paint = strokePaint;
            this.stroke = strokeStyle;
            StrokeStyle sourceStroke = styleState.stroke;
            sourceStroke.getClass();
            strokePaint.value = ((StyleValue) sourceStroke.paint).value;
            return;
        }
        this.stroke = null;
    }
}
