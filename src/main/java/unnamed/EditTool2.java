/*
 * Lists three editing tools: annotate, sign and insert.
 */
package unnamed;

public enum EditTool2 {
    ANNOTATE,
    SIGN,
    INSERT
}
