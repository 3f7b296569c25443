package unnamed;

/** What the PDF editor's current touch is doing to a stamp (drag, transform, or nothing more). */
public interface GestureTarget {
}
