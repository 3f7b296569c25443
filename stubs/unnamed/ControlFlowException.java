// Stand-in for the Google Mobile Ads SDK's control-flow exception: thrown only to leave an
// operation early, so unnamed.CoroutineRunner lets it through unmapped. Nothing throws it here.
package unnamed;

public class ControlFlowException extends RuntimeException {
}
