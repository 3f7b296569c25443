package unnamed;

/**
 * The UI-kit template held by SourceWrapper5 and WrapperItem, and supplied by a SourceProvider. Its resolver reads its properties; nothing here reads them.
 */
public final class SourceData implements JsonConvertible {
    public Integer cachedHash;
}
