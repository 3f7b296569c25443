package unnamed;

/**
 * Key parameters of the bundled Tink copy (Tink's Parameters): whether keys made with them put
 * an output prefix (key id) before each ciphertext.
 */
public abstract class ParametersBase {
    public abstract boolean hasPrefix();
}
