package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/** An ASN.1 INTEGER of the bundled signature parser (the old DERInteger): its two's-complement bytes. */
public class IntegerObject extends PrimitiveBase {
    public byte[] bytes;

    /** An integer whose bytes the caller sets. */
    public IntegerObject() {
    }

    public IntegerObject(int value) {
        this(BigInteger.valueOf(value));
    }

    public IntegerObject(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    /** An INTEGER as is, inside a tag, or from a structure's primitive; anything else is refused. */
    public static IntegerObject getInstance(Object obj) {
        if (obj == null || obj instanceof IntegerObject) {
            return (IntegerObject) obj;
        }
        if (obj instanceof TaggedObject) {
            return getInstance(((TaggedObject) obj).getObject());
        }
        if (obj instanceof EncodableObject) {
            return getInstance(((EncodableObject) obj).toPrimitive());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        // 0x02: INTEGER.
        out.writeTlv(0x02, bytes);
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof IntegerObject && Arrays.equals(bytes, ((IntegerObject) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
