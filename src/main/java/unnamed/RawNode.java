package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * An ASN.1 element the CMS reader has no node type for (an OCTET STRING, a null, ...).
 */
public final class RawNode extends Asn1Element {
    public RawNode(ASN1Encodable encodable) {
        super(encodable);
    }
}
