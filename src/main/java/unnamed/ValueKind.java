package unnamed;

/**
 * The UI kit's value types for custom-function arguments and fields, each under the name its
 * JSON uses ("type": "integer", ...). ValueParsers.valueKindReader reads them back by typeName.
 */
public enum ValueKind {
    STRING("string"),
    INTEGER("integer"),
    NUMBER("number"),
    BOOLEAN("boolean"),
    DATETIME("datetime"),
    COLOR("color"),
    URL("url"),
    DICT("dict"),
    ARRAY("array");

    public final String typeName;

    ValueKind(String typeName) {
        this.typeName = typeName;
    }
}
