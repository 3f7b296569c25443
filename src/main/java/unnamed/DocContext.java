package unnamed;

/**
 * The template of one typed value kind of the UI kit, held by ContextHolder. Its resolver reads its properties; nothing here reads them.
 */
public final class DocContext implements JsonConvertible {
    public Integer cachedHash;
}
