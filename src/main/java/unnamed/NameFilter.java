package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the rename field (StreamExchange, kind 1): drops the characters a file name
 * cannot hold.
 */
public final class NameFilter implements InputFilter {
    private static final String RESERVED = "\\/:*?\"<>|";

    public final byte kind;

    public NameFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean reserved = RESERVED.indexOf(c) >= 0 || c < ' ';
            if (reserved && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!reserved && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the typed text as it is.
        return kept;
    }
}
