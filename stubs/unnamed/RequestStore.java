// Stand-in for an internal component of the Google Mobile Ads (next-gen) SDK, made by
// unnamed.ObjectProvider. No ad SDK runs here, so it holds nothing and hands on to nothing.
package unnamed;

public final class RequestStore {
}
