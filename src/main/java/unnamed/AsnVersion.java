package unnamed;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * The explicit [0] version number of AsnSequence (a BouncyCastle-style structure); encodes as an
 * ASN.1 INTEGER. The project's VersionNumber is the HWP file version, a different thing.
 */
public final class AsnVersion extends ASN1Object {
    public static final AsnVersion DEFAULT = new AsnVersion(0, (byte) 0);

    public final int value;
    public final byte kind;

    public AsnVersion(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new ASN1Integer(value);
    }
}
