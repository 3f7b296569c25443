package unnamed;

/**
 * A tag object kept by Utf8Utils2 (kind is the merged class's case). Nothing in the tree reads
 * it, so it carries only its kind.
 */
public final class TaggedInstance {
    public final byte kind;

    public TaggedInstance(byte kind) {
        this.kind = kind;
    }
}
