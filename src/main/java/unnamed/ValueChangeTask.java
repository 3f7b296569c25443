/*
 * Backs the signature pad's width and colour buttons. A click opens the shared stroke sheet set up
 * for just one choice. Each change the sheet reports goes straight to the pad and is saved to
 * preferences, so the pad opens with the same stroke next time.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadView;

import kotlin.Unit;

/**
 * The signature pad's width (kind 0) and colour (kind 1) buttons: the stroke sheet with just that
 * choice; each change goes to the pad at once and is kept as "sign_thickness" / "sign_color".
 */
public final class ValueChangeTask implements View.OnClickListener {
    public final byte kind;
    public final SignaturePadBinding binding;
    public final SignaturePadActivity activity;

    public ValueChangeTask(byte kind, SignaturePadBinding binding, SignaturePadActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignaturePadView pad = binding.padView;
        // Any kind other than 0 is treated as the colour button.
        boolean width = kind == 0;
        // Only the width button gets the thickness title. The pad's current thickness and colour
        // seed the sheet, and the final flag is true only for the colour button.
        StrokeSheetConfig config = new StrokeSheetConfig(
                width ? Integer.valueOf(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_thickness) : null,
                4.0F, 40.0F, 1.0F, pad.getThickness(), null, null, 1.0F, SliderStyle.DEFAULT, pad.getColor(), !width);
        // The sheet reports colour, thickness and opacity together; each button reads just its own
        // value and ignores the rest.
        kotlin.jvm.functions.Function3 onChange = (color, thickness, opacity) -> {
            if (width) {
                float value = ((Number) thickness).floatValue();
                pad.setThickness(value);
                // The write happens in the background; the pad already shows the new thickness.
                activity.getPrefs().prefs.edit().putFloat("sign_thickness", value).apply();
            } else {
                int value = ((Number) color).intValue();
                pad.setColor(value);
                activity.getPrefs().prefs.edit().putInt("sign_color", value).apply();
                // Refreshes the colour sample after the pad's colour changes.
                activity.updateColorSwatch();
            }
            return Unit.INSTANCE;
        };
        ReaderHelper.showStrokeSheet(activity, config, onChange, new ByteSignature((byte) 20));
    }
}
