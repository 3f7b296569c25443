package unnamed;

/** The result the timeout callback completes in AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role); nothing reads a member of it. */
public final class TimeoutResult {
}
