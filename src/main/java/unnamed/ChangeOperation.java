package unnamed;

/**
 * One recorded edit of the PDF annotation history (ChangeHistory kind 1): an insert, a removal or
 * a replacement. Undo (EditorClickHandler) reverses it; redo applies it again.
 */
public abstract class ChangeOperation {
}
