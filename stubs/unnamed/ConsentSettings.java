// Stand-in for the measurement SDK's stored consent (unnamed.ReactorTask kind 20): consent is not
// required here, so every type counts as granted.
package unnamed;

public final class ConsentSettings {
    public boolean isGranted(ConsentType type) {
        return true;
    }
}
