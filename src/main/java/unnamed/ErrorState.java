package unnamed;

/** Whether an error message has been passed to a reporting callback (DocumentTaskContinuation kind 27). */
public final class ErrorState {
    private ErrorState() {}

    public static volatile boolean reported;
}
