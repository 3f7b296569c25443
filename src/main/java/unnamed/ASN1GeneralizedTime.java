/*
 * Keeps a GeneralizedTime as its exact text and writes that text's US-ASCII bytes as one DER
 * element. Equality and hash compare the text only, so two spellings of one instant, such as with
 * and without fractional seconds, count as different values.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** An ASN.1 GeneralizedTime of the bundled signature parser (the old DERGeneralizedTime): its time text, e.g. 20240131120000Z. */
public final class ASN1GeneralizedTime extends PrimitiveBase {
    public final String time;

    public ASN1GeneralizedTime(String time) {
        this.time = time;
    }

    /**
     * A null argument comes back as null; any other type throws, naming its class.
     */
    public static ASN1GeneralizedTime getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1GeneralizedTime) {
            return (ASN1GeneralizedTime) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        // 0x18: GeneralizedTime.
        out.writeTlv(0x18, this.time.getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof ASN1GeneralizedTime && this.time.equals(((ASN1GeneralizedTime) other).time);
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }
}
