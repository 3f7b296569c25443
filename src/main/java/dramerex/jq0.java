package dramerex;

/**
 * A failed outcome of an ad SDK operation (a rejected request, a timeout): DispatchTask reports
 * it to the load listener, CoroutineRunner hands it on. It carries the failure message.
 */
public abstract class jq0 implements unnamed.RunResult {
    public final String message;

    protected jq0(String message) {
        this.message = message;
    }
}
