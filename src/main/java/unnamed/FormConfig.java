package unnamed;

/** The state of a loaded consent form page: whether it has been shown. */
public final class FormConfig {
    public volatile boolean shown;
}
