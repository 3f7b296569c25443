package unnamed;

/** Whether the "set as default reader" prompt is due this session; the main screen shows it on resume. */
public final class DefaultReaderPromptState {
    public static boolean pending;
    /** Set once the prompt has been shown, so it shows at most once per process. */
    public static boolean shown;

    private DefaultReaderPromptState() {
    }
}
