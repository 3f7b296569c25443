/*
 * Turns the stroke sheet's width slider position into a width and pushes it on. Each progress
 * change stores the new width in the shared width holder, refreshes the label and preview from it,
 * and then hands the current color, width and opacity to onChange. Color and opacity are only read
 * here. The touch start and stop callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * The stroke sheet's width slider: each position is widthStep above minWidth; the label and
 * preview follow, and onChange gets (color, width, opacity).
 */
public final class WidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Ref.FloatRef width;
    public final StrokeSheetConfig config;
    public final Function3 onChange;
    public final Ref.IntRef color;
    public final Ref.FloatRef opacity;
    public final BtmSheetPdfEditStyleBinding binding;

    public WidthSeekListener(Ref.FloatRef width, StrokeSheetConfig config, Function3 onChange, Ref.IntRef color,
            Ref.FloatRef opacity, BtmSheetPdfEditStyleBinding binding) {
        this.width = width;
        this.config = config;
        this.onChange = onChange;
        this.color = color;
        this.opacity = opacity;
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a programmatic setProgress also updates the width and
        // notifies. Example: progress 3, minWidth 1 and widthStep 0.5 give 1 + 3 × 0.5 = 2.5, and
        // progress 0 gives minWidth.
        width.element = config.minWidth + progress * config.widthStep;
        // The width is stored first because the label reads it from the shared holder.
        ReaderHelper.updateStrokeLabel(binding, width, config, color);
        onChange.invoke(color.element, width.element, opacity.element);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
