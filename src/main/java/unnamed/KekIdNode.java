package unnamed;

/**
 * A CMS KEKIdentifier; the reader uses its key identifier.
 */
public final class KekIdNode {
    public final OctetString keyIdentifier;

    public KekIdNode(SequenceNode sequence) {
        this.keyIdentifier = new OctetString(Asn1Element.octetsOf(sequence.elementAt(0)));
    }
}
