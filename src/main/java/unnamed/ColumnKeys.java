/*
 * Holds one shared ListHolder built from the four keys nm, ind, ks and hd.
 */
package unnamed;

public abstract class ColumnKeys {

    public static final ListHolder KEYS = ListHolder.optionsOf("nm", "ind", "ks", "hd");
}
