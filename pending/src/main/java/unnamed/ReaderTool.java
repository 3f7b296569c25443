package unnamed;

/**
 * The reader's tool menu entries, in the order ActionHandler3 (kind 10) handles them: page grid,
 * the input dialog for the open document, reload, merge and split.
 */
public enum ReaderTool {
    PAGES,
    RENAME,
    RELOAD,
    MERGE,
    SPLIT
}
