package unnamed;

/**
 * Hands out a value on request (a provider of a dependency, built lazily or shared). The
 * optimiser merged into it the "named value" interface of the UI kit's typed values, which only
 * answer getName(); each implementer answers the one it stands for.
 */
public interface ValueProvider {
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " provides no value");
    }

    default String getName() {
        throw new UnsupportedOperationException(getClass().getName() + " has no name");
    }
}
