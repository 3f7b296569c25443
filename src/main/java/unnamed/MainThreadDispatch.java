package unnamed;

/** Hands a result to a callback once posted to the main thread; kind 12 is a success. */
public final class MainThreadDispatch implements Runnable {
    public final Object listener;
    public final Object result;
    public final byte kind;

    public MainThreadDispatch(Object listener, Object result, byte kind) {
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 12:
                ((SuccessCallback) this.listener).onSuccess(this.result);
                return;
            default:
                throw new IllegalStateException("Unknown dispatch kind " + this.kind);
        }
    }
}
