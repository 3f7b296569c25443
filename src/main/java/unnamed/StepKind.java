package unnamed;

/** What to do with a table's change triggers when syncing (DbSetCoroutine): nothing, add, remove. */
public enum StepKind {
    NO_OP,
    ADD,
    REMOVE
}
