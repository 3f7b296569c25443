package unnamed;

/** A row of the document lists: a DocumentItem, or the HeaderItem slot. */
public abstract class ListItem {
}
