package unnamed;

/** One Play services API feature a client may need, by name. */
public final class FeatureKey {
    public final String name;

    public FeatureKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureKey && this.name.equals(((FeatureKey) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Feature{name=" + this.name + "}";
    }
}
