package unnamed;

/**
 * A UI-kit template held by WrappedSource (its first variant). Its resolver reads its properties; nothing here reads them.
 */
public final class ContentSource implements JsonConvertible {
    public Integer cachedHash;
}
