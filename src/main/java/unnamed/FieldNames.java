/*
 * Holds two option lists of keys built once at class load, one with a single key and one with
 * four.
 */
package unnamed;

public abstract class FieldNames {

    public static final ListHolder KEYS_A = ListHolder.optionsOf("a");

    public static final ListHolder KEYS_B = ListHolder.optionsOf("fc", "sc", "sw", "t");

}
