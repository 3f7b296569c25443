package unnamed;

/** A shared default built from a one-byte kind (ConstantsHolder2.DEFAULT_BYTE); TaggedValue pairs a tag with a value. */
public final class TaggedValue3 {
    public final byte kind;

    public TaggedValue3(byte kind) {
        this.kind = kind;
    }
}
