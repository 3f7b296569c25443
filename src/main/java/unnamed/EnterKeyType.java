package unnamed;

/** An input's enter key (TextStyleConfig's default: default), with its JSON names. */
public enum EnterKeyType {
    DEFAULT("default"),
    GO("go"),
    SEARCH("search"),
    SEND("send"),
    DONE("done");

    /** Its JSON name to the constant; unknown text gives null. */
    public static final Transform2 FROM_STRING = text -> {
        for (EnterKeyType constant : values()) {
            if (constant.value.equals(text)) {
                return constant;
            }
        }
        return null;
    };

    public final String value;

    EnterKeyType(String value) {
        this.value = value;
    }
}
