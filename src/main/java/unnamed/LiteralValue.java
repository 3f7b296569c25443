package unnamed;

/** A literal operand token of the UI kit's expression language. */
public interface LiteralValue extends Token {
}
