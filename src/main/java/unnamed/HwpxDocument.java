package unnamed;

/**
 * A parsed HWPX package as HwpxReader reads it: the head (hh:head, from Contents/header.xml) and
 * the sections (hs:sec parts) in document order. HwpxFileReader fills it.
 */
public final class HwpxDocument {
    public CopyableSettings settings;
    /** The section list is the document's own, not an element of the format: object type 0. */
    public final ItemList2<Section> sections = new ItemList2<>(0, Section.class);
}
