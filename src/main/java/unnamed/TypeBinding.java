/*
 * Immutable pairing of a Class with an ItemFactory.
 */
package unnamed;

public final class TypeBinding {
    public final Class type;
    public final ItemFactory factory;

    public TypeBinding(Class type, ItemFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
