/*
 * A TextWatcher for the text input sheet that does its work only after each change to the text,
 * when it asks ReaderHelper to update the save button from the binding.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the text sheet's save button enabled only while there is non-blank text. */
public final class SaveButtonWatcher implements TextWatcher {
    public final TextInputSheetBinding binding;
    public final byte kind;

    public SaveButtonWatcher(TextInputSheetBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change to the Editable, whether typed or set in code.
        ReaderHelper.updateSaveButton(binding);
    }
}
