package unnamed;

/** What triggers an element's transitions (the "transition_triggers" list), with its JSON names. */
public enum TransitionTriggerData {
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    VISIBILITY_CHANGE("visibility_change");

    public final String jsonValue;
    /** The same JSON name under the name ContainerJsonConverter reads. */
    public final String value;

    TransitionTriggerData(String jsonValue) {
        this.jsonValue = jsonValue;
        this.value = jsonValue;
    }

    /** The trigger with this JSON name, or null. */
    public static TransitionTriggerData fromString(String name) {
        for (TransitionTriggerData trigger : values()) {
            if (trigger.jsonValue.equals(name)) {
                return trigger;
            }
        }
        return null;
    }
}
