package unnamed;

/** Told how a billing connection set up, and when it drops. */
public interface StateListener {
    void onBillingSetupFinished(ResponseInfo billingResult);

    void onBillingServiceDisconnected();
}
