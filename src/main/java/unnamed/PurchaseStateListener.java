package unnamed;

/** Told the result of acknowledging a purchase. */
public interface PurchaseStateListener {
    void onEvent(ResponseInfo result);
}
