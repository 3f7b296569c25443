/*
 * A sequence that uses the indefinite-length form when written to an AsnWriter and is written by
 * its DerSequence parent to any other stream. Both constructors pass their argument straight to
 * the parent.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class IndefiniteLengthSequence extends DerSequence {
    public IndefiniteLengthSequence(ChainBuilder v) {
        super(v);
    }

    public IndefiniteLengthSequence(Filter filter) {
        super(filter);
    }

    // Writes the sequence with indefinite length: a constructed SEQUENCE tag, the items and end-of-contents octets.
    @Override
    public final void encode(DerOutputStream derOutputStream) throws IOException {
        if (derOutputStream instanceof AsnWriter) {
            derOutputStream.write(48);
            // 128 (0x80) as a length octet signals indefinite length, so no total length has to be
            // computed before the items are written.
            derOutputStream.write(128);
            Enumeration enumeration = this.items.elements();
            while (enumeration.hasMoreElements()) {
                derOutputStream.writeObject(enumeration.nextElement());
            }
            // Without these two zero octets, a reader of the indefinite form cannot tell where the
            // sequence ends.
            derOutputStream.write(0);
            derOutputStream.write(0);
            return;
        }
        // Every other stream type gets the parent's encoding.
        super.encode(derOutputStream);
    }
}
