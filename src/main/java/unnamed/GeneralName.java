package unnamed;

/**
 * A GeneralName of the bundled signature parser (the old X.509 GeneralName) as TSTInfo reads its
 * tsa: the choice's tag and the name it tags. A directory name (tag 4) is tagged explicitly,
 * the other choices implicitly.
 */
public final class GeneralName extends EncodableObject {
    public final int tagNo;
    public final Filter name;

    public GeneralName(int tagNo, Filter name) {
        this.tagNo = tagNo;
        this.name = name;
    }

    public static GeneralName getInstance(TaggedObject tagged) {
        return tagged == null ? null : new GeneralName(tagged.tagNo, tagged.getObject());
    }

    @Override
    public Filter toASN1Primitive() {
        return new TaggedObject(this.tagNo == 4, this.tagNo, this.name);
    }
}
