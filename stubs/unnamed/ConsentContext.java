package unnamed;

/**
 * Stand-in for the mobile ads SDK's flag-reader context that ConsentSignals hands to its base
 * reader (dramerex.hm); no remote ad configuration is fetched, so nothing reads it.
 */
public final class ConsentContext {
}
