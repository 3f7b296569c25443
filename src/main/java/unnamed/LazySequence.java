package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's Sequence.sortedWith: the source's elements in the comparator's order, sorted when
 * the sequence is walked (stable, like the list sort).
 */
public final class LazySequence implements ElementIterable, Sequence {
    public final Sequence source;
    public final Comparator comparator;
    public final byte kind;

    public LazySequence(Sequence source, Comparator comparator, byte kind) {
        this.source = source;
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        ArrayList list = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        list.sort(comparator);
        return list.iterator();
    }
}
