package unnamed;

/**
 * A UI-kit template held by WrappedSource (its second variant). Its resolver reads its properties; nothing here reads them.
 */
public final class SourceHandle implements JsonConvertible {
    public Integer cachedHash;
}
