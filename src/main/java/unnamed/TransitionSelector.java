package unnamed;

/** Which changes of a state switcher animate (its transition_animation_selector), with the JSON names. */
public enum TransitionSelector {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");

    /** Its JSON name to the constant; unknown text gives null. */
    public static final Transform2 FROM_STRING = text -> {
        for (TransitionSelector constant : values()) {
            if (constant.value.equals(text)) {
                return constant;
            }
        }
        return null;
    };

    public final String value;

    TransitionSelector(String value) {
        this.value = value;
    }
}
