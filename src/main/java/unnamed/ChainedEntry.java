/*
 * Holds one immutable key/value pair as a Map.Entry, plus mutable next and prev links that thread
 * entries into a doubly linked chain. Equality and hashing use both key and value, so neither may
 * be null for those calls; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {

    public final Object key;
    public final Object value;
    /**
     * Both links start null and, unlike key and value, can be reassigned.
     */
    public ChainedEntry next;
    public ChainedEntry prev;

    public ChainedEntry(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChainedEntry)) return false;
        final ChainedEntry that = (ChainedEntry) o;
        return this.key.equals(that.key) && this.value.equals(that.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(final Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
