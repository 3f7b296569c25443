package unnamed;

/** One animator a group runs; kind tells its role. */
public final class AnimatorRecord {
    public final byte kind;

    public AnimatorRecord(byte kind) {
        this.kind = kind;
    }
}
