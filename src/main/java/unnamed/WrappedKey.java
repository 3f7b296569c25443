/*
 * KeyReference subclass that holds a single KeyEntry in its final key field.
 */
package unnamed;

public final class WrappedKey extends KeyReference {
    public final KeyEntry key;

    public WrappedKey(KeyEntry key) {
        this.key = key;
    }
}
