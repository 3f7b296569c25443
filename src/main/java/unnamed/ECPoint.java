/*
 * Represents an elliptic curve point by its curve and its x and y field elements; both coordinates
 * null means the point at infinity. encode produces the octet form, compressed or not according to
 * the compressed flag. Each coordinate is padded or trimmed to the field's byte length. equals and
 * hashCode compare coordinates only, and all infinity points count as equal.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

public abstract class ECPoint {
    public final ECCurve curve;
    /**
     * compressed is mutable and affects only encode.
     */
    public boolean compressed;
    public final ECFieldElement x;
    public final ECFieldElement y;

    public ECPoint(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2) {
        this.curve = eCCurve;
        this.x = eCFieldElement;
        this.y = eCFieldElement2;
    }

    public final boolean isInfinity() {
        // Only a point with both coordinates null counts as infinity.
        if (this.x == null && this.y == null) {
            return true;
        }
        return false;
    }

    // Encodes as 0x02/0x03 followed by x when compressed, otherwise 0x04 followed by x and y.
    public byte[] encode() {
        if (isInfinity()) {
            // The point at infinity encodes as a single zero byte.
            return new byte[1];
        }
        ECFieldElement eCFieldElement = this.x;
        // Bytes needed for one field element, rounding bits up: a 256-bit field gives (256 + 7) /
        // 8 = 32.
        int length = (eCFieldElement.getFieldSize() + 7) / 8;
        byte[] byteArray = eCFieldElement.toBigInteger().toByteArray();
        // BigInteger.toByteArray may add a leading sign byte, giving 33 bytes for a 32-byte value;
        // only the low length bytes are kept.
        if (length < byteArray.length) {
            byte[] trimmed = new byte[length];
            System.arraycopy(byteArray, byteArray.length - length, trimmed, 0, length);
            byteArray = trimmed;
        } else if (length > byteArray.length) {
            byte[] padded = new byte[length];
            System.arraycopy(byteArray, 0, padded, length - byteArray.length, byteArray.length);
            byteArray = padded;
        }
        if (this.compressed) {
            byte[] compressedEncoding = new byte[length + 1];
            compressedEncoding[0] = 2;
            // The prefix becomes 3 when the low bit of y times the inverse of x is set; an x of
            // zero always keeps the prefix 2.
            if (!eCFieldElement.toBigInteger().equals(ECConstants.ZERO) && this.y.multiply(eCFieldElement.invert()).toBigInteger().testBit(0)) {
                compressedEncoding[0] = 3;
            }
            System.arraycopy(byteArray, 0, compressedEncoding, 1, length);
            return compressedEncoding;
        }
        ECFieldElement eCFieldElement2 = this.y;
        byte[] byteArray2 = eCFieldElement2.toBigInteger().toByteArray();
        if (length < byteArray2.length) {
            byte[] trimmedY = new byte[length];
            System.arraycopy(byteArray2, byteArray2.length - length, trimmedY, 0, length);
            byteArray2 = trimmedY;
        } else if (length > byteArray2.length) {
            byte[] paddedY = new byte[length];
            System.arraycopy(byteArray2, 0, paddedY, length - byteArray2.length, byteArray2.length);
            byteArray2 = paddedY;
        }
        // The uncompressed form is 1 + 2 * length bytes, for example 65 for a 32-byte field.
        byte[] uncompressedEncoding = new byte[(length + length) + 1];
        uncompressedEncoding[0] = 4;
        System.arraycopy(byteArray, 0, uncompressedEncoding, 1, length);
        System.arraycopy(byteArray2, 0, uncompressedEncoding, length + 1, length);
        return uncompressedEncoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ECPoint)) {
            return false;
        }
        ECPoint eCPoint = (ECPoint) obj;
        if (isInfinity()) {
            return eCPoint.isInfinity();
        }
        // Curves are not compared, so equal coordinates on different curves count as equal points.
        if (!this.x.equals(eCPoint.x) || !this.y.equals(eCPoint.y)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isInfinity()) {
            return 0;
        }
        // Agrees with equals: infinity hashes to 0, and a finite point XORs its coordinate hashes.
        return this.x.hashCode() ^ this.y.hashCode();
    }
}
