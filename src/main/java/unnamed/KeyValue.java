package unnamed;

/**
 * The start and end templates JsonSerializableKey holds; nothing in the tree builds that holder or
 * reads these templates' parts, so it declares none.
 */
public class KeyValue implements JsonConvertible {
}
