package unnamed;

/**
 * The UI-kit template held by SourceHolder. Its resolver reads its properties; nothing here reads them.
 */
public final class SourceValue implements JsonConvertible {
    public Integer cachedHash;

    /**
     * ResolverLambda's default kind (nothing constructs it) applies content to the items through
     * this template. Nothing in the tree says how: the items are given back as they are.
     */
    public Object apply(Object content, java.util.List items) {
        return items;
    }
}
