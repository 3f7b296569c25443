package unnamed;

/**
 * The start numbers of an HWP document (page, footnote, endnote, picture, table, equation); the
 * reader skips them.
 */
public final class StartNumbers {
}
