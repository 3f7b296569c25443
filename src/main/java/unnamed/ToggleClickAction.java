package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Clicks on the PDF editor's annotate bar: kind 0, the style swatch of the selected tool, opens
 * the stroke sheet for it (width for the pen, opacity for the highlighters, colour for all; the
 * underline and strike-through lines take their width from the text's height) and stores each
 * change under the tool's name as PdfEditStyleStore reads it; kind 1, the arrow, opens or closes
 * the eraser sizes.
 */
public final class ToggleClickAction implements View.OnClickListener {
    public final AnnotationToolbar toolbar;
    public final byte kind;

    public ToggleClickAction(AnnotationToolbar toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AnnotationToolbar toolbar = this.toolbar;
        if (kind != 0) {
            toolbar.setSubMenuVisible(!toolbar.subMenuVisible);
            return;
        }
        AnnotationTool tool = toolbar.selectedTool;
        PdfAnnotationController controller = toolbar.viewerHelper;
        if (tool == null || controller.busy) {
            return;
        }
        ToolStyle style = controller.preferences.getStyle(tool);
        boolean highlighter = tool == AnnotationTool.TEXT_HIGHLIGHT || tool == AnnotationTool.AREA_HIGHLIGHT;
        boolean hasWidth = tool == AnnotationTool.DOODLE;
        StrokeSheetConfig config = new StrokeSheetConfig(
                hasWidth ? Integer.valueOf(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_thickness) : null,
                1.0F, 30.0F, 1.0F, style.thickness, highlighter ? Float.valueOf(1.0F) : null, null, style.opacity,
                SliderStyle.DEFAULT, style.color, true);
        String name = tool.name();
        kotlin.jvm.functions.Function3 onChange = (color, width, opacity) -> {
            int newColor = ((Number) color).intValue();
            controller.preferences.prefs.edit()
                    .putInt(name + "_color", newColor)
                    .putFloat(name + "_thickness", ((Number) width).floatValue())
                    .putFloat(name + "_opacity", ((Number) opacity).floatValue())
                    .apply();
            toolbar.applyColor(newColor);
            controller.binding.pdfView.invalidate();
            return Unit.INSTANCE;
        };
        ReaderHelper.showStrokeSheet(controller.activity, config, onChange, new ByteSignature((byte) 20));
    }
}
