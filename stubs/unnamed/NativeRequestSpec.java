// Stand-in for the Google Mobile Ads SDK's native ad-request type, as its request builder takes it.
package unnamed;

public interface NativeRequestSpec {
}
