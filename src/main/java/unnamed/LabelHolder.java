/*
 * Holds one string label, fixed when the object is built.
 */
package unnamed;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String str) {
        this.label = str;
    }
}
