package unnamed;

/**
 * The AES-GCM-SIV key deriver of the Tink copy (Tink's KEY_DERIVER function), as KeyRegistry
 * creates it; its body is not in the tree.
 */
public final class KeyDataRegistry {
}
