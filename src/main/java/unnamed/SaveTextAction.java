/*
 * Click handler for the text sheet's save button; it reads the input from the binding and reports
 * the result through onDone.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The text sheet's save button: blank text saves nothing; otherwise the sheet closes and onDone
 * gets (trimmed text, chosen colour).
 */
public final class SaveTextAction implements View.OnClickListener {
    public final TextInputSheetBinding binding;
    public final BottomSheetDialog dialog;
    public final PdfReaderActivity activity;
    public final Function2 onDone;
    public final Ref.IntRef color;

    public SaveTextAction(TextInputSheetBinding binding, BottomSheetDialog dialog, PdfReaderActivity activity,
            Function2 onDone, Ref.IntRef color) {
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
        this.onDone = onDone;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        String text = String.valueOf(binding.input.getText()).trim();
        // Whitespace-only input trims to empty, so such a click leaves the sheet open and calls
        // nothing.
        if (text.isEmpty()) {
            return;
        }
        // The dismiss is skipped while the activity is finishing or the dialog is hidden, yet
        // onDone still runs.
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The colour holder is read at click time, so its latest value is sent.
        onDone.invoke(text, color.element);
    }
}
