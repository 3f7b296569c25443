/*
 * Wraps the keyboard's input connection for an EditText so that deleting next to an emoji removes
 * the whole emoji span instead of part of it. The constructor also fills the editor info with what
 * EmojiCompat can render, so the keyboard can offer only emoji the app can show.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * An input connection that deletes whole emoji spans around the cursor, and tells the keyboard
 * which emoji the app can show.
 */
public final class UserInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public UserInputConnection(EditorInfo editorInfo, InputConnection inputConnection, EditText editText) {
        // False marks the wrapped connection as fixed; it is not meant to be swapped later.
        super(inputConnection, false);
        this.editText = editText;
        // EmojiCompat.get throws when EmojiCompat was never configured, so the editor info is left
        // untouched in that case.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The helper returns true only when it removed an emoji span itself; otherwise the plain
        // deletion runs. False means the lengths count chars.
        return EmojiCompat.handleDeleteSurroundingText(this, this.editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same as above, but true tells the helper the lengths count code points.
        return EmojiCompat.handleDeleteSurroundingText(this, this.editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
