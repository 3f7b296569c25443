package unnamed;

/** The sealed base of the UI kit's input validator templates (regex: RegexCondition, expression: ExpressionCondition). */
public abstract class Condition implements JsonConvertible {
}
