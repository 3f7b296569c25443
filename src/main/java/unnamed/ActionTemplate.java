package unnamed;

/**
 * The sealed base of the UI kit's shape templates (ActionDeserializer resolves them into
 * ComparableExpression shapes): a rounded rectangle (PrimaryActionTemplate) or a circle
 * (SecondaryActionTemplate).
 */
public abstract class ActionTemplate implements JsonConvertible {
}
