package unnamed;

/** Makes pooled views ahead of use, off the main thread. */
public interface ViewPreCreator {
}
