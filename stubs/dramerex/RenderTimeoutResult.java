// Stand-in for the Google Mobile Ads SDK's render-timeout outcome (dramerex.AdRequestLoader): a
// failed load (jq0) with its message and the timeout that ended it.
package dramerex;

public class RenderTimeoutResult extends jq0 {
    public final Throwable cause;

    public RenderTimeoutResult(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
