// Stand-in for the Google Mobile Ads SDK's base ad-request type, as its request builder takes it.
package unnamed;

public interface AdRequestSpec {
}
