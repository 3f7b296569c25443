/*
 * Reads the four elements of the tagged sequence at fixed positions 0 to 3; getInstance is the
 * only way in and unwraps the tag first.
 */
package unnamed;

/**
 * CMS KEKRecipientInfo (tagged [2]): version, KEK identifier, key-encryption algorithm and the
 * encrypted key.
 */
public final class KekRecipientNode extends Asn1Element {
    public IntegerNode version;
    public KekIdNode kekId;
    public Asn1Element keyEncryptionAlgorithm;
    public Asn1Element encryptedKey;

    private KekRecipientNode(SequenceNode sequence) {
        super(sequence.encodable);
        this.version = IntegerNode.from(sequence.elementAt(0));
        // The second element must be a SequenceNode, or the cast throws ClassCastException.
        this.kekId = new KekIdNode((SequenceNode) sequence.elementAt(1));
        this.keyEncryptionAlgorithm = sequence.elementAt(2);
        this.encryptedKey = sequence.elementAt(3);
    }

    /**
     * Explicit tells SequenceNode.fromTagged whether the tag wraps the sequence or replaces its
     * own tag.
     */
    public static KekRecipientNode getInstance(TaggedNode tagged, boolean explicit) {
        return new KekRecipientNode(SequenceNode.fromTagged(tagged, explicit));
    }
}
