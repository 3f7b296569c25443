/*
 * Hands every Spannable and CharSequence call to the wrapped text. Before the first setSpan or
 * removeSpan, a PrecomputedText (API 28 and up) is swapped for a SpannableString copy, so span
 * edits land on the copy. Reads never cause the swap.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * The text emoji spans are added to. It wraps the given Spannable; a PrecomputedText cannot take
 * new spans, so the first change copies it into a SpannableString.
 */
public final class EmojiSpannable implements Spannable {
    public Spannable delegate;
    /**
     * Set by the first mutating call whether or not a copy was made, so the instanceof check runs
     * at most once.
     */
    public boolean copied;

    public EmojiSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    private void copyIfPrecomputed() {
        if (!copied && Build.VERSION.SDK_INT >= 28 && delegate instanceof PrecomputedText) {
            // For example, on API 29 with a PrecomputedText delegate, the first setSpan replaces
            // delegate with a SpannableString. The old PrecomputedText is left without the new
            // span.
            delegate = new SpannableString(delegate);
        }
        copied = true;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        copyIfPrecomputed();
        delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        copyIfPrecomputed();
        delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        // Reads go to whatever delegate is at that moment, so after the swap they reflect the
        // copy.
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
