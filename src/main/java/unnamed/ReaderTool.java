package unnamed;

/**
 * The reader's tool menu entries, in the order ActionHandler3 (kind 10) handles them: page grid,
 * the document action that first passes the password sheet, reload, merge and split.
 */
public enum ReaderTool {
    PAGES,
    PROTECTED_ACTION,
    RELOAD,
    MERGE,
    SPLIT
}
