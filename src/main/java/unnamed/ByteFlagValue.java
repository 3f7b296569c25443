package unnamed;

/**
 * A small HWPX value object identified by its object type number: a flag element (bold, italic,
 * ...) or a left/right/top/bottom box (margins, clips). The kind tells the two apart.
 */
public class ByteFlagValue extends CloneableTarget {
    public final int objectType;
    public final byte kind;

    public ByteFlagValue(int objectType, byte kind) {
        this.objectType = objectType;
        this.kind = kind;
    }

    @Override
    public ByteFlagValue copyInstance() {
        return new ByteFlagValue(this.objectType, this.kind);
    }

    /** The same copy, under the name gradient fills call it by. */
    public ByteFlagValue duplicate() {
        return copyInstance();
    }
}
