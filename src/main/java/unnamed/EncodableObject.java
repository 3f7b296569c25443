package unnamed;

/**
 * An ASN.1 structure of the bundled parser (the old ASN1Encodable): it builds its DER primitive on
 * demand, which is what DerOutputStream writes.
 */
public abstract class EncodableObject implements DerConvertible {
    // Building the DER primitive is one step that the bundled copy names toPrimitive,
    // toASN1Primitive, buildContentInfo or c; a structure overrides the name it uses and the others
    // hand on to it.
    public Filter toPrimitive() {
        return toASN1Primitive();
    }

    public Filter toASN1Primitive() {
        return buildContentInfo();
    }

    public Filter buildContentInfo() {
        return c();
    }

    /** The same step under its letter name (PkiFreeText, SequenceBuilder). */
    public Filter c() {
        throw new IllegalStateException(getClass().getName() + " builds no DER primitive");
    }

    @Override
    public Filter toFilter() {
        return toPrimitive();
    }

    /** The DER encoding of this structure. */
    public byte[] getEncoded() throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new DerOutputStream(bytes).writeObject(this);
        return bytes.toByteArray();
    }
}
