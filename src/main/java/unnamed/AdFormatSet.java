/*
 * Holds one static list built once, at class initialization, from three constants whose count is
 * passed alongside the array.
 */
package unnamed;

public abstract class AdFormatSet {
    public static final IndexedList supportedTypes;

    static {
        Object[] formats = {dramerex.ia2.r, dramerex.ia2.n, dramerex.ia2.p};
        ImmutableListIterator emptyCursor = IndexRange.EMPTY_CURSOR;
        KoinHelper.checkElementsNotNull(3, formats);
        supportedTypes = IndexRange.fromArray(3, formats);
    }

}
