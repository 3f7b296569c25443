// Stand-in for the Google Mobile Ads SDK's operation outcome type: an operation ends in a success
// (dramerex.pq0, holding its value) or a failure (dramerex.jq0). unnamed.CoroutineRunner returns one.
package unnamed;

public interface RunResult {
}
