package unnamed;

/**
 * The border of a UI-kit element: the parsed value is only handed on; no copied code reads its
 * fields.
 */
public final class BorderData {
}
