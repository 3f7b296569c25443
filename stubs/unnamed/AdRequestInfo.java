// Stand-in for the ad SDK's request data that its mediation adapter carries with the callbacks;
// nothing reads it here.
package unnamed;

public final class AdRequestInfo {
}
