package unnamed;

/** The "slide" page-transformation template. */
public final class EasedRef extends ResultRef {
    public final EasedSpec spec;

    public EasedRef(EasedSpec spec) {
        this.spec = spec;
    }
}
