package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Turns the emoji typed into an edit text into emoji spans while enabled (the emoji edit-text
 * helper's watcher).
 */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public LoadCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /** When the registry has loaded, the whole text is processed and the selection kept. */
    public static void processOnEnable(EditText editText, int loadState) {
        if (loadState != EmojiRegistry.LOAD_STATE_SUCCEEDED || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        EmojiRegistry.getInstance().process(text, 0, text.length());
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (this.editText.isInEditMode() || !this.enabled || before > count || !(text instanceof Spannable)) {
            return;
        }
        EmojiRegistry.getInstance().process(text, start, start + count);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
