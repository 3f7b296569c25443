/*
 * Elliptic-curve point that encodes itself in the SEC 1 octet format, compressed or uncompressed
 * depending on the flag given at construction.
 */
package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

public final class EcPointSerializer extends ECPoint {
    public EcPointSerializer(ECCurve curve, ECFieldElement adSizeFactory, ECFieldElement adSizeFactory2, boolean compressed) {
        super(curve, adSizeFactory, adSizeFactory2);
        // Both coordinates null or both set is accepted; exactly one null takes the error path and
        // no point is built.
        if ((adSizeFactory == null || adSizeFactory2 != null) && (adSizeFactory != null || adSizeFactory2 == null)) {
            this.compressed = compressed;
        } else {
            Logger2.logError("Exactly one of the field elements is null");
            throw null;
        }
    }

    @Override // unnamed.ECPoint
    public final byte[] encode() {
        int i;
        if (isInfinity()) {
            // The point at infinity encodes as a single zero byte.
            return new byte[1];
        }
        ECFieldElement adSizeFactory = this.x;
        // Both coordinates are padded to this same field byte length, so the output size depends
        // only on the curve and the flag.
        int byteCount = DocumentSvgConverter.getByteCount(adSizeFactory);
        if (this.compressed) {
            // Prefix 0x02/0x03 carries the parity of the y coordinate
            if (this.y.toBigInteger().testBit(0)) {
                i = 3;
            } else {
                i = 2;
            }
            // The compressed form is the prefix plus x: with a 32-byte field that is 33 bytes.
            byte[] fixedLengthBytes = DocumentSvgConverter.toFixedLengthBytes(adSizeFactory.toBigInteger(), byteCount);
            byte[] bArr = new byte[fixedLengthBytes.length + 1];
            bArr[0] = (byte) i;
            System.arraycopy(fixedLengthBytes, 0, bArr, 1, fixedLengthBytes.length);
            return bArr;
        }
        byte[] fixedLengthBytes2 = DocumentSvgConverter.toFixedLengthBytes(adSizeFactory.toBigInteger(), byteCount);
        byte[] fixedLengthBytes3 = DocumentSvgConverter.toFixedLengthBytes(this.y.toBigInteger(), byteCount);
        byte[] bArr2 = new byte[fixedLengthBytes2.length + fixedLengthBytes3.length + 1];
        // The uncompressed form is 0x04, then x, then y: with a 32-byte field that is 1 + 32 + 32
        // = 65 bytes, with y starting at offset 33.
        bArr2[0] = 4;
        System.arraycopy(fixedLengthBytes2, 0, bArr2, 1, fixedLengthBytes2.length);
        System.arraycopy(fixedLengthBytes3, 0, bArr2, fixedLengthBytes2.length + 1, fixedLengthBytes3.length);
        return bArr2;
    }
}
