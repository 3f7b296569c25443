/*
 * Holds one shared ListHolder built from five empty option strings.
 */
package unnamed;

@SuppressWarnings({"UnusedSymbol", "RedundantSuppression"})
public abstract class EmptyValues {
    public static final ListHolder EMPTY = ListHolder.optionsOf("", "", "", "", "");
}
