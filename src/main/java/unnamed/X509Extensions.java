package unnamed;

/**
 * The extensions of a certificate or time-stamp (the old X509Extensions) as TSTInfo reads them:
 * the sequence of extensions, kept as parsed and written back unchanged.
 */
public final class X509Extensions extends EncodableObject {
    /** The certificate-extension arc (id-ce); reading it loads the class, as TSTInfo does. */
    public static final ObjectIdentifier OID = new ObjectIdentifier("2.5.29");

    public final ASN1Sequence extensions;

    public X509Extensions(ASN1Sequence extensions) {
        this.extensions = extensions;
    }

    public static X509Extensions getInstance(ASN1Sequence sequence) {
        return sequence == null ? null : new X509Extensions(sequence);
    }

    @Override
    public Filter toASN1Primitive() {
        return this.extensions;
    }
}
