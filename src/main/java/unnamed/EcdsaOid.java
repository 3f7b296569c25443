package unnamed;

/** Signature key algorithm object identifiers that the signature parser's copy keys by string. */
public interface EcdsaOid {
    String ecdsa = "1.2.840.10045.2.1";
    String rsaAndMgf1 = "1.2.840.113549.1.1.10";
}
