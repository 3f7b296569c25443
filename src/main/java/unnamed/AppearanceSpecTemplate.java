/*
 * Holds the unresolved index and variable_name fields of an array_remove_value action until
 * AppearanceSpecParser.resolve turns them into a value.
 */
package unnamed;

/** The "array_remove_value" action template. */
public final class AppearanceSpecTemplate implements JsonConvertible {
    public final JsonValue index;
    public final JsonValue variableName;

    public AppearanceSpecTemplate(JsonValue index, JsonValue variableName) {
        this.index = index;
        this.variableName = variableName;
    }
}
