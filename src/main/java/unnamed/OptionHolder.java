package unnamed;

/** Gives a text description of itself, or null when it has none. */
public interface OptionHolder {
    String describe();
}
