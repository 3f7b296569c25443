package unnamed;

import java.util.Arrays;

/** The copy's growable int array for decoding; only the first size entries are in use. */
public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] data;
    public int size;

    @Override
    public Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (this.data.length < requiredCapacity) {
            // Grows to the larger of the request and double the length.
            this.data = Arrays.copyOf(this.data, Math.max(requiredCapacity, this.data.length * 2));
        }
    }

    @Override
    public int size() {
        return this.size;
    }
}
