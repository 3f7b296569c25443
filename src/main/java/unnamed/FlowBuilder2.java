package unnamed;

/**
 * A class the release build merged. Here it is the base of the ads SDK's error values
 * (FullScreenContentError, MediationAdError), which carry their own code and message; its static
 * helpers used elsewhere (findSerializer, currentTimestamp, matches) are not written yet.
 */
public class FlowBuilder2 {
    public FlowBuilder2() {
    }
}
