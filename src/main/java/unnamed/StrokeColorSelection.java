/*
 * Handles a colour picked on the PDF editor's stroke style sheet. It stores the colour in a Ref
 * shared with the sheet's other handlers, then repaints the opacity slider and the preview.
 * Finally it reports colour, width and opacity through onChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/** A swatch tap on the stroke sheet: the slider and preview take the colour, and onChange is told. */
public final class StrokeColorSelection implements Function1 {
    public final Ref.IntRef color;
    public final BtmSheetPdfEditStyleBinding binding;
    public final Function3 onChange;
    public final Ref.FloatRef width;
    public final Ref.FloatRef opacity;

    public StrokeColorSelection(Ref.IntRef color, BtmSheetPdfEditStyleBinding binding, Function3 onChange,
            Ref.FloatRef width, Ref.FloatRef opacity) {
        this.color = color;
        this.binding = binding;
        this.onChange = onChange;
        this.width = width;
        this.opacity = opacity;
    }

    @Override
    public Object invoke(Object value) {
        color.element = ((Number) value).intValue();
        binding.peStyleOpacity.setColor(color.element);
        binding.peStylePreview.setColor(color.element);
        // Width and opacity are read from their Refs at tap time, so the latest slider values go
        // out together with the new colour.
        onChange.invoke(color.element, width.element, opacity.element);
        return Unit.INSTANCE;
    }
}
