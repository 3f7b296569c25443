package unnamed;

/** The timeout submitted with the request in AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role); nothing reads a member of it. */
public final class AbandonmentTimeout {
}
