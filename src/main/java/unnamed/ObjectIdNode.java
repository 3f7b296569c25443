/*
 * Wraps a Bouncy Castle object identifier. from() unwraps an element and converts it with
 * getInstance, and getId gives its dotted-decimal form.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An ASN.1 OBJECT IDENTIFIER.
 */
public final class ObjectIdNode extends Asn1Element {
    public ObjectIdNode(ASN1ObjectIdentifier id) {
        super(id);
    }

    public String getId() {
        return ((ASN1ObjectIdentifier) this.encodable).getId();
    }

    public static ObjectIdNode from(Object element) {
        return new ObjectIdNode(ASN1ObjectIdentifier.getInstance(Asn1Element.unwrap(element)));
    }
}
