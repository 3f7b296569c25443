package unnamed;

/** A factory the consent SDK's component graph asks for one of its parts. */
public interface ValueSource {
    Object provide();
}
