package unnamed;

/** Stand-in for a library's failure report (a code and a message), passed by ScreenLoadCoroutine kind 14. */
public final class FailureMessage {
    public final int code;
    public final String message;

    public FailureMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
