package unnamed;

/**
 * A long-valued slot. The document-info reader keeps unsigned 32-bit record values in value; the
 * UI kit's typed long value keeps its expression in expr and caches its hash in cachedHash.
 */
public final class LongValue {
    public long value;
    public Animatable2 expr;
    public Integer cachedHash;

    public LongValue() {
    }

    public LongValue(Animatable2 expr) {
        this.expr = expr;
    }
}
