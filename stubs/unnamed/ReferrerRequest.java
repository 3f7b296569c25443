// Stand-in for the measurement SDK's install-referrer request (unnamed.ReactorTask kind 17): the
// bridge to the SDK and the package asked about.
package unnamed;

public final class ReferrerRequest {
    public final ReferrerBridge bridge;
    public final String packageName;

    public ReferrerRequest(ReferrerBridge bridge, String packageName) {
        this.bridge = bridge;
        this.packageName = packageName;
    }
}
