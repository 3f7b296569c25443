/*
 * Encodes an optional version and two optional integers as a DER SEQUENCE, in that order, and
 * skips any null field.
 */
package unnamed;

public final class TaggedSequence extends EncodableObject
{
    public Filter version;
    public IntegerObject taggedFirst;
    public IntegerObject taggedSecond;
    
    @Override
    public final Filter toFilter() {
        final ChainBuilder chainBuilder = new ChainBuilder();
        final Filter version = this.version;
        if (version != null) {
            chainBuilder.add(version);
        }
        final Filter taggedFirst = this.taggedFirst;
        if (taggedFirst != null) {
            // Context tags 0 and 1 tell the two integers apart, so either one can be left out
            // while the other is still identified.
            chainBuilder.add(new TaggedObject(false, 0, taggedFirst));
        }
        final Filter taggedSecond = this.taggedSecond;
        if (taggedSecond != null) {
            chainBuilder.add(new TaggedObject(false, 1, taggedSecond));
        }
        return new DerSequence(chainBuilder);
    }
}
