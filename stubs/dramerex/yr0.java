// Stand-in for the Google Mobile Ads SDK's signal exception (R8 name yr0): a signal timeout.
package dramerex;

public class yr0 extends RuntimeException {
    public yr0(kotlinx.coroutines.TimeoutCancellationException cause) {
        super(cause);
    }
}
