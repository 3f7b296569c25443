package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;

/**
 * Reads DER/BER-encoded bytes into ASN.1 nodes.
 */
public final class Asn1InputReader {
    public final byte[] bytes;

    public Asn1InputReader(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The first object in the bytes. */
    public Asn1Element readObject() throws IOException {
        try (ASN1InputStream input = new ASN1InputStream(this.bytes)) {
            return Asn1Element.wrap(input.readObject());
        }
    }
}
