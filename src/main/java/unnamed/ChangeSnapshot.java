package unnamed;

/** The last value seen for a key, so a repeat of the same change can be skipped. */
public final class ChangeSnapshot {
    public final ChangeValue value;
    public final ChangeKey key;

    public ChangeSnapshot(ChangeValue value, ChangeKey key) {
        this.value = value;
        this.key = key;
    }
}
