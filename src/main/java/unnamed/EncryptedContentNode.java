package unnamed;

/**
 * CMS EncryptedContentInfo: content type, content-encryption algorithm and the encrypted octets.
 */
public final class EncryptedContentNode extends Asn1Element {
    public ObjectIdNode contentType;
    public AlgorithmId contentEncryptionAlgorithm;
    public OctetString encryptedContent;

    public EncryptedContentNode() {
        super(null);
    }
}
