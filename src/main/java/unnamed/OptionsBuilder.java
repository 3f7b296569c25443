package unnamed;

/** The base RequestOptionsBuilder extends; nothing in the tree names it otherwise, so it declares nothing. */
public interface OptionsBuilder {
}
