package unnamed;

/**
 * Holds a removed LinkedNode and prints as Removed[node].
 */
public final class Removed {
    public final LinkedNode value;

    public Removed(LinkedNode r) {
        this.value = r;
    }

    @Override
    public final String toString() {
        return "Removed[" + value + "]";
    }
}
