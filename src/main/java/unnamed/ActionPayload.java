package unnamed;

/** What a UI-kit timer action does to the timer with its id. */
public enum ActionPayload {
    START("start"),
    STOP("stop"),
    PAUSE("pause"),
    RESUME("resume"),
    CANCEL("cancel"),
    RESET("reset");

    /** Its JSON text to the constant; other text gives null (not valid). */
    public static final Transform2 FROM_STRING = value -> {
        for (ActionPayload action : values()) {
            if (action.value.equals(value)) {
                return action;
            }
        }
        return null;
    };

    /** The constant to its JSON text, for writing a template back. */
    public static final Transform2 TO_STRING = value -> ((ActionPayload) value).value;

    /** The type helper of the "action" property: starts from START, takes only these constants. */
    public static final ValueMapper TYPE_HELPER = new ValueMapper() {
        @Override
        public Object getDefaultValue() {
            return START;
        }

        @Override
        public boolean isValid(Object value) {
            return value instanceof ActionPayload;
        }
    };

    public final String value;

    ActionPayload(String value) {
        this.value = value;
    }
}
