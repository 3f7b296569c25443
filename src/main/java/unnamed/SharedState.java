package unnamed;

/**
 * A measurement flags holder that SharedSupplier hands out; the tree names none of its flags
 * (compare SessionStitchingFlags), so it declares none.
 */
public final class SharedState {
}
