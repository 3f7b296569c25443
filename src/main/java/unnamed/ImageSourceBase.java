package unnamed;

/** The base ImageSource extends; the tree declares and calls no member of it. */
public interface ImageSourceBase {
}
