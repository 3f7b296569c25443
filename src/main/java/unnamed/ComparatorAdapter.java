package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A two-argument function returning an Int used as a Comparator (Kotlin's Comparator { a, b -> }). */
public final class ComparatorAdapter implements Comparator {
    public final Function2 compare;
    public final byte kind;

    public ComparatorAdapter(Function2 compare, byte kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
