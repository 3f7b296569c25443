package unnamed;

/**
 * The parser a generated message hands out for "parser" requests (the merged FeatureValueSupplier
 * of kind 5). No caller parses through it; see GeneratedMessage.
 */
public interface MessageParser2 {
}
