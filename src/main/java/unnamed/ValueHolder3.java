/*
 * Holds one DataRepository reference, set at construction and never reassigned.
 */
package unnamed;

public final class ValueHolder3 {
    public final DataRepository repository;

    public ValueHolder3(DataRepository repository) {
        this.repository = repository;
    }
}
