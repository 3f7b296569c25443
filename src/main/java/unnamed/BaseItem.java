package unnamed;

/**
 * The base ItemHolder extends (one family of UI-kit values; ItemHolder holds an array variable);
 * nothing in the tree builds or reads it through this base, so it declares nothing.
 */
public abstract class BaseItem {
}
