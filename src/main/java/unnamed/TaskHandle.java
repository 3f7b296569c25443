package unnamed;

/** What TaskProvider.getTask returns; nothing in the tree reads a member of it. */
public interface TaskHandle {
}
