/*
 * Keeps one shared static table of thirteen attribute resource ids; being abstract, the class
 * cannot be instantiated directly.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {
            2130969806,
            2130969807,
            2130969808,
            2130969809,
            2130969810,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969815,
            2130969816,
            2130969817,
            2130969818
    };
}
