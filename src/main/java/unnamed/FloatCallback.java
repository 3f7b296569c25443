/*
 * Callback given a ScrollSource and a float value; returns an Object.
 */
package unnamed;

public interface FloatCallback {
    Object onScrollChanged(ScrollSource source, float value);
}
