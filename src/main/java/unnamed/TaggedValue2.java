/*
 * Pairs a RuntimeResolver payload with a byte tag, both fixed at construction.
 */
package unnamed;

public final class TaggedValue2 {
    public final byte tag;

    public final RuntimeResolver payload;

    public TaggedValue2(RuntimeResolver runtimeResolver, byte b) {
        this.tag = b;
        this.payload = runtimeResolver;
    }
}
