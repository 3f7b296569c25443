/*
 * Wraps an ASN.1 sequence whose elements must all be UTF-8 strings. getInstance returns a
 * PkiFreeText argument as is, checks a sequence and wraps it, and for anything else logs a message
 * and returns null; c returns the wrapped sequence.
 */
package unnamed;

import java.util.Enumeration;

public final class PkiFreeText extends EncodableObject {
    public ASN1Sequence texts;

    public static PkiFreeText getInstance(Object o) {
        if (o instanceof PkiFreeText) {
            return (PkiFreeText) o;
        }
        if (o instanceof ASN1Sequence) {
            ASN1Sequence seq = (ASN1Sequence) o;
            PkiFreeText instance = new PkiFreeText();
            Enumeration elements = seq.seq.elements();
            while (elements.hasMoreElements()) {
                // The first element that is not a DerUtf8String rejects the whole sequence, while
                // an empty sequence passes.
                if (!(elements.nextElement() instanceof DerUtf8String)) {
                    Logger2.u("attempt to insert non UTF8 STRING into PKIFreeText");
                    return null;
                }
            }
            instance.texts = seq;
            return instance;
        }
        Logger2.u("Unknown object in factory");
        return null;
    }

    @Override
    public final Filter c() {
        return this.texts;
    }

}
