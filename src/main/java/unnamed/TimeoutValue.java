package unnamed;

/** The submitted request in AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role): it carries the listener's tag. */
public final class TimeoutValue {
    public String tag;
}
