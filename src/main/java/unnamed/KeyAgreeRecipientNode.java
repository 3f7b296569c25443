/*
 * Walks the implicitly tagged sequence with a moving index, because the user keying material is
 * optional and shifts every later position.
 */
package unnamed;

/**
 * CMS KeyAgreeRecipientInfo (implicitly tagged [1]): version, originator, optional user keying
 * material, key-encryption algorithm and the recipient encrypted keys.
 */
public final class KeyAgreeRecipientNode extends Asn1Element {
    public IntegerNode version;
    public Asn1Element originator;
    public Asn1Element userKeyingMaterial;
    public Asn1Element keyEncryptionAlgorithm;
    public SequenceNode recipientEncryptedKeys;

    private KeyAgreeRecipientNode(SequenceNode sequence) {
        super(sequence.encodable);
        int index = 0;
        this.version = IntegerNode.from(sequence.elementAt(index++));
        // The originator is always tagged, so the cast and baseObject unwrap it.
        this.originator = ((TaggedNode) sequence.elementAt(index++)).baseObject();
        Asn1Element next = sequence.elementAt(index++);
        // Example: with keying material the keys sit at index 4 (version, originator, [1],
        // algorithm, keys); without it, at index 3.
        if (next instanceof TaggedNode && ((TaggedNode) next).tagNo == 1) {
            this.userKeyingMaterial = ((TaggedNode) next).baseObject();
            next = sequence.elementAt(index++);
        }
        this.keyEncryptionAlgorithm = next;
        this.recipientEncryptedKeys = (SequenceNode) sequence.elementAt(index);
    }

    public static KeyAgreeRecipientNode getInstance(TaggedNode tagged) {
        // False means implicit tagging, where the tag replaces the sequence's own tag.
        return new KeyAgreeRecipientNode(SequenceNode.fromTagged(tagged, false));
    }
}
