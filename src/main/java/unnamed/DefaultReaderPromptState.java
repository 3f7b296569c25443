package unnamed;

/** Whether the "set as default reader" prompt is due this session; the main screen shows it on resume. */
public final class DefaultReaderPromptState {
    public static boolean pending;

    private DefaultReaderPromptState() {
    }
}
