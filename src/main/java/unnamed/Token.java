package unnamed;

/** A token of the UI kit's expression language (operators, literals, punctuation). */
public interface Token {
}
