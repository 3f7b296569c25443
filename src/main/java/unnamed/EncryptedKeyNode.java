/*
 * Parses a two-element ASN.1 sequence by position: element 0 becomes the recipient identifier and
 * element 1's octets become the encrypted key.
 */
package unnamed;

/**
 * A CMS RecipientEncryptedKey: the recipient's identifier and the encrypted key.
 */
public final class EncryptedKeyNode {
    public final KeyAgreeRecipientId identifier;
    public final OctetString encryptedKey;

    private EncryptedKeyNode(SequenceNode sequence) {
        this.identifier = new KeyAgreeRecipientId(sequence.elementAt(0));
        this.encryptedKey = new OctetString(Asn1Element.octetsOf(sequence.elementAt(1)));
    }

    public static EncryptedKeyNode getInstance(Asn1Element element) {
        // An element that is not a SequenceNode fails this cast with ClassCastException.
        return new EncryptedKeyNode((SequenceNode) element);
    }
}
