/*
 * Pool key pairing an array length with the array class; release hands the key back to the
 * ByteTypedNode it was built with.
 */
package unnamed;

public final class ArrayKey implements NodeHelper {
    public final ByteTypedNode pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(ByteTypedNode pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.release(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayKey)) {
            return false;
        }
        ArrayKey arrayKey = (ArrayKey) other;
        // Two keys are equal only with the same size and the very same Class object; hashCode
        // agrees with this, e.g. size 4 with a null class hashes to 124.
        return this.size == arrayKey.size && this.arrayClass == arrayKey.arrayClass;
    }

    @Override
    public final int hashCode() {
        int result = this.size * 31;
        Class arrayClass = this.arrayClass;
        return result + (arrayClass != null ? arrayClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + '}';
    }

}
