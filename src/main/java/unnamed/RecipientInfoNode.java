package unnamed;

/**
 * A CMS RecipientInfo choice; info is the chosen (possibly tagged) element.
 */
public final class RecipientInfoNode {
    public final Asn1Element info;

    public RecipientInfoNode(Asn1Element info) {
        this.info = info;
    }

    public static RecipientInfoNode getInstance(Asn1Element element) {
        return new RecipientInfoNode(element);
    }
}
