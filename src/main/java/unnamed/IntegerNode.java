/*
 * Wraps a BouncyCastle ASN1Integer as an Asn1Element; from unwraps any element and lets
 * ASN1Integer.getInstance convert it.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * An ASN.1 INTEGER.
 */
public final class IntegerNode extends Asn1Element {
    public IntegerNode(ASN1Integer value) {
        super(value);
    }

    public BigInteger getValue() {
        // Casts back the encodable the constructor stored.
        return ((ASN1Integer) this.encodable).getValue();
    }

    public static IntegerNode from(Object element) {
        return new IntegerNode(ASN1Integer.getInstance(Asn1Element.unwrap(element)));
    }
}
