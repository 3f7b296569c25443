package unnamed;

/**
 * A property of a UI-kit template as read from JSON (a value, a reference to a parent
 * template's property, or absent); the field readers produce its kinds and the resolvers read
 * them. The value parser for properties with no content of their own (JsonParserFactory) makes
 * a bare instance. Callers use no members of it directly. Templates that name the same role
 * DataSource (ThemeJson, ProfileJsonHolder, ReadableState's users) hold these.
 */
public class JsonValue implements DataSource {
    /** Hash of the parsed object, computed once by its owner's hash. */
    public Integer cachedHash;

    public JsonValue() {
    }
}
