package unnamed;

/** A shared delegate of SourceKeys: the key it stands for (null or Identity.DEFAULT) and a strict flag. */
public final class ViewDelegate {
    public final Object key;
    public final boolean strict;

    public ViewDelegate(Object key, boolean strict) {
        this.key = key;
        this.strict = strict;
    }
}
