package unnamed;

/** Hears a successful result on the main thread. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
