package unnamed;

/**
 * A context-tagged object that SignedData-like structures (SequenceBuilder) write as BER (the old
 * BERTaggedObject); a definite-length encoding, as TaggedObject writes, is valid BER too.
 */
public final class ExplicitTaggedEntry extends TaggedObject {
    public ExplicitTaggedEntry(boolean explicit, int tagNo, Object obj) {
        super(explicit, tagNo, obj);
    }
}
