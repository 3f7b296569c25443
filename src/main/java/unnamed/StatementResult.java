package unnamed;

import java.util.ArrayList;

/** What the card storage's executor (ValueHolder.applyDiff) reports: the StorageExceptions raised. */
public final class StatementResult {
    public final ArrayList items;

    public StatementResult(ArrayList items) {
        this.items = items;
    }
}
