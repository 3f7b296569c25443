package unnamed;

/** Gives the current value of a variable of the UI kit by name (the variable controller reads). */
public interface EventSource {
    /** The variable's value, or null when there is no such variable. */
    Object get(String name);
}
