// Stand-in for the measurement SDK's stored consent (unnamed.ReactorTask kind 20): no consent is
// given on a fresh device, so no type counts as granted.
package unnamed;

public final class ConsentSettings {
    public boolean isGranted(ConsentType type) {
        return false;
    }
}
