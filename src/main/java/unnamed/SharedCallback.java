package unnamed;

/**
 * A merged holder chosen by kind; the only kind the sources build is 28, the interpreter options
 * DocScanClassifier hands to the TensorFlow Lite interpreter (defaults: nothing set).
 */
public final class SharedCallback {
    public final byte kind;

    public SharedCallback(byte kind) {
        this.kind = kind;
    }
}
