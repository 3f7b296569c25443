/*
 * Handles a new value from the stroke sheet's opacity slider. It stores the value, shows it as a
 * whole percent, and passes the current colour, width and opacity to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The stroke sheet's opacity slider: shows the percentage and hands (color, width, opacity) on. */
public final class OpacityChangeListener implements Transform2 {
    /**
     * These are Refs, so a colour, width or opacity set elsewhere through the same Ref is read
     * here on the next change.
     */
    public final Ref.FloatRef opacity;
    public final Function3 onChange;
    public final Ref.IntRef color;
    public final Ref.FloatRef width;
    public final BtmSheetPdfEditStyleBinding binding;
    public final AdContext activity;

    public OpacityChangeListener(Ref.FloatRef opacity, Function3 onChange, Ref.IntRef color, Ref.FloatRef width,
            BtmSheetPdfEditStyleBinding binding, AdContext activity) {
        this.opacity = opacity;
        this.onChange = onChange;
        this.color = color;
        this.width = width;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and read as a float fraction.
        opacity.element = ((Number) value).floatValue();
        // For example, 0.37 gives Math.round(37.0) = 37, which is filled into the doksy_pe_percent
        // string.
        binding.peStyleOpacityValue.setText(activity.getString(R.string.doksy_pe_percent, Math.round(opacity.element * 100f)));
        onChange.invoke(color.element, width.element, opacity.element);
        return Unit.INSTANCE;
    }
}
