/*
 * Parses and encodes a time-stamp token info structure as an ASN.1 SEQUENCE. getInstance accepts a
 * sequence, an octet string holding encoded bytes (decoded and then parsed again), or null. It
 * reads five required elements in fixed order, then scans the remaining optional elements by type
 * or by tag number. toASN1Primitive writes the fields back in the same order, omitting absent
 * optional fields and a false ordering flag. Failures are reported through ParseErrors.fail or
 * ErrorHelper.failWith, followed by a null return.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class TSTInfo extends EncodableObject {
    /**
     * Set from a DER sequence whose INTEGER element becomes version and whose tag 0 and tag 1
     * elements must each lie in 1 to 999.
     */
    public TaggedSequence accuracy;
    public X509Extensions extensions;
    public ASN1GeneralizedTime genTime;
    public MessageImprint messageImprint;
    /**
     * Never null after getInstance; it defaults to a false BOOLEAN when no BOOLEAN element is
     * present.
     */
    public ASN1Boolean ordering;
    public ObjectIdentifier policy;
    public IntegerObject serialNumber;
    public IntegerObject version;
    public IntegerObject nonce;
    public GeneralName tsa;

    public static TSTInfo getInstance(Filter obj) {
        if (obj != null) {
            if (obj instanceof ASN1Sequence) {
                ASN1Sequence aSN1Sequence = (ASN1Sequence) obj;
                TSTInfo tSTInfo = new TSTInfo();
                // The first five elements are taken unconditionally, in this order: version,
                // policy, message imprint, serial number, generation time. A shorter sequence
                // makes nextElement throw NoSuchElementException under the Enumeration contract.
                Enumeration elements = aSN1Sequence.seq.elements();
                tSTInfo.version = IntegerObject.getInstance(elements.nextElement());
                tSTInfo.policy = ObjectIdentifier.getInstance(elements.nextElement());
                Object nextElement = elements.nextElement();
                MessageImprint messageImprint = null;
                // The imprint element may already be a MessageImprint, or a sequence whose index 0
                // gives the algorithm and index 1 the hash octets. Any other object fails, and a
                // null element leaves the imprint null.
                if (nextElement != null && !(nextElement instanceof MessageImprint)) {
                    if (nextElement instanceof ASN1Sequence) {
                        ASN1Sequence aSN1Sequence2 = (ASN1Sequence) nextElement;
                        MessageImprint messageImprint2 = new MessageImprint();
                        messageImprint2.hashAlgorithm = AlgorithmIdentifier.getInstance(aSN1Sequence2.getObjectAt(0));
                        messageImprint2.hashedMessage = OctetString.getInstance(aSN1Sequence2.getObjectAt(1)).getOctets();
                        messageImprint = messageImprint2;
                    } else {
                        ParseErrors.fail("Bad object in factory.");
                        return null;
                    }
                } else if (nextElement != null) {
                    messageImprint = (MessageImprint) nextElement;
                }
                tSTInfo.messageImprint = messageImprint;
                tSTInfo.serialNumber = IntegerObject.getInstance(elements.nextElement());
                tSTInfo.genTime = ASN1GeneralizedTime.getInstance(elements.nextElement());
                // The outer loop body runs once and returns. ordering is preset so it is never
                // left unset, and the last BOOLEAN seen during the scan replaces it when scanning
                // ends.
                ASN1Boolean orderingValue = new ASN1Boolean(false);
                tSTInfo.ordering = orderingValue;
                while (true) {
                    ASN1Boolean currentOrdering = orderingValue;
                    // Optional elements may come in any order. Tagged ones are matched by tag
                    // number and untagged ones by type, untagged elements of any other type are
                    // skipped, and a repeated element overwrites the earlier one.
                    while (elements.hasMoreElements()) {
                        Filter nextElement2 = (Filter) elements.nextElement();
                        if (nextElement2 instanceof TaggedObject) {
                            TaggedObject taggedObject = (TaggedObject) nextElement2;
                            int i = taggedObject.tagNo;
                            // Tag 0 carries the TSA name, whose inner object must itself be a
                            // TaggedObject. Tag 1 carries the extensions, read with explicit set
                            // to false, that is implicitly tagged. Any other tag number fails.
                            if (i != 0) {
                                if (i != 1) {
                                    ErrorHelper.failWith(new StringBuffer("Unknown tag value ").append(taggedObject.tagNo));
                                    return null;
                                }
                                ObjectIdentifier objectIdentifier = X509Extensions.OID;
                                tSTInfo.extensions = X509Extensions.getInstance(ASN1Sequence.getInstance(taggedObject, false));
                            } else {
                                tSTInfo.tsa = GeneralName.getInstance((TaggedObject) taggedObject.getObject());
                            }
                        } else {
                            // Only a DerSequence is read as the accuracy element; other sequence
                            // classes fall through to the later checks and are ignored.
                            if (nextElement2 instanceof DerSequence) {
                                ASN1Sequence aSN1Sequence3 = (ASN1Sequence) nextElement2;
                                TaggedSequence taggedSequence = new TaggedSequence();
                                taggedSequence.version = null;
                                taggedSequence.taggedFirst = null;
                                taggedSequence.taggedSecond = null;
                                // Inside accuracy, an INTEGER sets version, tag 0 sets taggedFirst
                                // and tag 1 sets taggedSecond, and other element types are
                                // ignored. Example: a tag 0 value of 500 is accepted, while 0 or
                                // 1000 fails with the millis message.
                                for (int i2 = 0; i2 < aSN1Sequence3.seq.size(); i2++) {
                                    if (aSN1Sequence3.getObjectAt(i2) instanceof IntegerObject) {
                                        taggedSequence.version = (IntegerObject) aSN1Sequence3.getObjectAt(i2);
                                    } else if (aSN1Sequence3.getObjectAt(i2) instanceof TaggedObject) {
                                        TaggedObject taggedObject2 = (TaggedObject) aSN1Sequence3.getObjectAt(i2);
                                        int i3 = taggedObject2.tagNo;
                                        if (i3 != 0) {
                                            if (i3 != 1) {
                                                ParseErrors.fail("Invalig tag number");
                                                return null;
                                            }
                                            IntegerObject micros = IntegerObject.getInstance(taggedObject2.getObject());
                                            taggedSequence.taggedSecond = micros;
                                            if (micros.getValue().intValue() < 1 || taggedSequence.taggedSecond.getValue().intValue() > 999) {
                                                ParseErrors.fail("Invalid micros field : not in (1..999).");
                                                return null;
                                            }
                                        } else {
                                            IntegerObject millis = IntegerObject.getInstance(taggedObject2.getObject());
                                            taggedSequence.taggedFirst = millis;
                                            if (millis.getValue().intValue() < 1 || taggedSequence.taggedFirst.getValue().intValue() > 999) {
                                                ParseErrors.fail("Invalid millis field : not in (1..999).");
                                                return null;
                                            }
                                        }
                                    }
                                }
                                tSTInfo.accuracy = taggedSequence;
                            } else if (nextElement2 instanceof ASN1Boolean) {
                                currentOrdering = ASN1Boolean.getInstance(nextElement2);
                            } else if (nextElement2 instanceof IntegerObject) {
                                tSTInfo.nonce = IntegerObject.getInstance(nextElement2);
                            }
                        }
                    }
                    tSTInfo.ordering = currentOrdering;
                    return tSTInfo;
                }
            } else if (obj instanceof OctetString) {
                try {
                    // The octets are decoded into a single ASN.1 object, which this method then
                    // handles. An IOException from decoding is reported as a format error.
                    return getInstance(new ASN1InputStream(((OctetString) obj).getOctets()).readObject());
                } catch (IOException unused) {
                    ParseErrors.fail("Bad object format in 'TSTInfo' factory.");
                    return null;
                }
            } else {
                // Any other non-null type is reported by its class name.
                ErrorHelper.failWith(new StringBuffer("Unknown object in 'TSTInfo' factory : ").append(obj.getClass().getName()).append("."));
                return null;
            }
        }
        // Reached only for null input, since every non-null branch returns earlier, so the result
        // is null.
        return (TSTInfo) (Object) obj;
    }

    @Override
    public final Filter toASN1Primitive() {
        ASN1Boolean orderingValue = this.ordering;
        ChainBuilder chainBuilder = new ChainBuilder();
        // The five required fields go in the same order getInstance reads them, so a parsed object
        // is written back with its elements in the original order.
        chainBuilder.add(this.version);
        chainBuilder.add(this.policy);
        chainBuilder.add(this.messageImprint);
        chainBuilder.add(this.serialNumber);
        chainBuilder.add(this.genTime);
        TaggedSequence taggedSequence = this.accuracy;
        if (taggedSequence != null) {
            chainBuilder.add(taggedSequence);
        }
        // ordering is written only when its value is non-zero, so the default false never appears
        // in the output.
        if (orderingValue != null && orderingValue.value != 0) {
            chainBuilder.add(orderingValue);
        }
        IntegerObject nonceValue = this.nonce;
        if (nonceValue != null) {
            chainBuilder.add(nonceValue);
        }
        GeneralName generalName = this.tsa;
        if (generalName != null) {
            // The first TaggedObject argument is true for the tag 0 name and false for the tag 1
            // extensions, matching the explicit and implicit reads in getInstance.
            chainBuilder.add(new TaggedObject(true, 0, generalName));
        }
        X509Extensions x509Extensions = this.extensions;
        if (x509Extensions != null) {
            chainBuilder.add(new TaggedObject(false, 1, x509Extensions));
        }
        return new DerSequence(chainBuilder);
    }
}
