/*
 * Three layout modes, each paired with its lowercase string value.
 */
package unnamed;

public enum LayoutMode {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    OVERLAP("overlap");

    public final String value;

    LayoutMode(String value) {
        this.value = value;
    }
}
