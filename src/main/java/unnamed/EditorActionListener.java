package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The keyboard's action key on the app's text fields, chosen by kind (the release build merged
 * them): kind 1, the PDF password sheet, confirms as the Done button does; kind 4, the rename
 * field of the tool result screen (StreamExchange), and the file picker's search field (no-arg,
 * kind 0) close the keyboard, the text already being applied as it is typed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final byte kind;

    public EditorActionListener() {
        this(null, (byte) 0);
    }

    public EditorActionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 1:
                ((PdfPasswordSheetBinding) this.target).btnDone.performClick();
                return true;
            case 4:
                EditText nameInput = (EditText) ((StreamExchange) this.target).call;
                AppUtils.hideKeyboard(nameInput);
                nameInput.clearFocus();
                return true;
            default:
                AppUtils.hideKeyboard(view);
                return true;
        }
    }
}
