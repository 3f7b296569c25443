package unnamed;

/**
 * Stand-in for the mobile ads SDK's request context that DelegatingRunnable hands to the ad
 * request sender (dramerex.gw0); no ad request is made, so nothing reads it.
 */
public final class RequestContext {
}
