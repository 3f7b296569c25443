package unnamed;

import java.util.Iterator;

/** A sequence read from a text, by kind: 5 its lines (split at \r\n, \n or \r, as Kotlin's lineSequence). */
public final class TextSource implements ElementIterable {
    public final CharSequence text;
    public final byte kind;

    public TextSource(CharSequence text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}
