package unnamed;

/**
 * The size of a UI-kit element along one axis. Each kind of size is a subclass holding its own
 * value; ProviderHolder3 is the wrap-content kind.
 */
public abstract class SizeData {
    /** The value of this kind of size. */
    public Object getValue() {
        if (this instanceof ProviderHolder3) {
            return ((ProviderHolder3) this).provider;
        }
        throw new IllegalStateException("Unknown kind of size: " + getClass().getName());
    }
}
