package unnamed;

/** The UI kit's variables as one runtime sees them: a value by name (its own, then its parent's). */
public interface ObjectBinding extends EventSource {
    /** The variable itself (for a set_variable action), or null when there is no such variable. */
    default cq7 find(String name) {
        return null;
    }
}
