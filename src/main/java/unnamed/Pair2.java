/*
 * Serializable pair of two nullable values with value-based equality, hashing, and a "(first,
 * second)" text form.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {

    public final Object first;

    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when other is this same instance, or when both components are equal under
        // CharUtils.areEqual.
        boolean z;
        if (this == other) {
            z = true;
        }
        else if (!(other instanceof Pair2)) {
            return false;
        }
        else {
            Pair2 pair = (Pair2) other;
            if (CharUtils.areEqual(this.first, pair.first)) {
                z = CharUtils.areEqual(this.second, pair.second);
            }
            else {
                z = false;
            }
        }
        
        return z;
    }

    @Override
    public final int hashCode() {
        // A null component counts as 0, so the hash is hash(first) * 31 + hash(second); with first
        // null and second hashing to 5, the result is 5.
        int result = 0;

        Object first = this.first;
        int i = 0;
        if (first != null) {
            result = first.hashCode();
        }

        result *= 31;

        Object second = this.second;
        if (second != null) {
            i = second.hashCode();
        }

        return i + result;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
