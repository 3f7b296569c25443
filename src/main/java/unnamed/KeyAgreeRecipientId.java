package unnamed;

/**
 * The identifier of a key-agree recipient: issuer and serial number (null when it is a tagged
 * recipient key identifier).
 */
public final class KeyAgreeRecipientId {
    public final IssuerSerialNode issuerSerial;

    public KeyAgreeRecipientId(Asn1Element element) {
        this.issuerSerial = element instanceof TaggedNode ? null : IssuerSerialNode.getInstance(element);
    }
}
