/*
 * Represents an ASN.1 object identifier as its dotted string, which alone drives equality, hashing
 * and toString. One constructor decodes encoded content bytes into that string, the other
 * validates a string given directly. encode does the reverse: it splits the string into arcs,
 * merges the first two, writes every arc as base-128 groups and wraps the result with tag 6.
 * getInstance converts compatible objects into this type.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public class ObjectIdentifier extends PrimitiveBase {
    public final String oidString;

    /**
     * Decodes base-128 sub-identifiers where a set high bit means more bytes follow; for example
     * the single byte 0x2A is 42, giving 1.2 since 42 / 40 is 1 with 2 left.
     */
    public ObjectIdentifier(byte[] encoded) {
        StringBuffer stringBuffer = new StringBuffer();
        boolean first = true;
        long value = 0L;
        BigInteger bigInteger = null;
        for (int index = 0; index != encoded.length; index++) {
            byte octet = encoded[index];
            // Below 2^55 the next value*128+127 still fits in a long; beyond that the arc
            // continues in a BigInteger.
            if (value < 36028797018963968L) {
                value = value * 128L + (octet & 0x7f);
                if ((octet & 0x80) != 0) {
                    continue;
                }
                if (first) {
                    // The first sub-identifier packs two arcs: quotients 0 and 1 give those arcs
                    // with remainders below 40, and anything from 80 up becomes arc 2 with 80
                    // subtracted, so 0x55 (85) yields 2.5.
                    int firstArc = (int) value / 40;
                    if (firstArc != 0) {
                        long offset;
                        if (firstArc != 1) {
                            stringBuffer.append('2');
                            offset = 80L;
                        } else {
                            stringBuffer.append('1');
                            offset = 40L;
                        }
                        value -= offset;
                    } else {
                        stringBuffer.append('0');
                    }
                    first = false;
                }
                stringBuffer.append('.');
                stringBuffer.append(value);
            } else {
                if (bigInteger == null) {
                    // The long accumulated so far seeds the BigInteger so none of its bits are
                    // lost.
                    bigInteger = BigInteger.valueOf(value);
                }
                bigInteger = bigInteger.shiftLeft(7).or(BigInteger.valueOf(octet & 0x7f));
                if ((octet & 0x80) != 0) {
                    continue;
                }
                stringBuffer.append('.');
                stringBuffer.append(bigInteger);
                bigInteger = null;
            }
            // Reset only after a complete sub-identifier; continuation bytes skip this through
            // continue.
            value = 0L;
        }
        this.oidString = stringBuffer.toString();
    }

    public static ObjectIdentifier getInstance(Object obj) {
        // Null and existing identifiers pass through unchanged; octet strings are decoded,
        // encodable objects are unwrapped to their primitive and retried, and anything else raises
        // an illegal-argument error.
        if (obj == null || (obj instanceof ObjectIdentifier)) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof OctetString) {
            return new ObjectIdentifier(((OctetString) obj).getOctets());
        }
        if (obj instanceof EncodableObject) {
            return getInstance(((EncodableObject) obj).toPrimitive());
        }
        Logger2.throwIllegalArgument(Arguments.describe(obj, "illegal object in getInstance: "));
        return null;
    }

    /**
     * Writes value as big-endian 7-bit groups with the high bit set on every byte but the last;
     * the nested thresholds pick how many groups are needed, up to nine for values of 2^56 or
     * more. write keeps only the low 8 bits, so each shifted value contributes exactly its own
     * group, for example 300 becomes 0x82 0x2C.
     */
    public static void writeBase128(ByteArrayOutputStream byteArrayOutputStream, long value) throws IOException {
        if (value >= 128) {
            if (value >= 16384) {
                if (value >= 2097152) {
                    if (value >= 268435456) {
                        if (value >= 34359738368L) {
                            if (value >= 4398046511104L) {
                                if (value >= 562949953421312L) {
                                    if (value >= 72057594037927936L) {
                                        byteArrayOutputStream.write(((int) (value >> 56)) | 128);
                                    }
                                    byteArrayOutputStream.write(((int) (value >> 49)) | 128);
                                }
                                byteArrayOutputStream.write(((int) (value >> 42)) | 128);
                            }
                            byteArrayOutputStream.write(((int) (value >> 35)) | 128);
                        }
                        byteArrayOutputStream.write(((int) (value >> 28)) | 128);
                    }
                    byteArrayOutputStream.write(((int) (value >> 21)) | 128);
                }
                byteArrayOutputStream.write(((int) (value >> 14)) | 128);
            }
            byteArrayOutputStream.write(((int) (value >> 7)) | 128);
        }
        byteArrayOutputStream.write(((int) value) & 127);
    }

    @Override // unnamed.PrimitiveBase
    public final void encode(DerOutputStream derOutputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        OutputStream wrapper = new DerOutputStream(byteArrayOutputStream);
        String str = this.oidString;
        int start = str.indexOf(46, 0);
        String firstToken;
        if (start == -1) {
            firstToken = str.substring(0);
            start = -1;
        } else {
            firstToken = str.substring(0, start);
            start++;
        }
        // The first two arcs merge as first*40+second, so 1.2 becomes 42 before encoding.
        int firstValue = Integer.parseInt(firstToken) * 40;
        int next;
        String secondToken;
        if (start == -1) {
            next = start;
            secondToken = null;
        } else {
            next = str.indexOf(46, start);
            if (next == -1) {
                secondToken = str.substring(start);
                next = -1;
            } else {
                secondToken = str.substring(start, next);
                next++;
            }
        }
        long value = Integer.parseInt(secondToken) + firstValue;
        outer:
        while (true) {
            // Each pass writes the current long arc; the inner loop then fetches the next token
            // and either jumps back here with it or writes it itself as a BigInteger.
            writeBase128(byteArrayOutputStream, value);
            while (next != -1) {
                String token;
                if (next == -1) {
                    token = null;
                } else {
                    int dot = str.indexOf(46, next);
                    if (dot == -1) {
                        token = str.substring(next);
                        next = -1;
                    } else {
                        token = str.substring(next, dot);
                        next = dot + 1;
                    }
                }
                // Short arcs fit in a long; longer ones are encoded from a BigInteger.
                if (token.length() < 18) {
                    value = Long.parseLong(token);
                    continue outer;
                }
                BigInteger bigValue = new BigInteger(token);
                // byteCount is the number of 7-bit groups, bitLength/7 rounded up; groups are
                // filled from the last byte backwards with the continuation bit set, then the
                // final byte has it cleared, and a zero value writes one zero byte.
                int byteCount = (bigValue.bitLength() + 6) / 7;
                if (byteCount == 0) {
                    byteArrayOutputStream.write(0);
                    continue;
                }
                byte[] bytes = new byte[byteCount];
                byteCount--;
                for (int index = byteCount; index >= 0; index--) {
                    bytes[index] = (byte) ((bigValue.intValue() & 127) | 128);
                    bigValue = bigValue.shiftRight(7);
                }
                bytes[byteCount] &= 0x7f;
                byteArrayOutputStream.write(bytes);
            }
            wrapper.close();
            // Tag 6 is the universal ASN.1 tag for object identifiers; the collected arc bytes
            // become its content.
            derOutputStream.writeTlv(6, byteArrayOutputStream.toByteArray());
            return;
        }
    }

    @Override // unnamed.PrimitiveBase
    public final boolean equalsPrimitive(Filter other) {
        // Equality and the hash both rest on the dotted string alone, keeping them consistent.
        return other instanceof ObjectIdentifier ? this.oidString.equals(((ObjectIdentifier) other).oidString) : false;
    }

    @Override
    public final int hashCode() {
        return this.oidString.hashCode();
    }

    @Override
    public final String toString() {
        return this.oidString;
    }

    public ObjectIdentifier(String str) {
        int length = str.length();
        boolean valid = false;
        check:
        {
            // Accepts only a first arc of 0, 1 or 2 followed by a dot and dot-separated digit
            // runs; scanning from the end, a dot is allowed only after at least one digit, so
            // 1.2.840 passes while 1..2, 1.2. and 3.1 fail.
            if (length >= 3 && str.charAt(1) == '.') {
                char charAt = str.charAt(0);
                if (charAt >= '0' && charAt <= '2') {
                    boolean digitSeen = false;
                    for (int index = str.length() - 1; index >= 2; index--) {
                        char current = str.charAt(index);
                        if ('0' <= current && current <= '9') {
                            digitSeen = true;
                        } else {
                            if (current != '.' || !digitSeen) {
                                break check;
                            }
                            digitSeen = false;
                        }
                    }
                    valid = digitSeen;
                }
            }
        }
        if (!valid) {
            Logger2.throwIllegalArgument(Arguments.concat("string ", str, ""));
            throw null;
        }
        this.oidString = str;
    }
}
