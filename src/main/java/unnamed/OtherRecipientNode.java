package unnamed;

/**
 * CMS OtherRecipientInfo (tagged [4]): its type and value.
 */
public final class OtherRecipientNode extends Asn1Element {
    public ObjectIdNode type;
    public Asn1Element value;

    public OtherRecipientNode() {
        super(null);
    }
}
