package unnamed;

/**
 * The caret position saved in an HWP document (list, paragraph, character); the reader skips it.
 */
public final class ParamBlock {
}
