/*
 * Collects longs in a growable array. build trims a copy to size and wraps it in a LongArrayValue,
 * leaving the builder's own array in place.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends ArrayBuilderBase {
    public long[] values;
    public int size;

    @Override // unnamed.ArrayBuilderBase
    public final Object build() {
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        return new LongArrayValue(copyOf);
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.values;
        if (current.length < requiredCapacity) {
            // The array grows to at least double its length: length 4 needing 5 becomes 8, and
            // length 4 needing 20 becomes 20.
            int doubled = current.length * 2;
            if (requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }
            this.values = Arrays.copyOf(current, requiredCapacity);
        }
    }

    @Override // unnamed.ArrayBuilderBase
    public final int size() {
        return this.size;
    }
}
