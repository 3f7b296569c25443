package unnamed;

/**
 * The template of one typed value kind of the UI kit, held by SourceHolder2. Its resolver reads its properties; nothing here reads them.
 */
public final class SourceItem implements JsonConvertible {
    public Integer cachedHash;
}
