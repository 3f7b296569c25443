package unnamed;

/**
 * The XChaCha20Poly1305 key deriver of the Tink copy (Tink's KEY_DERIVER function; another role
 * than the KeyRegistry holder). XChaCha20Poly1305Constants only creates it; its body is not in
 * the tree.
 */
public final class KeyRegistry2 {
}
