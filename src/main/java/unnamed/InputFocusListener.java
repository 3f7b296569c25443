/*
 * Swaps a conversion sheet's input background between the active and idle drawables as focus
 * changes. Kind 0 selects the name field, and any other kind selects the password field.
 */
package unnamed;

import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final ConvertPdfSheetBinding binding;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean filled) {
        ConvertPdfSheetBinding binding;
        // Each listener is bound to one field by the kind given at construction. filled is the
        // focus state passed in by the view, with true meaning focus gained.
        switch (this.kind) {
            case 0:
                binding = this.binding;

                binding.nameField.setBackgroundResource(filled ? R.drawable.doksy_bg_input_active : R.drawable.doksy_bg_input_idle);
                return;
            default:
                binding = this.binding;

                binding.passwordField.setBackgroundResource(filled ? R.drawable.doksy_bg_input_active : R.drawable.doksy_bg_input_idle);
                return;
        }
    }

    public InputFocusListener(ConvertPdfSheetBinding binding, byte b) {
        this.kind = b;
        this.binding = binding;
    }
}
