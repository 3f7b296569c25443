/*
 * Assembles an encodable sequence in a fixed order: version, digest algorithm, content type,
 * optional tagged entries 0 and 1, and trailer, all wrapped in an IndefiniteLengthSequence. Each
 * tagged entry is added only when it is present, as an ExplicitTaggedEntry or a TaggedObject
 * depending on its flag.
 */
package unnamed;

public final class SequenceBuilder extends EncodableObject {
    public IntegerObject version;
    public Decoder digestAlgorithm;
    public OptionalPairSequence contentType;
    public Decoder tagged0;
    public Decoder tagged1;
    public Decoder trailer;
    public boolean explicitE;
    public boolean explicitF;

    @Override
    public final Filter c() {
        ChainBuilder v = new ChainBuilder();
        v.add(this.version);
        v.add(this.digestAlgorithm);
        v.add(this.contentType);
        // Tag numbers 0 and 1 tell the two optional entries apart, and a null entry is left out
        // entirely.
        if (this.tagged0 != null) {
            v.add(this.explicitE
                    ? new ExplicitTaggedEntry(false, 0, this.tagged0)
                    : new TaggedObject(false, 0, this.tagged0));
        }
        if (this.tagged1 != null) {
            v.add(this.explicitF
                    ? new ExplicitTaggedEntry(false, 1, this.tagged1)
                    : new TaggedObject(false, 1, this.tagged1));
        }
        v.add(this.trailer);
        return new IndefiniteLengthSequence(v);
    }
}
