package unnamed;

/**
 * The sealed base of one family of UI-kit templates; each subclass wraps one concrete template,
 * or (ChainedWrapper) another member of the family.
 */
public abstract class WrapperBase implements JsonConvertible {
    public final WrapperBase fallback;

    protected WrapperBase() {
        this.fallback = null;
    }

    protected WrapperBase(WrapperBase fallback) {
        this.fallback = fallback;
    }
}
