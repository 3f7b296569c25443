package unnamed;

/** What SequenceParser.parseSignature reads from a [1]-tagged sequence: element 0 as the value, element 1 as the signature. */
public final class SignatureInfo {
    public Object value;
    public BiometricSignStatus signature;
}
