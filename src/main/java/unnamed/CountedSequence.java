/*
 * Wraps a source sequence with a count that must be zero or more; the constructor throws
 * IllegalArgumentException on a negative count. drop merges extra counts into a single wrapper
 * over the same source, and iteration is handed to a SkipIterator built over this wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ElementIterable, SequenceBase {
    public final ElementIterable source;
    public final int count;

    public CountedSequence(ElementIterable sequence, int count) {
        this.source = sequence;
        this.count = count;
        if (this.count < 0) {
            String message = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final ElementIterable drop(int n) {
        int total = this.count + n;
        // When count + n goes negative, as when adding to a count near Integer.MAX_VALUE
        // overflows, this wrapper is nested inside a new one. Otherwise they merge, so count 3
        // with drop(2) gives count 5 over the same source.
        return total < 0 ? new CountedSequence(this, n) : new CountedSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new SkipIterator(this);
    }

}
