package unnamed;

import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * An ASN.1 context-tagged element: its tag number, whether it is explicitly tagged, and the
 * element inside.
 */
public final class TaggedNode extends Asn1Element {
    public final ASN1TaggedObject tagged;
    public final int tagNo;
    public final boolean explicit;

    public TaggedNode(ASN1TaggedObject tagged) {
        super(tagged);
        this.tagged = tagged;
        this.tagNo = tagged.getTagNo();
        this.explicit = tagged.isExplicit();
    }

    public Asn1Element baseObject() {
        return Asn1Element.wrap(this.tagged.getBaseObject());
    }
}
