/*
 * Inserts received content into a TextView's editable text. The first clip item that yields text
 * replaces the current selection, and each later item goes in after a newline at the cursor.
 * Content from source 2 is handed back untouched; everything else is reported as consumed by
 * returning null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class ReceiveContentHelper {

    public static ContentInfoCompat onReceive(View view, ContentInfoCompat receivedContent) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + receivedContent);
        }
        ContentInfoCompat contentPayload = receivedContent;
        // Returning the payload unchanged leaves its handling to the caller.
        if (contentPayload.getSource() == 2) {
            return receivedContent;
        }
        ClipData clip = contentPayload.getClip();
        int flags = contentPayload.getFlags();
        // The view must be a TextView whose text is Editable, or the casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence charSequence;
            // Flag bit 1 asks for plain text: each item is coerced to text, and any spans are
            // dropped by converting it to a String.
            if ((flags & 1) != 0) {
                charSequence = itemAt.coerceToText(context);
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            } else {
                charSequence = itemAt.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as the first insertion.
            if (charSequence != null) {
                if (!replaced) {
                    int selectionMin = Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable));
                    int selectionMax = Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable));
                    // Selection offsets are -1 when the text has no selection, so both ends are
                    // clamped to 0 and the content goes at the start.
                    int start = Math.max(0, selectionMin);
                    int end = Math.max(0, selectionMax);
                    // The cursor moves to the end of the range before the replace, so later items
                    // inserted at the selection end follow the replaced text.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, charSequence);
                    replaced = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequence);
                }
            }
        }
        // Null tells the caller that all content was consumed, even when no item yielded text.
        return null;
    }
}
