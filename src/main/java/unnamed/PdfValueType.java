package unnamed;

/**
 * The value types of the UI kit's expression language. typeName is the spelling used in
 * expressions and in error messages.
 */
public enum PdfValueType {
    INTEGER("Integer"),
    NUMBER("Number"),
    BOOLEAN("Boolean"),
    STRING("String"),
    DATETIME("DateTime"),
    COLOR("Color"),
    URL("Url"),
    DICT("Dict"),
    ARRAY("Array");

    public final String typeName;

    PdfValueType(String typeName) {
        this.typeName = typeName;
    }
}
