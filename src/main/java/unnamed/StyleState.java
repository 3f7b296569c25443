/*
 * A style with optional fill, dash and stroke parts. copyFrom first copies the base fields, then
 * rebuilds each part from another StyleState.
 */
package unnamed;

public final class StyleState extends StyleBase {
    public AppComponentHolder dash;
    public FillStyle fill;
    public StrokeStyle stroke;

    /**
     * The argument must be a StyleState, because it is cast without a check.
     */
    @Override
    public final void copyFrom(StyleBase styleBase) {
        copyBase(styleBase);
        StyleState styleState = (StyleState) styleBase;
        // A null part in the source clears the same part here. After the call, each of the three
        // parts is present exactly when it is present in the source.
        if (styleState.fill != null) {
            // The fill gets a fresh paint and fresh options rather than sharing the source's
            // objects.
            FillStyle fillStyle = new FillStyle((byte) 28, false);
            StyleValue2 fillPaint = new StyleValue2();
            fillStyle.paint = fillPaint;
            fillStyle.options = new StyleOptions2((byte) 0);
            this.fill = fillStyle;
            FillStyle sourceFill = styleState.fill;
            // Only the paint's value is carried over. The new options keep their constructed
            // state.
            fillPaint.value = ((StyleValue2) sourceFill.paint).value;
            ((StyleOptions2) sourceFill.options).getClass();
        } else {
            this.fill = null;
        }
        if (styleState.dash != null) {
            // The dash is rebuilt as a new holder and filled through its own copyFrom.
            this.dash = new AppComponentHolder((byte) 9);
            this.dash.copyFrom(styleState.dash);
        } else {
            this.dash = null;
        }
        if (styleState.stroke != null) {
            StrokeStyle strokeStyle = new StrokeStyle((byte) 22, false);
            StyleValue2 strokePaint = new StyleValue2();
            strokeStyle.paint = strokePaint;
            this.stroke = strokeStyle;
            StrokeStyle sourceStroke = styleState.stroke;
            sourceStroke.getClass();
            // As with fill, only the paint value moves across, into a newly made StyleValue2.
            strokePaint.value = ((StyleValue2) sourceStroke.paint).value;
            return;
        }
        this.stroke = null;
    }
}
