package unnamed;

/** The template an ItemWrapper carries (ComponentParser resolves it to a WrapperState without reading it). */
public final class ItemData implements JsonConvertible {
}
