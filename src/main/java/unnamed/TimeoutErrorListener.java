package unnamed;

/** The call's listener in AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role): its tag is copied onto the TimeoutValue. */
public final class TimeoutErrorListener {
    public String tag;
}
