package unnamed;

/** An input's autocapitalization (TextStyleConfig's default: auto), with its JSON names. */
public enum SizeMode {
    AUTO("auto"),
    NONE("none"),
    WORDS("words"),
    SENTENCES("sentences"),
    ALL_CHARACTERS("all_characters");

    /** Its JSON name to the constant; unknown text gives null. */
    public static final Transform2 FROM_STRING = text -> {
        for (SizeMode constant : values()) {
            if (constant.value.equals(text)) {
                return constant;
            }
        }
        return null;
    };

    public final String value;

    SizeMode(String value) {
        this.value = value;
    }
}
