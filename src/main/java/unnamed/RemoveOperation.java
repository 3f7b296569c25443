package unnamed;

import java.util.List;

/**
 * Annotations removed together: Pair2(index it had, item), in index order, so undo can put each
 * back at its old position.
 */
public final class RemoveOperation extends ChangeOperation {
    public final List removed;

    public RemoveOperation(List removed) {
        this.removed = removed;
    }
}
