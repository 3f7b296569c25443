package unnamed;

/**
 * The merged object DefaultValues builds as defaultMode (kind 1). Nothing in the tree reads
 * DefaultValues.defaultMode and nothing says what the kind does, so it only keeps its kind.
 */
public final class DefaultMode {
    public final byte kind;

    public DefaultMode(byte kind) {
        this.kind = kind;
    }
}
