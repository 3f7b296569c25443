package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * An ASN.1 element as the CMS reader in ListHolder walks it. Each node wraps the BouncyCastle
 * object it was parsed into (encodable), which DerWriter encodes again.
 */
public abstract class Asn1Element implements ContentEncodable {
    public final ASN1Encodable encodable;

    protected Asn1Element(ASN1Encodable encodable) {
        this.encodable = encodable;
    }

    /** The node type for a parsed object; null stays null. */
    public static Asn1Element wrap(ASN1Encodable object) {
        if (object == null) {
            return null;
        }
        if (object instanceof Asn1Element) {
            return (Asn1Element) object;
        }
        ASN1Encodable primitive = object.toASN1Primitive();
        if (primitive instanceof ASN1Sequence) {
            return new SequenceNode((ASN1Sequence) primitive);
        }
        if (primitive instanceof ASN1Set) {
            return new SetNode((ASN1Set) primitive);
        }
        if (primitive instanceof ASN1TaggedObject) {
            return new TaggedNode((ASN1TaggedObject) primitive);
        }
        if (primitive instanceof ASN1Integer) {
            return new IntegerNode((ASN1Integer) primitive);
        }
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new ObjectIdNode((ASN1ObjectIdentifier) primitive);
        }
        return new RawNode(primitive);
    }

    /** The BouncyCastle object of a node, or the object itself. */
    public static ASN1Encodable unwrap(Object object) {
        if (object instanceof Asn1Element) {
            return ((Asn1Element) object).encodable;
        }
        return (ASN1Encodable) object;
    }

    /** The octets of an OCTET STRING element. */
    public static byte[] octetsOf(Object object) {
        return ASN1OctetString.getInstance(unwrap(object)).getOctets();
    }
}
