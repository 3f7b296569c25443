/*
 * A text mask whose behavior is fixed by the constructor that built it. The one-argument
 * constructor sets mode 1, and the two-argument constructor sets mode 0. In mode 1, applyText and
 * applyRange first ask PatternDefaults which pattern fits the new text, and switch the mask config
 * when that pattern differs from the current one. After applying an edit, applyRange moves the
 * cursor onto an input slot. Mode 0 hands both methods to the base class, and onError forwards the
 * exception to the callback in every mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

public final class TextRangeHandler extends TextMaskBase {
    /**
     * Set only by the constructors: 1 by the single-callback constructor and 0 by the two-argument
     * one.
     */
    public final byte mode;
    public final ErrorCallback errorHandler;

    public TextRangeHandler(ErrorCallback errorHandler) {
        super(PatternDefaults.DEFAULT_CONFIG);
        this.mode = 1;
        this.errorHandler = errorHandler;
    }

    @Override
    public void applyRange(String text, Integer cursorStart) {
        switch (this.mode) {
            case 1: {
                EditRange editRange = AppUtils.computeEditRange(this.getDisplayText(), text);
                // The edit's start is recovered by subtracting the number of added characters from
                // the caller's cursor. A cursor of 5 after 2 added characters gives 3, and a
                // negative result is clamped to 0 on the next lines.
                int delta = cursorStart.intValue() - editRange.added;
                if (delta < 0) {
                    delta = 0;
                }
                EditRange adjusted = new EditRange(delta, editRange.added, editRange.removed);
                String oldText = this.getRawText();
                // The returned end index is where the forward search for the next input slot
                // begins if the pattern stays the same.
                int endIndex = this.applyEdit(adjusted, text);
                // The raw text is read before and after the edit so that a pattern switch can diff
                // the two versions later.
                String newText = this.getRawText();
                String openingTag = PatternDefaults.patternFor(newText);
                // A null result means the new text still fits the current pattern, so the first
                // branch keeps the config and only moves the cursor.
                String closingTag = openingTag.equals(config.pattern) ? null : openingTag;
                if (closingTag == null) {
                    int currentCursor = this.getCursor();
                    int target = currentCursor;
                    int pos = endIndex;
                    // The cursor is advanced only when the edit began before the current cursor.
                    // It then skips non-slot elements and is capped at the display text length.
                    if (delta < currentCursor) {
                        // move forward to the next input slot
                        while (pos < ((ArrayList<?>)this.getElements()).size() && !(((ArrayList<?>)this.getElements()).get(pos) instanceof InputSlot)) {
                            ++pos;
                        }
                        target = Math.min(pos, this.getDisplayText().length());
                    }
                    this.cursor = target;
                } else {
                    // The pattern changed, so the config is replaced and the whole raw text is
                    // inserted again from position 0 under the new mask.
                    this.updateConfig(new MaskConfig(PatternDefaults.DEFAULT_VALUE, closingTag, config.settings), false);
                    this.insertText(0, null, newText);
                    EditRange diff2 = AppUtils.computeEditRange(oldText, newText);
                    // This value counts input slots, not element indexes. With start 2 and added
                    // 1, the loop below walks past three InputSlot elements, and the next loop
                    // then lands on the following slot.
                    int changedStart = diff2.start + diff2.added;
                    int idx = 0;
                    int matches = 0;
                    while (idx < ((ArrayList<?>)this.getElements()).size() && matches < changedStart) {
                        Object element = ((ArrayList<?>)this.getElements()).get(idx);
                        if (element instanceof InputSlot) {
                            ++matches;
                        }
                        ++idx;
                    }
                    while (idx < ((ArrayList<?>)this.getElements()).size() && !(((ArrayList<?>)this.getElements()).get(idx) instanceof InputSlot)) {
                        ++idx;
                    }
                    this.cursor = idx;
                }
                return;
            }
            default: {
                super.applyRange(text, cursorStart);
                break;
            }
        }
    }

    @Override
    public final void onError(PatternSyntaxException exception) {
        switch (this.mode) {
            case 0: {
                ((ErrorCallback) this.errorHandler).invoke(exception);
                break;
            }
            default: {
                ((ErrorCallback) this.errorHandler).invoke(exception);
            }
        }
    }

    @Override
    public void applyText(String text) {
        switch (this.mode) {
            case 1: {
                String pattern = PatternDefaults.patternFor(text);
                String string = pattern.equals(config.pattern) ? null : pattern;
                if (string != null) {
                    // The config is switched before the base class applies the text, so the text
                    // is laid out under the pattern that fits it.
                    this.updateConfig(new MaskConfig(PatternDefaults.DEFAULT_VALUE, string, config.settings), false);
                }
                super.applyText(text);
                return;
            }
            default: {
                super.applyText(text);
            }
        }
    }

    /**
     * Builds the mode-0 variant on the given config; edits and text then go straight to the base
     * class.
     */
    public TextRangeHandler(MaskConfig source, ErrorCallback errorHandler) {
        super(source);
        this.mode = 0;
        this.errorHandler = errorHandler;
    }
}
