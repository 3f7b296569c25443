package unnamed;

/**
 * One div template kind as InnerHolder holds it among the div templates (JsonValueBase); nothing in
 * the tree builds or reads it, so it declares no property.
 */
public class InnerValue implements JsonConvertible {
}
