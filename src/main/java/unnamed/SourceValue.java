package unnamed;

/**
 * The UI-kit template held by SourceHolder. Its resolver reads its properties; nothing here reads them.
 */
public final class SourceValue implements JsonConvertible {
    public Integer cachedHash;
}
