/*
 * Holds a one-element array containing Android's orientation attribute id.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
