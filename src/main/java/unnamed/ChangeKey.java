package unnamed;

/**
 * The tag that names the data a UI-kit view shows; errors, states and logs are kept per tag.
 * DEFAULT is the tag of a view with no data yet.
 */
public final class ChangeKey {
    public static final ChangeKey DEFAULT = new ChangeKey("");

    public final String id;

    public ChangeKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeKey && this.id.equals(((ChangeKey) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
