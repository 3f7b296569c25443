package unnamed;

/** The answer to a t36 call: its status code and body h (null when none); DocumentJobContinuation's default case reads h. */
public final class HttpCallResponse {
    public final int code;
    public final y36 h;

    public HttpCallResponse(int code, y36 h) {
        this.code = code;
        this.h = h;
    }
}
