/*
 * Parses a PasswordRecipientInfo sequence by position, and tells the optional key-derivation field
 * apart by whether the second element is tagged.
 */
package unnamed;

/**
 * CMS PasswordRecipientInfo (implicitly tagged [3]): version, optional key-derivation algorithm
 * ([0]), key-encryption algorithm and the encrypted key.
 */
public final class PasswordRecipientNode extends Asn1Element {
    public IntegerNode version;
    public Asn1Element keyDerivationAlgorithm;
    public Asn1Element keyEncryptionAlgorithm;
    public Asn1Element encryptedKey;

    private PasswordRecipientNode(SequenceNode sequence) {
        super(sequence.encodable);
        int index = 0;
        this.version = IntegerNode.from(sequence.elementAt(index++));
        Asn1Element next = sequence.elementAt(index++);
        // A tagged second element is the [0] key-derivation algorithm, which moves the rest along:
        // four elements fill indexes 0, 1, 2, 3, while three fill 0, 1, 2.
        if (next instanceof TaggedNode) {
            this.keyDerivationAlgorithm = next;
            next = sequence.elementAt(index++);
        }
        this.keyEncryptionAlgorithm = next;
        this.encryptedKey = sequence.elementAt(index);
    }

    public static PasswordRecipientNode getInstance(TaggedNode tagged) {
        return new PasswordRecipientNode(SequenceNode.fromTagged(tagged, false));
    }
}
