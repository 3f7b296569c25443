/*
 * Four vertical alignments, each holding the lowercase text label it was built with.
 */
package unnamed;

public enum VerticalAlignment2 {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline");

    public final String label;

    private VerticalAlignment2(String b) {
        this.label = b;
    }
}
