package unnamed;

import java.math.BigInteger;

public final class AsnSequence extends AsnObject {
    public AsnElement firstElement;
    public VersionNumber version;

    public static AsnSequence getInstance(Object obj) {
        if (obj == null || (obj instanceof AsnSequence)) {
            return (AsnSequence) obj;
        }
        if (!(obj instanceof AsnElementSequence)) {
            Logger2.logError("unknown object in factory");
            return null;
        }
        AsnElementSequence elementSequence = (AsnElementSequence) obj;
        AsnSequence asnSequence = new AsnSequence();
        asnSequence.firstElement = (AsnElement) elementSequence.getElement(0);
        if (elementSequence.elements.size() <= 1) {
            return asnSequence;
        }
        Object defaultVersion = VersionNumber.DEFAULT;
        AsnInteger instance = AsnInteger.getInstance(((AsnTagged) elementSequence.getElement(1)).getObject());
        instance.getClass();
        asnSequence.version = new VersionNumber(new BigInteger(instance.bytes).intValue(), (byte) 0);
        return asnSequence;
    }

    @Override
    public final Filter toFilter() {
        ChainBuilder chainBuilder = new ChainBuilder();
        chainBuilder.add(this.firstElement);
        VersionNumber versionNumber = this.version;
        if (versionNumber != null) {
            chainBuilder.add(new AsnTagged(true, 0, versionNumber));
        }
        return new FilterChain(chainBuilder);
    }
}
