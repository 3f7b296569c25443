/*
 * Turns DER bytes into the parser's own object tree: readObject lets BouncyCastle read one object,
 * and convert maps it class by class, recursing through sequences, sets and tagged objects. Only
 * the first object is read; bytes after it are ignored.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1UTF8String;

/**
 * Reads the first DER object of some bytes into the bundled signature parser's own ASN.1 types
 * (as TSTInfo reads an encapsulated TSTInfo). The bytes are parsed by the served BouncyCastle
 * reader, whose objects are then rebuilt as the copy's types; a type the copy has no class for
 * is reported as an IOException.
 */
public final class ASN1InputStream {
    public final byte[] bytes;

    public ASN1InputStream(byte[] bytes) {
        this.bytes = bytes;
    }

    public Filter readObject() throws IOException {
        try (org.bouncycastle.asn1.ASN1InputStream input = new org.bouncycastle.asn1.ASN1InputStream(this.bytes)) {
            // BouncyCastle returns null when no object is left, e.g. for an empty array, and that
            // null is passed on unconverted.
            ASN1Primitive primitive = input.readObject();
            return primitive == null ? null : convert(primitive);
        }
    }

    /**
     * Copies each BouncyCastle value into the matching local class; integers keep their
     * BigInteger, identifiers their dotted text such as 1.2.3.
     */
    private static Filter convert(ASN1Primitive primitive) throws IOException {
        if (primitive instanceof ASN1Integer) {
            return new IntegerObject(((ASN1Integer) primitive).getValue());
        }
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new ObjectIdentifier(((ASN1ObjectIdentifier) primitive).getId());
        }
        if (primitive instanceof ASN1OctetString) {
            return new OctetString(((ASN1OctetString) primitive).getOctets());
        }
        if (primitive instanceof org.bouncycastle.asn1.ASN1Boolean) {
            return new ASN1Boolean(((org.bouncycastle.asn1.ASN1Boolean) primitive).isTrue());
        }
        if (primitive instanceof org.bouncycastle.asn1.ASN1GeneralizedTime) {
            return new ASN1GeneralizedTime(((org.bouncycastle.asn1.ASN1GeneralizedTime) primitive).getTimeString());
        }
        if (primitive instanceof ASN1UTF8String) {
            return new DerUtf8String(((ASN1UTF8String) primitive).getString());
        }
        // The pad count is the unused bits of the last byte, e.g. 3 for a 13-bit value held in two
        // bytes.
        if (primitive instanceof org.bouncycastle.asn1.ASN1BitString) {
            org.bouncycastle.asn1.ASN1BitString bits = (org.bouncycastle.asn1.ASN1BitString) primitive;
            return new BitString(bits.getBytes(), bits.getPadBits());
        }
        if (primitive instanceof org.bouncycastle.asn1.ASN1Sequence) {
            return new DerSequence(convertAll(((org.bouncycastle.asn1.ASN1Sequence) primitive).toArray()));
        }
        if (primitive instanceof ASN1Set) {
            return new Decoder(convertAll(((ASN1Set) primitive).toArray()));
        }
        if (primitive instanceof ASN1TaggedObject) {
            ASN1TaggedObject tagged = (ASN1TaggedObject) primitive;
            // Keeps the explicit flag and tag number and converts the wrapped object recursively,
            // e.g. an explicit [0] around an INTEGER becomes TaggedObject(true, 0, IntegerObject).
            return new TaggedObject(tagged.isExplicit(), tagged.getTagNo(), convert(tagged.getBaseObject().toASN1Primitive()));
        }
        // Types without a local class, such as UTCTime or NULL, stop the whole read, even when
        // nested inside a sequence.
        throw new IOException("unsupported ASN.1 object: " + primitive.getClass().getName());
    }

    /**
     * Adds the converted elements in their encoded order.
     */
    private static ChainBuilder convertAll(ASN1Encodable[] elements) throws IOException {
        ChainBuilder builder = new ChainBuilder();
        for (ASN1Encodable element : elements) {
            builder.add(convert(element.toASN1Primitive()));
        }
        return builder;
    }
}
