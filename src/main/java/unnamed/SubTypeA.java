package unnamed;

/**
 * One of the Tink copy's primitive types (WireType binds a legacy key to it next to Aead, Mac and
 * SignatureVerifier); which primitive, and its methods, the tree does not show.
 */
public interface SubTypeA {
}
