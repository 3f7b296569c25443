/*
 * Four sides of a box, each carrying its lowercase name in value.
 */
package unnamed;

public enum EdgeSide {
    LEFT("left"),
    TOP("top"),
    RIGHT("right"),
    BOTTOM("bottom");

    public final String value;

    EdgeSide(String str) {
        this.value = str;
    }
}
