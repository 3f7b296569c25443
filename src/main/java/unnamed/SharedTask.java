package unnamed;

/**
 * A merged class of the release build; only its kind 0 instance (DocumentSvgConverter.SHARED_TASK) is
 * made, and nothing reads from it.
 */
public final class SharedTask {
    public final byte kind;

    public SharedTask(byte kind) {
        this.kind = kind;
    }
}
