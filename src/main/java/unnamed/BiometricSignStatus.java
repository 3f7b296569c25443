package unnamed;

import org.bouncycastle.asn1.ASN1Object;

/**
 * The signature element SequenceParser.parseSignature casts element 1 of its sequence to; the
 * tree shows nothing else of it (no parser builds one), so it is a bare ASN.1 object.
 */
public abstract class BiometricSignStatus extends ASN1Object {
}
