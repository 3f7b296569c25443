package unnamed;

public final class TaggedSequence extends f
{
    public ASN1Element version;
    public ASN1Element taggedFirst;
    public ASN1Element taggedSecond;
    
    @Override
    public final Filter toFilter() {
        final ChainBuilder chainBuilder = new ChainBuilder();
        final ASN1Element version = this.version;
        if (version != null) {
            chainBuilder.add(version);
        }
        final ASN1Element taggedFirst = this.taggedFirst;
        if (taggedFirst != null) {
            chainBuilder.add(new TaggedObject(false, 0, taggedFirst));
        }
        final ASN1Element taggedSecond = this.taggedSecond;
        if (taggedSecond != null) {
            chainBuilder.add(new TaggedObject(false, 1, taggedSecond));
        }
        return new FilterChain(chainBuilder);
    }
}
