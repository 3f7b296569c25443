package unnamed;

/**
 * The base of ExtendedWrapper and SimpleWrapper: keeps the ViewHolderBase it is built with.
 */
public abstract class ViewHolderBaseAdapter {
    public final ViewHolderBase base;

    protected ViewHolderBaseAdapter(ViewHolderBase base) {
        this.base = base;
    }
}
