package unnamed;

/**
 * Base of the bundled copy of kotlinx's JSON element types (EqualsByClassSingleton extends it).
 * The real kotlinx JsonElement is sealed, so Java copies cannot extend it.
 */
public abstract class JsonElement {
}
