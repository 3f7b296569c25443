/*
 * Re-runs emoji processing over a TextView's text on behalf of an input filter, but only while the
 * view and the filter are both still reachable and that filter is still installed on the view.
 * Both are held weakly, so a pending task does not keep either from being garbage collected; if
 * either is gone the run does nothing.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterTask extends Callback3 {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public TextFilterTask(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override // unnamed.Callback3
    public final void onRun() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                int i = 0;
                // Filters are compared by identity, so an equal but distinct filter does not
                // count; the method returns at the first match.
                while (i < filters.length) {
                    if (filters[i] != filter) {
                        i++;
                    } else {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            EmojiCompat processor = EmojiCompat.get();
                            // A null text is processed over an empty range; the view's text is
                            // replaced only when a different object comes back.
                            CharSequence processed = processor.process(text, 0, text == null ? 0 : text.length());
                            if (text != processed) {
                                // Selection is read from the processed text before setText and
                                // reapplied afterwards; with only one end set the cursor collapses
                                // to it, and with neither nothing changes.
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable) processed;
                                    if (selectionStart >= 0 && selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection(spannable, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionEnd);
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
