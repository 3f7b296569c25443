package unnamed;

import java.util.function.Function;

/**
 * Extracts a single field from the given element.
 */
public final class FieldExtractor implements Function {
  @Override
  public final Object apply(Object input) {
    // Input must be a pc9. null throws NullPointerException, and other types throw
    // ClassCastException.
    return ((pc9) input).g;
  }
}
