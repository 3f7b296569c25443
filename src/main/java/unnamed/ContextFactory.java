package unnamed;

/** The values stored across sessions that the UI kit's expressions read by name (the stored-value provider). */
public interface ContextFactory {
    Object get(String name);
}
