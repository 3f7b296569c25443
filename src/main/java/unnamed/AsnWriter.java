/*
 * Writes objects as DER: null becomes an ASN.1 NULL, a Filter encodes itself, an EncodableObject
 * is encoded through toPrimitive, anything else is rejected, and any Throwable raised on the way
 * is rethrown unchecked.
 */
package unnamed;

import java.io.OutputStream;

public final class AsnWriter extends DerOutputStream {
    public AsnWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void writeObject(Object obj) {
        try {
            if (obj == null) {
                // ASN.1 NULL: tag 5, length 0
                write(5);
                write(0);
            } else if (obj instanceof Filter) {
                ((Filter) obj).encode(this);
            } else if (obj instanceof EncodableObject) {
                ((EncodableObject) obj).toPrimitive().encode(this);
            } else {
                ErrorThrowers.throwIoException("object not ASN1Encodable");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared.
        throw (T) thrown;
    }
}
