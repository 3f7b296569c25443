package unnamed;

/** Marks the main screen (MainActivity), the host of the document tabs. */
public interface MainHost {
}
