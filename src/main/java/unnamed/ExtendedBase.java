package unnamed;

/** The base ExtendedPdfInterface extends; the tree declares and calls no member of it. */
public interface ExtendedBase {
}
