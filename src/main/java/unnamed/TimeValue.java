/*
 * Immutable holder for a single long value set at construction.
 */
package unnamed;

public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
