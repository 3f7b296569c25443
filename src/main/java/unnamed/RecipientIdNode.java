package unnamed;

/**
 * A CMS RecipientIdentifier: issuer and serial number, or a tagged [0] subject key identifier.
 */
public final class RecipientIdNode {
    public final Asn1Element id;

    public RecipientIdNode(Asn1Element id) {
        this.id = id;
    }
}
