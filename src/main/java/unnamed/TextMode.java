package unnamed;

/** An input's keyboard type (TextStyleConfig's default: multi-line text), with its JSON names. */
public enum TextMode {
    SINGLE_LINE_TEXT("single_line_text"),
    MULTI_LINE_TEXT("multi_line_text"),
    PHONE("phone"),
    NUMBER("number"),
    EMAIL("email"),
    URI("uri"),
    PASSWORD("password");

    /** Its JSON name to the constant; unknown text gives null. */
    public static final Transform2 FROM_STRING = text -> {
        for (TextMode constant : values()) {
            if (constant.value.equals(text)) {
                return constant;
            }
        }
        return null;
    };

    public final String value;

    TextMode(String value) {
        this.value = value;
    }
}
