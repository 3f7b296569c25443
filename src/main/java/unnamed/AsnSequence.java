/*
 * Models an ASN.1 SEQUENCE that holds one required element followed by an optional, explicitly
 * tagged version integer. getInstance builds it from a parsed ASN1Sequence, and toASN1Primitive
 * writes the same layout back as DER, so the two must change together.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public final class AsnSequence extends ASN1Object {
    public ASN1Encodable firstElement;
    public AsnVersion version;

    /**
     * Returns null for null input. For objects that are neither this type nor an ASN1Sequence, it
     * logs an error and returns null. A one-element sequence leaves version null.
     */
    public static AsnSequence getInstance(Object obj) {
        if (obj == null || (obj instanceof AsnSequence)) {
            return (AsnSequence) obj;
        }
        if (!(obj instanceof ASN1Sequence)) {
            Logger2.logError("unknown object in factory");
            return null;
        }
        ASN1Sequence elementSequence = (ASN1Sequence) obj;
        AsnSequence asnSequence = new AsnSequence();
        asnSequence.firstElement = (ASN1Encodable) elementSequence.getObjectAt(0);
        if (elementSequence.size() <= 1) {
            return asnSequence;
        }
        Object defaultVersion = AsnVersion.DEFAULT;
        // The second element must be a tagged object, or the cast throws ClassCastException; its
        // explicit content is read as an ASN.1 integer.
        ASN1Integer instance = ASN1Integer.getInstance(((ASN1TaggedObject) elementSequence.getObjectAt(1)).getExplicitBaseObject());
        instance.getClass();
        // intValue keeps only the low 32 bits of the decoded BigInteger.
        asnSequence.version = new AsnVersion(instance.getValue().intValue(), (byte) 0);
        return asnSequence;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector chainBuilder = new ASN1EncodableVector();
        chainBuilder.add(this.firstElement);
        AsnVersion versionNumber = this.version;
        if (versionNumber != null) {
            // The version is written as explicit context tag 0 only when it is set, which matches
            // what getInstance reads as the second element.
            chainBuilder.add(new DERTaggedObject(true, 0, versionNumber));
        }
        return new DERSequence(chainBuilder);
    }
}
