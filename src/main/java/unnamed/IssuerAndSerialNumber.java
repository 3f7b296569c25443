/*
 * Models an ASN.1 pair of an issuer name and a serial number. It is obtained from an existing
 * instance or from a sequence, and encodes back as a DER sequence with the issuer first.
 */
package unnamed;

public final class IssuerAndSerialNumber extends EncodableObject {
  public DistinguishedName issuer;
  public IntegerObject serialNumber;

  public static IssuerAndSerialNumber getInstance(Object o) {
    if (o instanceof IssuerAndSerialNumber) return (IssuerAndSerialNumber) o;
    // The sequence is read by position: element 0 becomes the issuer, and element 1 must be an
    // integer object or the cast throws.
    if (o instanceof ASN1Sequence) {
      ASN1Sequence aSN1Sequence = (ASN1Sequence) o;
      IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber();
      issuerAndSerialNumber.issuer = DistinguishedName.from(aSN1Sequence.elementAt(0));
      issuerAndSerialNumber.serialNumber = (IntegerObject) aSN1Sequence.elementAt(1);
      return issuerAndSerialNumber;
    }
    // Any other input, null included, goes to the error helper; null is returned only if that
    // helper returns normally.
    Errors.illegalArgument(Arguments.describe(o, "Illegal object in IssuerAndSerialNumber: "));
    return null;
  }

  @Override
  public final Filter toASN1Primitive() {
    ChainBuilder aSN1EncodableVector = new ChainBuilder();
    aSN1EncodableVector.add(this.issuer);
    aSN1EncodableVector.add(this.serialNumber);
    return new DerSequence(aSN1EncodableVector);
  }
}
