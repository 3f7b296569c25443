/*
 * Writes each element as the DER bytes of its encodable's ASN.1 primitive, straight to the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encoding;

/**
 * Writes ASN.1 nodes in DER.
 */
public final class DerWriter {
    public final OutputStream out;

    public DerWriter(OutputStream out) {
        this.out = out;
    }

    public void writeObject(Asn1Element element) throws IOException {
        // Nothing is flushed or closed here.
        this.out.write(element.encodable.toASN1Primitive().getEncoded(ASN1Encoding.DER));
    }
}
