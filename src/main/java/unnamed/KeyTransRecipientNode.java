/*
 * Wraps an ASN.1 sequence as a CMS KeyTransRecipientInfo, reading its four parts by position:
 * version, recipient identifier, key-encryption algorithm and encrypted key. getInstance hands
 * back an element that is already wrapped as it is.
 */
package unnamed;

/**
 * CMS KeyTransRecipientInfo: version, recipient identifier, key-encryption algorithm and the
 * encrypted key.
 */
public final class KeyTransRecipientNode extends Asn1Element {
    public IntegerNode version;
    public RecipientIdNode recipientIdentifier;
    public Asn1Element keyEncryptionAlgorithm;
    public Asn1Element encryptedKey;

    private KeyTransRecipientNode(SequenceNode sequence) {
        super(sequence.encodable);
        this.version = IntegerNode.from(sequence.elementAt(0));
        this.recipientIdentifier = new RecipientIdNode(sequence.elementAt(1));
        this.keyEncryptionAlgorithm = sequence.elementAt(2);
        this.encryptedKey = sequence.elementAt(3);
    }

    public static KeyTransRecipientNode getInstance(Asn1Element element) {
        if (element instanceof KeyTransRecipientNode) {
            return (KeyTransRecipientNode) element;
        }
        // Any other element must be a SequenceNode, or this cast throws ClassCastException.
        return new KeyTransRecipientNode((SequenceNode) element);
    }
}
